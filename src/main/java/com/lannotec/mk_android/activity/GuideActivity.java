/*
 * Shows a swipeable guide built from the images in guideImages, with one indicator dot per page
 * and a bottom button area. initViews must find bottomLayout before calling initPages, because
 * initPages shows that layout when there is exactly one page. Page changes, the close image and
 * the ok button are handled by listener classes that receive this activity. The close image is
 * shown only when the keyfrom extra is "about".
 */
package com.lannotec.mk_android.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lannotec.promotion.adapter.MyViewPagerAdapter;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.R;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity {

    ImageView[] dotImages;
    private ViewGroup dotGroup;
    private List<View> pageViews;
    private ImageView dotImage;
    private ViewPager viewPager;
    LinearLayout bottomLayout;
    private Button okButton;
    private ImageView closeButton;

    /**
     * One entry per guide page; with the single image listed here, initPages makes the bottom
     * layout visible straight away.
     */
    int[] guideImages = {R.mipmap.bg_guide_1};

    private String source = "";
    String keyFrom = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        App.getInstance().addActivity(this);
        keyFrom = getIntent().getStringExtra("keyfrom");
        initViews();
    }

    /**
     * 按图片下标创建一页引导视图
     */
    public View createGuidePage(int position) {
        // position must be a valid index into guideImages; the image is set as the view's
        // background rather than its source.
        View view = getLayoutInflater().inflate(R.layout.guide_singleview, null);
        ImageView imgView = (ImageView) view.findViewById(R.id.id_img_usinghelp_single);
        imgView.setBackgroundResource(guideImages[position]);
        return view;
    }

    public void initViews() {
        bottomLayout = (LinearLayout) findViewById(R.id.id_more_usinghelp_btn_l);
        initPages();
        okButton = (Button) findViewById(R.id.id_more_usinghelp_btn_ok);
        viewPager = (ViewPager) findViewById(R.id.id_more_usinghelp_viewpager);
        // The dot array has the same length and order as pageViews, so dot i stands for page i.
        dotImages = new ImageView[pageViews.size()];
        dotGroup = (ViewGroup) findViewById(R.id.id_more_usinghelp_linear_viewGroup);
        for (int i = 0; i < pageViews.size(); i++) {
            dotImage = new ImageView(this);
            dotImage.setClickable(false);
            dotImage.setEnabled(false);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            dotImage.setPadding(7, 7, 7, 7);
            dotImages[i] = dotImage;
            // Only the first dot gets the _f image, matching setCurrentItem(0) below; every other
            // dot gets the _n image.
            if (i == 0) {
                dotImages[i].setImageResource(R.mipmap.btn_service_list_dott_f);
            } else {
                dotImages[i].setImageResource(R.mipmap.btn_service_list_dott_n);
            }
            dotGroup.addView(dotImages[i], layoutParams);
        }
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(GuideActivity.this, pageViews);
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.setOnPageChangeListener(new GuidePageChangeListener(this));
        viewPager.setCurrentItem(0);
        closeButton = (ImageView) findViewById(R.id.id_more_usinghelp_btn_close);
        closeButton.setOnClickListener(new GuideFinishClickListener(this));
        okButton.setOnClickListener(new GuideLoginClickListener(this));
        // The null and empty checks guard the equals call; any other value, including a missing
        // extra, hides the close image.
        if (keyFrom != null && !"".equals(keyFrom) && keyFrom.equals("about")) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.GONE);
        }
    }

    public void initPages() {
        pageViews = new ArrayList<>();
        for (int i = 0; i < guideImages.length; i++) {
            pageViews.add(createGuidePage(i));
        }
        // With a single page the first page is also the last, so the bottom layout is shown
        // immediately.
        if (pageViews.size() == 1) {
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}

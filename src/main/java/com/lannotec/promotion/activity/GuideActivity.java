/*
 * Shows a swipeable guide screen with one page per image in guideImages and a row of indicator
 * dots, one per page. onCreate reads the "keyfrom" intent extra before initViews runs, because
 * initViews uses it to decide whether the close button appears. Page changes, close clicks and
 * start clicks are handled by separate listener classes that each receive this activity.
 */
package com.lannotec.promotion.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lannotec.promotion.R;
import com.lannotec.promotion.adapter.MyViewPagerAdapter;
import com.lannotec.promotion.app.App;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity  {

    private ViewPager viewPager;

    private ImageView dot, closeBtn;

    private Button okBtn;

    private String hint = "";
    private List<View> pageViews;
    LinearLayout bottomLayout;
    /**
     * Each entry here becomes one page and one dot; with the single entry, pageViews has size 1
     * and the bottom layout is shown at once.
     */
    int[] guideImages = {
            R.mipmap.bg_guide_1
    };
    ImageView dots[];
    private ViewGroup dotGroup;
    String keyFrom = "";

    /**
     * The position indexes guideImages, so it must be in 0 to length-1; the image becomes the
     * background of the image view in the inflated single-page layout.
     */
    public View createPageView(int position) {
        // 创建imageView
        View view = getLayoutInflater().inflate(R.layout.guide_singleview, null);
        ((ImageView) view.findViewById(R.id.id_img_usinghelp_single)).setBackgroundResource(guideImages[position]);
        return view;
    }

    public void initPageViews() {
        pageViews = new ArrayList<View>();
        for (int i = 0; i < guideImages.length; i++) {
            pageViews.add(createPageView(i));
        }
        // bottomLayout must already be looked up before this runs, which initViews does first;
        // with more than one page its visibility is left as the layout file sets it.
        if (pageViews.size() == 1) {
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化指导页
     */
    public void initViews() {
        viewPager = (ViewPager) findViewById(R.id.id_more_usinghelp_viewpager);

        bottomLayout = (LinearLayout) findViewById(R.id.id_more_usinghelp_btn_l);

        initPageViews();

        okBtn = (Button) findViewById(R.id.id_more_usinghelp_btn_ok);
        // The array is sized from pageViews so dot i matches page i; only dot 0 gets the focused
        // image, matching setCurrentItem(0) below.
        dots = new ImageView[pageViews.size()];
        dotGroup = (ViewGroup) findViewById(R.id.id_more_usinghelp_linear_viewGroup);
        for (int i = 0; i < pageViews.size(); i++) {

            dot = new ImageView(GuideActivity.this);
            dot.setClickable(false);
            dot.setEnabled(false);

            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layout.gravity = Gravity.CENTER_VERTICAL;
            dot.setPadding(7, 7, 7, 7);
            dots[i] = dot;
            if (i == 0) {
                dots[i].setImageResource(R.mipmap.btn_service_list_dott_f);
            } else {
                dots[i].setImageResource(R.mipmap.btn_service_list_dott_n);
            }

            dotGroup.addView(dots[i], layout);
        }

        viewPager.setAdapter(new MyViewPagerAdapter(GuideActivity.this, pageViews));

        viewPager.setOnPageChangeListener(new GuidePageChangeListener(this));
        viewPager.setCurrentItem(0);
        closeBtn = (ImageView) findViewById(R.id.id_more_usinghelp_btn_close);
        closeBtn.setOnClickListener(new GuideCloseListener(this));
        okBtn.setOnClickListener(new GuideStartListener(this));
        // 仅当来源为"about"时显示关闭按钮
        if (keyFrom != null && !"".equals(keyFrom) && keyFrom.equals("about")) {
            closeBtn.setVisibility(View.VISIBLE);
        } else {
            closeBtn.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        App.getInstance().addActivity(this);
        // Must come before initViews, which reads keyFrom to set the close button's visibility.
        keyFrom = getIntent().getStringExtra("keyfrom");
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}

/*
 * Reacts to page changes in GuideActivity's pager. It shows the bottom layout once the last page
 * is selected, unless keyFrom is "about", and it highlights the dot for the current page. The
 * number of pages is taken from the length of dotImages, and the scroll callbacks do nothing.
 */
package com.lannotec.mk_android.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.lannotec.promotion.R;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

    final GuideActivity activity;

    GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // A null or empty keyFrom acts like any value other than "about": with 4 dots, selecting
        // position 3 shows the bottom layout. Nothing here hides it again on paging back.
        if (activity.keyFrom == null || "".equals(activity.keyFrom)) {
            if (position == activity.dotImages.length - 1) {
                activity.bottomLayout.setVisibility(View.VISIBLE);

            }
        } else {

            if (!activity.keyFrom.equals("about")) {
                if (position == activity.dotImages.length - 1) {
                    activity.bottomLayout.setVisibility(View.VISIBLE);

                }
            }

        }
        // 更新引导图片的小圆点
        for (int i = 0; i < activity.dotImages.length; i++) {
            // Each dot except the one at position gets the unselected image, so exactly one dot
            // shows as selected.
            if (position != i)
                activity.dotImages[i].setImageResource(R.mipmap.btn_service_list_dott_n);
            else
                activity.dotImages[position].setImageResource(R.mipmap.btn_service_list_dott_f);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

/*
 * Keeps GuideActivity's dot indicator in step with the ViewPager and reveals the bottom layout on
 * the last page; only page selection is handled.
 */
package com.lannotec.promotion.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.lannotec.promotion.R;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
	final GuideActivity activity;

	GuidePageChangeListener(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// 到最后一页时显示底部布局，从“about”进入时不显示
		if (activity.keyFrom != null && !"".equals(activity.keyFrom)) {
			if (!activity.keyFrom.equals("about")) {
				if (position == activity.dots.length - 1) {
					activity.bottomLayout.setVisibility(View.VISIBLE);
				}
			}
		} else {
			if (position == activity.dots.length - 1) {
				activity.bottomLayout.setVisibility(View.VISIBLE);
			}
		}
		// 当前页的点设为选中，其余的点设为未选中
		for (int i = 0; i < activity.dots.length; i++) {
			if(position!=i){
				activity.dots[i]
						.setImageResource(R.mipmap.btn_service_list_dott_n);
			}else{
				activity.dots[position]
						.setImageResource(R.mipmap.btn_service_list_dott_f);
			}
		}
	}

}

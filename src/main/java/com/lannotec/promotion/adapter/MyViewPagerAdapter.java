/*
 * Serves a list of prebuilt views as ViewPager pages. Each page's key object is the view itself,
 * which is added on instantiate and removed on destroy by position.
 */
package com.lannotec.promotion.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class MyViewPagerAdapter extends PagerAdapter{
	private Context context;
	List<View> mList;



	public MyViewPagerAdapter() {
		super();
	}

	public MyViewPagerAdapter(Context context, List<View> mList) {
		super();
		this.context = context;
		this.mList = mList;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(mList.get(position));
	}

	@Override
	public void finishUpdate(View container) {
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	/**
	 * Defers to the base class, which reports pages as unchanged, so notifyDataSetChanged does not
	 * rebuild existing pages.
	 */
	@Override
	public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}

	/**
	 * Returning the view as the page key lets isViewFromObject match it by identity.
	 */
	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(mList.get(position));
		return mList.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	/**
	 * Paging state is neither saved nor restored here, and the update hooks do nothing.
	 */
	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void startUpdate(View container) {
	}
}

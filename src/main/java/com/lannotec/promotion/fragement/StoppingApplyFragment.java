/*
 * Lists the company's jobs of type 3 in a RecyclerView, 10 per page, with pull-to-refresh and
 * load-on-scroll. The view is built once and reused. onResume clears the list and calls loadData
 * for page 0. The response handler, refresh listener and scroll listener all work through this
 * fragment's nextPage, hasMore, lastVisibleItem and addItems. The company id is read from
 * preferences under "companyId".
 */
package com.lannotec.promotion.fragement;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.adapter.BaseRecyclerAdapter;
import com.lannotec.promotion.net.ApiClient;
import com.lannotec.promotion.util.PrefsUtil;
import com.lannotec.promotion.vo.JobInfo;

import java.util.ArrayList;
import java.util.List;

public class StoppingApplyFragment extends Fragment {
	private String title;

	private View rootView;
	private RecyclerView recyclerView;

	BaseRecyclerAdapter<JobInfo> adapter;
	List<JobInfo> items;
	SwipeRefreshLayout swipeRefresh;
	LinearLayoutManager layoutManager;

	/**
	 * Last visible adapter position, written by the scroll listener to tell when the end of the
	 * list is reached.
	 */
	int lastVisibleItem = 0;
	/**
	 * Sent as nextPage in the next request and reset to 0 on each resume.
	 */
	int nextPage = 0;// 当前页数
	private int pageSize = 10;// 每页显示的数据

	boolean hasMore = true;// 是否有更多

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void setArguments(Bundle args) {
		super.setArguments(args);
		// args must not be null, or getString throws NullPointerException here.
		title = args.getString("name");
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		items = new ArrayList<JobInfo>();
		// The inflated view is kept in the fragment, so a later call reuses it with its adapter
		// and listeners already set.
		if (rootView == null) {
			rootView = inflater
					.inflate(
							R.layout.fragement_jz_manager_common, container,
							false);
			recyclerView = (RecyclerView) rootView
					.findViewById(R.id.id_recy_view_wait_checking);
			// 线性布局
			layoutManager = new LinearLayoutManager(getActivity());
			recyclerView.setLayoutManager(layoutManager);

			adapter = new StoppingApplyAdapter(StoppingApplyFragment.this,
					items, getActivity(), R.layout.item_recycle_view_stopping_apply);
			recyclerView.setAdapter(adapter);

			recyclerView.setItemAnimator(new DefaultItemAnimator());

			adapter.setItemListener(new StoppingApplyItemClickListener(StoppingApplyFragment.this));
			swipeRefresh = (SwipeRefreshLayout) rootView
					.findViewById(R.id.id_swipRefresh);
			// 设置下拉进度的主题颜色
			swipeRefresh.setColorSchemeResources(android.R.color.holo_purple,
					android.R.color.holo_blue_bright,
					android.R.color.holo_orange_light,
					android.R.color.holo_red_light);
			swipeRefresh
					.setOnRefreshListener(new StoppingApplyRefreshListener(StoppingApplyFragment.this));

			recyclerView.setOnScrollListener(new StoppingApplyScrollListener(StoppingApplyFragment.this));
		}

		// A kept view may still sit in its old container; it must be removed before it is
		// returned, or adding it again throws IllegalStateException.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each resume starts again from page 0, and items is set to null so addItems takes the
		// next page as the whole list.
		nextPage = 0;
		hasMore = true;
		items = null;
		// Setting null data and notifying empties the visible list while the request is running.
		adapter.setDatas(null);
		adapter.notifyDataSetChanged();
		loadData();
	}

	/**
	 * 按类型3分页获取兼职信息
	 */
	public void loadData() {
		RequestParams params = new RequestParams();
		params.put("companyUserId",
				PrefsUtil.getString(getActivity(), "companyId"));
		// Type 3 picks this list's jobs from the shared endpoint; WaitCheckingFragment posts to it
		// with type 1.
		params.put("type", 3);
		params.put("nextPage", nextPage);
		params.put("pageSize", pageSize);
		// The reply comes back asynchronously to StoppingApplyResponseHandler, which is given this
		// fragment.
		ApiClient.postWithParams("companyUser/findJobInformationByType?",
				params, new StoppingApplyResponseHandler(StoppingApplyFragment.this));
	}

	public void addItems(List<JobInfo> datas) {
		// When items exists, the page is appended in order; when it is null, as after onResume,
		// the received list itself becomes items. For example, pages of 10 and then 4 leave 14
		// items.
		if (items != null) {
			for (int i = 0; i < datas.size(); i++) {
				items.add(datas.get(i));
			}
		} else {
			items = datas;
		}
		adapter.setDatas(items);
		adapter.notifyDataSetChanged();// 刷新数据
	}

}

/*
 * Shows, in a pull-to-refresh RecyclerView, the people with delivery status 3 for the job id taken
 * from the arguments Bundle. jobsId stays 0 unless setArguments runs before the fragment resumes.
 * Each onResume resets paging, clears the list and posts a fresh query. The response handler,
 * refresh listener, scroll listener and item listener all receive this fragment. appendConsumers
 * merges each returned page into the shared consumers list that the adapter shows.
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
import com.lannotec.promotion.vo.FindConsumerInformationVO;

import java.util.List;

/**
 * 现有兼客--兼客管理--已结束（兼客全部结束）
 * 
 */

public class NowJZPersonManagerEndedFragment extends Fragment {

	private RecyclerView recyclerView;
	LinearLayoutManager layoutManager;
	SwipeRefreshLayout refreshLayout;
	BaseRecyclerAdapter<FindConsumerInformationVO.ObjectEntity> adapter;
	List<FindConsumerInformationVO.ObjectEntity> consumers;

	/**
	 * The paging and scroll fields are package-visible, so the listener and handler classes in
	 * this package that are given this fragment can read and change them. onResume puts nextPage
	 * and hasMore back to 0 and true.
	 */
	int jobsId;
	int lastVisibleItem = 0;
	int nextPage = 0;
	private int pageSize = 10;

	private View rootView;
	boolean hasMore = true;

	@Override
	public void setArguments(Bundle arguments) {
		super.setArguments(arguments);
		jobsId = arguments.getInt("jobsId");
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated view is kept across onCreateView calls, so the list, adapter and listeners
		// are built only once. If the view is still attached to an earlier container it is
		// detached first, because a view can have only one parent.
		if (rootView == null) {
			rootView = inflater.inflate(
					R.layout.fragement_jzperson_manager_ended, container, false);
			recyclerView = (RecyclerView) rootView
					.findViewById(R.id.id_recy_view_recruiting);
			layoutManager = new LinearLayoutManager(getActivity());
			recyclerView.setLayoutManager(layoutManager);
			// consumers is usually still null at this point; real rows reach the adapter later
			// through setDatas.
			adapter = new EndedConsumerAdapter(this, consumers, getActivity(),
					R.layout.item_recycle_view_jzperson_manager_ended);

			// 设置适配器
			recyclerView.setAdapter(adapter);

			recyclerView.setItemAnimator(new DefaultItemAnimator());

			// 绑定点击事件
			adapter.setItemListener(new NowJZPersonEndedItemClickListener(this));

			refreshLayout = (SwipeRefreshLayout) rootView
					.findViewById(R.id.id_swipRefresh);

			// 设置颜色
			refreshLayout.setColorSchemeResources(android.R.color.holo_purple,
					android.R.color.holo_blue_bright,
					android.R.color.holo_orange_light,
					android.R.color.holo_red_light);
			// 设置下拉刷新监听器
			refreshLayout
					.setOnRefreshListener(new NowJZPersonEndedRefreshListener(
							this));

			recyclerView
					.setOnScrollListener(new NowJZPersonEndedScrollListener(
							this));
		}

		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}

	/**
	 * 查询兼客,兼客管理-已结束
	 * 
	 * @param jobsId
	 */
	public void loadConsumers(int jobsId) {
		RequestParams params = new RequestParams();
		params.put("companyUserId",
				PrefsUtil.getString(getActivity(), "companyId"));
		params.put("jobsId", jobsId);
		// 录用状态（0:待录用、1：已录用、2：未录用,3:已结束）
		params.put("deliveryStatus", 3);
		// nextPage is sent exactly as it stands, because this method never advances it.
		params.put("nextPage", nextPage);
		params.put("pageSize", pageSize);

		ApiClient.postWithParams("companyUser/findConsumerInformation?",
				params, new EndedListResponseHandler(this));
	}

	/**
	 * 获得兼客列表
	 * 
	 * @param list
	 */
	public void appendConsumers(List<FindConsumerInformationVO.ObjectEntity> list) {
		// The first page after a reset becomes the list object itself, and later pages are added
		// to it. For example, a page of 10 followed by a page of 4 leaves 14 entries.
		if (consumers != null) {
			// 进行加载数据的处理
			for (int i = 0; i < list.size(); i++) {
				consumers.add(list.get(i));
			}
		} else {
			consumers = list;
		}

		// 设置适配器
		adapter.setDatas(consumers);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onResume() {
		super.onResume();
		nextPage = 0;
		hasMore = true;
		consumers = null;
		// Emptying the adapter before the request keeps rows from an earlier visit off screen
		// until the first page arrives.
		adapter.setDatas(null);
		adapter.notifyDataSetChanged();
		loadConsumers(jobsId);
	}

}

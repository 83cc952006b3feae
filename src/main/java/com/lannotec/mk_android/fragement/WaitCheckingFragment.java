/*
 * Shows job records of type 1 for the stored company id as a paged, pull-to-refresh list, ten rows
 * per request, and tracks a selected row. Each onResume clears the list and the adapter and
 * requests page 0. The response handler and the refresh and scroll listeners are given this
 * fragment, and appendJobs merges each page into jobs. A receiver for an edit broadcast is
 * registered in onCreate and unregistered in onDestroy. getSelectedTId reads the id of the job at
 * selectedIndex.
 */
package com.lannotec.mk_android.fragement;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.loopj.android.http.RequestParams;
import com.lannotec.mk_android.adapter.BaseRecyclerAdapter;
import com.lannotec.mk_android.net.ServerClient;
import com.lannotec.mk_android.util.PrefUtil;
import com.lannotec.mk_android.vo.FindJobInformationByTypeVO;
import com.lannotec.promotion.R;

import java.util.ArrayList;
import java.util.List;

public class WaitCheckingFragment extends Fragment {
	private String name;
	private View rootView;
	private RecyclerView recyclerView;
	BaseRecyclerAdapter<FindJobInformationByTypeVO.ObjectEntity> adapter;
	List<FindJobInformationByTypeVO.ObjectEntity> jobs;
	
	SwipeRefreshLayout swipeRefresh;
	LinearLayoutManager layoutManager ;
	
	int selectedIndex = 0;
	
	/**
	 * Returns 0 when no list is loaded or it is empty. Otherwise selectedIndex must be a valid
	 * position, or jobs.get throws.
	 */
	public int getSelectedTId(){
		if(jobs==null||jobs.isEmpty()){
			return 0 ;
		}else{
			return jobs.get(selectedIndex).getTId();
		}
	}
	
	/**
	 * Stores the index without a bounds check; getSelectedTId is the only shown reader.
	 */
	public void setSelectedIndex(int index){
		selectedIndex = index;
	}
	
	

	/**
	 * Built by the field initializer, so it is ready when onCreate registers it.
	 */
	BroadcastReceiver editReceiver = new WaitCheckingStateReceiver(this);
	
	/**
	 * Package-private paging state that the listeners and handler built with this fragment can
	 * read and update.
	 */
	int lastVisibleItem = 0;
	int nextPage = 0;
	private int pageSize = 10;
	boolean hasMore = true;

	/**
	 * A null jobs list is replaced by the incoming page and the selection goes back to row 0.
	 * Otherwise the rows are appended, so page 0 with 10 rows and page 1 with 3 rows give 13 in
	 * all.
	 */
	public void appendJobs(List<FindJobInformationByTypeVO.ObjectEntity> newJobs){
		if(this.jobs != null){
			for(int i = 0 ; i < newJobs.size() ; i++){
				this.jobs.add(newJobs.get(i));
			}
		}else{
			this.jobs = newJobs;
			selectedIndex = 0;
		}
		adapter.setData(this.jobs);
		adapter.refresh();
		
	}
	/**
	 * Type 1 selects this list. The current nextPage and pageSize are sent with it.
	 */
	public void loadJobs(){
		RequestParams p = new RequestParams();
		p.put("companyUserId", PrefUtil.getPref(getActivity(),"companyId"));
		p.put("type", 1);
		p.put("nextPage",nextPage);
		p.put("pageSize",pageSize);
		ServerClient.post("companyUser/findJobInformationByType?",p,
				new WaitCheckingResponseHandler(this));
	}


	@Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IntentFilter ift = new IntentFilter("jz_manager.wait.edit");
		// Matches only the "jz_manager.wait.edit" action; it is paired with unregisterReceiver in
		// onDestroy.
		getActivity().registerReceiver(editReceiver, ift);
	}
	int clickState = 0;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// A fresh empty list each time the view is created; only the first one is passed to the
		// adapter.
		jobs = new ArrayList<>();

		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragement_jz_manager_common,
					container, false);

			recyclerView = (RecyclerView) rootView
					.findViewById(R.id.id_recy_view_wait_checking);
			layoutManager = new LinearLayoutManager(getActivity());
			
			
			recyclerView.setLayoutManager(layoutManager);
			recyclerView.setItemAnimator(new DefaultItemAnimator() );


			adapter = new WaitCheckingAdapter(this, jobs, getActivity(),
					R.layout.item_recycle_view_wait_checking);
			recyclerView.setAdapter(adapter);

			adapter.setOnItemEventListener(new WaitCheckingItemListener(this));
			
			swipeRefresh = (SwipeRefreshLayout) rootView
					.findViewById(R.id.id_swipRefresh);
			
			swipeRefresh.setColorSchemeResources(
					android.R.color.holo_purple,
					android.R.color.holo_blue_bright,
					android.R.color.holo_orange_light,
					android.R.color.holo_red_light);
			
			swipeRefresh.setOnRefreshListener(new WaitCheckingRefreshListener(this));
			
			recyclerView.setOnScrollListener(new WaitCheckingScrollListener(this));

			
		}

		// The cached view may still be attached to a previous container
		ViewGroup parent = (ViewGroup) rootView.getParent();
		// A view that already has a parent cannot be added elsewhere, so it is removed first.
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}

	
	@Override
	public void onDestroy() {
		super.onDestroy();
		getActivity().unregisterReceiver(editReceiver);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Runs after onCreateView, so adapter exists. Paging is reset before loadJobs reads
		// nextPage, and a null list makes the first page reset the selection.
		nextPage = 0;
		hasMore = true;
		jobs=null;
		adapter.setData(null);
		adapter.refresh();
		loadJobs();
	}

	@Override
	public void setArguments(Bundle bundle) {
		super.setArguments(bundle);
		// Expects a non-null bundle, because getString is called on it directly.
		name = bundle.getString("name");
	}
}

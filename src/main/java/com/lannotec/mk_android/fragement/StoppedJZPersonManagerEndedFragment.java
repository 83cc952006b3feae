/*
 * Shows the consumers with delivery status 3 for one job as a paged, pull-to-refresh list; the job
 * comes from the jobsId fragment argument. setArguments must run before onResume, or the request
 * carries job id 0. Each onResume resets paging, clears the adapter and requests page 0. The
 * response handler and the refresh and scroll listeners are given this fragment, and
 * appendConsumers merges each returned page into consumers before handing it to the adapter.
 */
package com.lannotec.mk_android.fragement;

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
import com.lannotec.mk_android.adapter.BaseRecyclerAdapter;
import com.lannotec.mk_android.net.ServerClient;
import com.lannotec.mk_android.util.PrefUtil;
import com.lannotec.promotion.vo.FindConsumerInformationVO;
import com.lannotec.promotion.R;

import java.util.List;

public class StoppedJZPersonManagerEndedFragment extends Fragment {
	/**
	 * Set from the "jobsId" argument, and 0 when setArguments was never called.
	 */
	int jobsId;
	private View rootView;
	private RecyclerView recyclerView;
	BaseRecyclerAdapter<FindConsumerInformationVO.ObjectEntity> adapter;
	List<FindConsumerInformationVO.ObjectEntity> consumers;

	/**
	 * Package-private paging state for the listeners and handler built with this fragment; every
	 * request sends nextPage and pageSize.
	 */
	int lastVisibleItem = 0;
	int nextPage = 0;
	private int pageSize = 10;
	boolean hasMore = true;
	
	SwipeRefreshLayout swipeRefresh;
	LinearLayoutManager layoutManager ;
	

	
	/**
	 * Takes the job id as a parameter; onResume passes the jobsId field.
	 */
	public void loadConsumers(int jobsId){
		RequestParams p = new RequestParams();
		p.put("companyUserId", PrefUtil.getPref(getActivity(),"companyId"));
		p.put("jobsId", jobsId);
		p.put("deliveryStatus", 3);//3为已结束
		p.put("nextPage",nextPage);
		p.put("pageSize",pageSize);
		
		ServerClient.post("companyUser/findConsumerInformation?",p,
				new FindConsumerInformationHandler(this));
	}
	
	/**
	 * If consumers is null, the incoming list is used as it is. Otherwise its rows are appended:
	 * 10 existing rows plus 4 new ones give 14. The whole list is then set on the adapter again.
	 */
	public void appendConsumers(List<FindConsumerInformationVO.ObjectEntity> newConsumers){
		if(this.consumers != null){
			for(int i = 0 ; i < newConsumers.size() ; i++){
				this.consumers.add(newConsumers.get(i));
			}
		}else{
			this.consumers = newConsumers;
		}
		adapter.setData(this.consumers);
		adapter.refresh();
		
	}
	
	@Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragement_jzperson_manager_ended,
					container, false);

			recyclerView = (RecyclerView) rootView
					.findViewById(R.id.id_recy_view_recruiting);
			layoutManager = new LinearLayoutManager(
					getActivity());
			recyclerView.setLayoutManager(layoutManager);
			// consumers has no initializer, so the adapter is built with null the first time the
			// view is created.
			adapter  = new EndedConsumerAdapter(this,consumers,
					getActivity(), R.layout.item_recycle_view_jzperson_manager_ended);
			recyclerView.setAdapter(adapter);
			recyclerView.setItemAnimator(new DefaultItemAnimator() );
			adapter.setOnItemEventListener(new EndedConsumerItemClickListener(this));
			
			swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.id_swipRefresh);
			
			swipeRefresh.setColorSchemeResources(
					android.R.color.holo_purple,
					android.R.color.holo_blue_bright,
					android.R.color.holo_orange_light,
					android.R.color.holo_red_light);
			
			swipeRefresh.setOnRefreshListener(new EndedRefreshListener(this));
			
			 recyclerView.setOnScrollListener(new EndedScrollListener(this));
		}

		// The cached view may still be attached to a previous container
		ViewGroup parent = (ViewGroup) rootView.getParent();
		// A view that already has a parent cannot be added to a new one, so it is removed first.
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paging is reset before loadConsumers, which sends nextPage. Setting consumers to null
		// makes the first page replace the list.
		nextPage = 0;
		hasMore = true;
		consumers=null;
		adapter.setData(null);
		adapter.refresh();
		loadConsumers(jobsId);
	}

	@Override
	public void setArguments(Bundle bundle) {
		super.setArguments(bundle);
		// getInt gives 0 when the key is absent; a null bundle throws here.
		jobsId = bundle.getInt("jobsId");
	}
}

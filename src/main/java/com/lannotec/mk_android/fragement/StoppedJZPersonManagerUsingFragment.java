/*
 * Manages the consumers with delivery status 2 for one job as a paged, pull-to-refresh list, and
 * sends per-consumer actions to the server: cash settlement, cancelling the hire, manual check-in
 * and saving a remark. An action starts either from a confirmation dialog, whose positive button
 * gets the action type and row position, or from a remark popup that carries the consumer id. Each
 * action shows a loading indicator, posts companyUserId, jobsId and consumerId, and passes the
 * response to a handler built with this fragment. resetAndReload and onResume both restart paging
 * at page 0 and clear the list.
 */
package com.lannotec.mk_android.fragement;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.lannotec.mk_android.adapter.BaseRecyclerAdapter;
import com.lannotec.mk_android.net.ServerClient;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.util.PrefUtil;
import com.lannotec.promotion.vo.FindConsumerInformationVO;
import com.lannotec.promotion.R;

import java.util.List;

public class StoppedJZPersonManagerUsingFragment extends Fragment {
	/**
	 * Set from the "jobsId" argument, and 0 when the key is absent.
	 */
	int jobsId;
	private View rootView;
	private RecyclerView recyclerView;
	BaseRecyclerAdapter<FindConsumerInformationVO.ObjectEntity> adapter;
	List<FindConsumerInformationVO.ObjectEntity> consumers;

	
	/**
	 * Root layout used as the anchor when the remark popup is shown; it is only set once
	 * onCreateView has run.
	 */
	private LinearLayout container;
	int lastVisibleItem = 0;
	
	/**
	 * Package-private paging state shared with the listeners and handlers built with this
	 * fragment.
	 */
	int nextPage = 0;
	private int pageSize = 10;
	boolean hasMore = true;
	
	SwipeRefreshLayout swipeRefresh;
	LinearLayoutManager layoutManager ;
	
	
	
	
	
	/**
	 * Does the same reset as onResume but can be called outside the lifecycle. Paging is reset
	 * before the request so that page 0 is sent, and the list is cleared so the first page
	 * replaces it.
	 */
	public void resetAndReload() {
		nextPage = 0;
		hasMore = true;
		consumers = null;
		adapter.setData(null);
		adapter.refresh();
		loadConsumers(jobsId);
	}
	/**
	 * Requests consumers with deliveryStatus 2, where the ended list uses 3, with the current
	 * paging values.
	 */
	public void loadConsumers(int jobsId){
		RequestParams p = new RequestParams();
		p.put("companyUserId", PrefUtil.getPref(getActivity(),"companyId"));
		p.put("jobsId", jobsId);
		p.put("deliveryStatus", 2);
		p.put("nextPage",nextPage);
		p.put("pageSize",pageSize);
		ServerClient.post("companyUser/findConsumerInformation?",p,
				new FindConsumerHandler(this));
	}
	
	/**
	 * type picks the message: 1 confirms marking cash settlement, 2 cancelling the hire, 3 a
	 * manual check-in and 4 paying wages. Any other type still shows the dialog with its title and
	 * buttons, but with no message. position is passed unchanged to the positive-button listener.
	 */
	public void showConfirmDialog(int type,int position){
		// Alert dialog builder
		AlertDialog.Builder builder = new AlertDialog.Builder(
		getActivity());
		
		if(type==1)
			builder.setMessage("确定要标记为已现金结算吗");
		else if (type == 2) {
			builder.setMessage("确定取消录用吗");
		}else if (type == 3) {
			builder.setMessage("确定手动点到吗");
		}else if (type == 4) {
			builder.setMessage("确定发工资吗");
		}
		// Set the Alert Dialog title
		builder.setTitle("提示");
	
		
		// 确定
		builder.setPositiveButton("确定", new ActionDialogClickListener(this, type, position));
	
		// 取消
		builder.setNegativeButton("取消", new DismissDialogClickListener(this));				
		// Create the Alert dialog
		AlertDialog alertDialog = builder.create();
		// Show the Alert Dialog box
		alertDialog.show();	
	}
	/**
	 * Shows the loading indicator first, then posts the remark for the given job and consumer.
	 */
	public void remarkConsumer(int jobsId, int consumerId, String remark) {
		AppUtil.showLoading("loading...", getActivity());

		RequestParams p = new RequestParams();
		p.put("companyUserId",
				PrefUtil.getPref(getActivity(), "companyId"));
		p.put("jobsId", jobsId);
		p.put("consumerId", consumerId);
		p.put("remark", remark);
		ServerClient.post("companyUser/remarkConsumerByJobsId?", p,
				new RemarkConsumerHandler(this));
	}
	/**
	 * Must be called after onCreateView, because the popup is anchored to container. The popup
	 * fills the screen. The confirm text gets a listener holding the EditText and the consumer id,
	 * and the outer layout gets a listener built with this fragment.
	 */
	final void showRemarkPopup(int consumerId){
		View remarkView = StoppedJZPersonManagerUsingFragment.this.getActivity()
				.getLayoutInflater().inflate(R.layout.popitem_edit_remarks, null);
		TextView textView = (TextView) remarkView.findViewById(R.id.id_txt_popitem_pay_forget);
		LinearLayout parent = (LinearLayout) remarkView.findViewById(R.id.id_linear_pop);
		EditText editText = (EditText) remarkView.findViewById(R.id.id_passwordview_pay);
		
		textView.setOnClickListener(new RemarkDialogClickListener(this, editText, consumerId));
		parent.setOnClickListener(new StoppedDismissClickListener(this));
		
		
		remarkPopup = new PopupWindow(remarkView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// Focusable, so the EditText inside the popup can receive keyboard input.
		remarkPopup.setFocusable(true);
		remarkPopup.setBackgroundDrawable(new BitmapDrawable());
		remarkPopup.showAtLocation(container, Gravity.CENTER, 0, 0);
	}
	/**
	 * Package-private, so code holding this fragment can reach the popup after it is shown.
	 */
	PopupWindow remarkPopup;
	
	
	/**
	 * A null consumers list, as after a reset, is replaced by the incoming page. Otherwise the
	 * rows are appended: 10 plus 10 gives 20.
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
	
	
	/**
	 * Posts companyUserId, jobsId and consumerId. cancelConsumer and signForConsumer send the same
	 * three parameters and differ only in endpoint and handler.
	 */
	public void cashClearConsumer(int jobsId,int consumerId){
		AppUtil.showLoading("loading...", getActivity());

		RequestParams p = new RequestParams();
		p.put("companyUserId",PrefUtil.getPref(getActivity(),"companyId"));
		p.put("jobsId",jobsId);
		p.put("consumerId",consumerId);
		
		ServerClient.post("companyUser/cashClearConsumerForJobs?",p,
				new CashClearConsumerHandler(this));
	}
	
	public void cancelConsumer(int jobsId,int consumerId){
		AppUtil.showLoading("loading...", getActivity());
		RequestParams p = new RequestParams();
		p.put("companyUserId", PrefUtil.getPref(getActivity(),"companyId"));
		p.put("jobsId", jobsId);
		p.put("consumerId",consumerId);
		
		ServerClient.post("companyUser/cancelConsumerForJobs?",p,
				new CancelConsumerHandler(this));
	}
	
	public void signForConsumer(int jobsId,int consumerId){
		AppUtil.showLoading("loading...", getActivity());
		RequestParams p = new RequestParams();
		p.put("companyUserId", PrefUtil.getPref(getActivity(),"companyId"));
		p.put("jobsId", jobsId);
		p.put("consumerId",consumerId);
		ServerClient.post("companyUser/signForConsumer?",p,
				new SignForConsumerHandler(this));
	}
	
	@Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
  
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {		

		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragement_jzperson_manager_using,
					container, false);
			
			// this is needed because the onCreateView parameter named container hides the field.
			this.container = (LinearLayout)rootView.findViewById(R.id.id_linear_jzmanager_common);
			
			recyclerView = (RecyclerView) rootView
					.findViewById(R.id.id_recy_view_recruiting);
			layoutManager = new LinearLayoutManager(
					getActivity());
			recyclerView.setLayoutManager(layoutManager);
			// consumers is still null here the first time the view is created, so the adapter
			// starts without a list.
			adapter  = new UsingConsumerAdapter(this, consumers,
					getActivity(), R.layout.item_recycle_view_jzperson_manager_using);
			recyclerView.setAdapter(adapter);
			recyclerView.setItemAnimator(new DefaultItemAnimator() );
			
			adapter.setOnItemEventListener(new PersonalInfoClickListener(this));
			
			swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.id_swipRefresh);
			
			swipeRefresh.setColorSchemeResources(
					android.R.color.holo_purple,
					android.R.color.holo_blue_bright,
					android.R.color.holo_orange_light,
					android.R.color.holo_red_light);
			
			swipeRefresh.setOnRefreshListener(new RefreshListener(this));
			
			 recyclerView.setOnScrollListener(new LoadMoreScrollListener(this));
		
		}

		// The cached view may still be attached to a previous container
		ViewGroup parent = (ViewGroup) rootView.getParent();
		// A view that already has a parent cannot join another container, so it is detached first.
		if (parent != null) {
			parent.removeView(rootView);
		}
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paging is reset before loadConsumers reads nextPage, and a null list lets the first page
		// replace the rows.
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
		jobsId = bundle.getInt("jobsId");
	}
}

/*
 * Lists the consumers for one job whose delivery status is 2, paged and refreshable like the
 * sibling fragments, and adds actions on each consumer. showConfirmDialog passes the chosen action
 * type and row position to ConfirmActionListener. showRemarkPopup opens a full-screen popup that
 * collects a remark. remarkConsumer, signForConsumer, cancelConsumer and cashClearConsumer each
 * show a loading indicator and post companyUserId, jobsId and consumerId to their own endpoint
 * with their own response handler. reload repeats the onResume reset and fetches the first page
 * again.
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

/**
 * 当前兼客管理,使用中
 */
public class NowJZPersonManagerUsingFragment extends Fragment {

    private View rootView;
    private RecyclerView recyclerView;
    /**
     * Found in onCreateView and used as the popup anchor, so showRemarkPopup works only after the
     * view has been created.
     */
    private LinearLayout commonLayout;

    SwipeRefreshLayout refreshLayout;
    BaseRecyclerAdapter<FindConsumerInformationVO.ObjectEntity> adapter;
    // 手动添加备注选择弹出框
    PopupWindow popupWindow;
    LinearLayoutManager layoutManager;

    List<FindConsumerInformationVO.ObjectEntity> dataList ;
    // 用户显示当前的兼职，在哪个兼职处于选中状态
    int jobsId;
    // 最后一个可见列表项的位置
    int lastVisibleItem = 0;
    /**
     * Zero-based page index sent with each list request. Both onResume and reload set it back to
     * 0.
     */
    int nextPage = 0;
    private int pageSize = 10;
    /**
     * Set back to true on every fresh load by onResume and reload.
     */
    boolean hasMore = true;

    public NowJZPersonManagerUsingFragment() {
        super();
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        // The job id is taken from the bundle immediately. A null bundle throws, and a missing key
        // gives 0.
        jobsId = bundle.getInt("jobsId");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view, adapter and listeners are built only the first time. Later calls reuse them
        // together with commonLayout.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragement_jzperson_manager_using,container,false);
            commonLayout = (LinearLayout)rootView.findViewById(R.id.id_linear_jzmanager_common);

            recyclerView = (RecyclerView)rootView.findViewById(R.id.id_recy_view_recruiting);
            layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);

            // 使用目前兼客管理，使用中的兼职的RecycleAdapter
            adapter = new UsingListAdapter(this,dataList,getActivity(),R.layout.item_recycle_view_jzperson_manager_using);
            recyclerView.setAdapter(adapter);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            adapter.setOnItemEventListener(new UsingItemListener(this));

            refreshLayout = (SwipeRefreshLayout)rootView.findViewById(R.id.id_swipRefresh);
            refreshLayout.setColorSchemeResources(android.R.color.holo_purple,android.R.color.holo_blue_bright,
                    android.R.color.holo_orange_light,android.R.color.holo_red_light);
            refreshLayout.setOnRefreshListener(new NowUsingRefreshListener(this));

            // recyclerView 增加上拉翻页
            recyclerView.setOnScrollListener(new NowUsingScrollListener(this));
        }

        // 因为共用一个Fragment视图
        // 所以当前这个视图已被加载到Activity中，必须先清除后再加入Activity
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A View cannot have two parents, so the cached view is detached from its old container
        // before it is returned for reattachment.
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 初始化并重新请求数据
        nextPage = 0;
        hasMore = true;
        // Clearing the reference makes the next appendData adopt a new list instead of appending
        // to stale rows.
        dataList = null;
        adapter.setData(null);
        adapter.refresh();
        loadData(jobsId);
    }

    /**
     * 加载数据
     *
     */
    public void loadData(int jobsId) {

        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefUtil.getPref(getActivity(),"companyId"));
        params.put("jobsId", jobsId);
        // Status 2 selects the in-use list; the signed and ended fragments send 1 and 3 to the
        // same endpoint.
        params.put("deliveryStatus", 2);
        // 添加分页加载数据条件
        params.put("nextPage", nextPage);
        params.put("pageSize", pageSize);

        ServerClient.post("companyUser/findConsumerInformation?",params,new FindConsumerResponseHandler(this));
    }

    /**
     * 添加数据
     */
    public void appendData(List<FindConsumerInformationVO.ObjectEntity> list){
        // The first page's list is kept as it is, and later pages are added element by element: 10
        // rows plus a 3-row page gives 13. The adapter is updated and fully redrawn either way.
        if(this.dataList != null){
            for(int i =0;i<list.size();i++)
                this.dataList.add(list.get(i));
        }else{
            this.dataList = list;
        }
        adapter.setData(dataList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 手动输入对用户的备注信息
     * @param consumerId
     */
    final void showRemarkPopup(final int consumerId){
        // Inflated with a null parent because the PopupWindow owns this view, not the fragment's
        // hierarchy.
        final View popupView = getActivity().getLayoutInflater().inflate(R.layout.popitem_edit_remarks, null);

        TextView textView = (TextView)popupView.findViewById(R.id.id_txt_popitem_pay_forget);
        final LinearLayout parent = (LinearLayout)popupView.findViewById(R.id.id_linear_pop);
        EditText editText = (EditText)popupView.findViewById(R.id.id_passwordview_pay);

        // The confirm text gets the EditText and the consumer id, which ties the typed remark to
        // the row that opened the popup. Each call builds new listeners and a new window and
        // replaces the popupWindow field.
        textView.setOnClickListener(new EditTextConfirmListener(this,editText,consumerId));
        parent.setOnClickListener(new DismissDialogListener(this));

        // Full screen and focusable, so the EditText can receive keyboard input.
        popupWindow = new PopupWindow(popupView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // commonLayout only supplies the window token. The position comes from Gravity.CENTER with
        // zero offsets.
        popupWindow.showAtLocation(commonLayout, Gravity.CENTER,0,0);

    }

    /**
     * 显示操作列表项的确认对话框
     * @param actionType 当前与列表项交互的是哪个控件
     * @param positon 当前被选中来操作的是哪个列表项
     */
    public void showConfirmDialog(int actionType,int positon){

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Types 1 to 4 choose the message for cash settlement, cancelling the hire, manual
        // check-in and paying wages. Any other value still shows the title and both buttons, but
        // no message.
        if(actionType == 1){
            builder.setMessage("确定要标记为已现金结算吗");
        }else if(actionType == 2){
            builder.setMessage("确定取消录用吗");
        }else if (actionType == 3){
            builder.setMessage("确定手动点到吗");
        }else if(actionType == 4){
            builder.setMessage("确定发工资吗");
        }

        builder.setTitle("提示");
        // The positive listener carries both the action type and the row position, so the action
        // applies to the row that was tapped. The negative listener gets only the fragment.
        builder.setPositiveButton("确定",new ConfirmActionListener(this,actionType,positon));
        builder.setNegativeButton("取消",new DismissClickListener(this));
        builder.create().show();
    }

    /**
     * 标记兼客备注
     *
     * @param jobsId
     * @param consumerId
     * @param remark
     */
    public void remarkConsumer(int jobsId, int consumerId, String remark) {
        // The loading indicator is shown before the post. The remark is sent unchanged, so an
        // empty string is posted as it is.
        AppUtil.showLoading("loading...",getActivity());
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefUtil.getPref(getActivity(),"companyId"));
        params.put("jobsId", jobsId);
        params.put("consumerId", consumerId);
        params.put("remark", remark);

        ServerClient.post("companyUser/remarkConsumerByJobsId?",params,new RemarkConsumerResponseHandler(this));
    }

    /**
     * 签到(手工点到)请求
     * @param jobsId
     * @param consumerId
     */
    public void signForConsumer(int jobsId,int consumerId){
        // Manual check-in for one consumer on this job. It uses the same parameter set as
        // cancelConsumer and cashClearConsumer but a different endpoint and handler.
        AppUtil.showLoading("loading...",getActivity());
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefUtil.getPref(getActivity(),"companyId"));
        params.put("jobsId", jobsId);
        params.put("consumerId", consumerId);

        ServerClient.post("companyUser/signForConsumer?",params,new SignConsumerResponseHandler(this));
    }

    /**
     * 取消某个录用请求
     * @param jobsId
     * @param consumerId
     */
    public void cancelConsumer(int jobsId,int consumerId){
        // Posts the hire cancellation for one consumer. The outcome is left to
        // CancelConsumerResponseHandler.
        AppUtil.showLoading("loading...",getActivity());
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefUtil.getPref(getActivity(),"companyId"));
        params.put("jobsId", jobsId);
        params.put("consumerId", consumerId);

        ServerClient.post("companyUser/cancelConsumerForJobs?",params,new CancelConsumerResponseHandler(this));
    }

    /**
     * 现结算某个请求
     * @param jobsId
     * @param consumerId
     */
    public void cashClearConsumer(int jobsId,int consumerId){
        // Posts the cash settlement for one consumer and passes the result to
        // ClearConsumerForJobsHandler.
        AppUtil.showLoading("loading...",getActivity());
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefUtil.getPref(getActivity(),"companyId"));
        params.put("jobsId", jobsId);
        params.put("consumerId", consumerId);

        ServerClient.post("companyUser/cashClearConsumerForJobs?",params,new ClearConsumerForJobsHandler(this));
    }

    /**
     * 初始化并重新加载数据
     */
    public void reload(){
        // Same reset-and-fetch sequence as onResume, but callable at any time after onCreateView,
        // since it needs the adapter.
        nextPage = 0;
        hasMore = true;
        dataList = null;
        adapter.setData(null);
        adapter.refresh();
        loadData(jobsId);
    }

}

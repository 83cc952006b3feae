/*
 * Lists the people for one job that are requested with deliveryStatus 2, in a paged,
 * swipe-refreshable RecyclerView, and lets the user act on one of them through a confirm dialog or
 * a remark popup. Paging state lives in nextPage, hasMore and consumers. onResume and reload both
 * clear that state and fetch from page 0, while appendConsumers grows the list and pushes it to
 * the adapter. Each action method shows a loading dialog and then posts to its own endpoint, with
 * a handler that is given this fragment. jobsId must be set through setArguments before onResume,
 * or every request carries 0.
 */
package com.lannotec.promotion.fragement;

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
import com.lannotec.promotion.R;
import com.lannotec.promotion.adapter.BaseRecyclerAdapter;
import com.lannotec.promotion.net.ApiClient;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.PrefsUtil;
import com.lannotec.promotion.vo.FindConsumerInformationVO;

import java.util.List;

public class NowJZPersonManagerUsingFragment extends Fragment {
    private RecyclerView recyclerView;
    private LinearLayout anchorLayout;

    /**
     * Created once in onCreateView from consumers as it is at that moment, which is null on first
     * creation; after that, data reaches it only through setDatas.
     */
    BaseRecyclerAdapter<FindConsumerInformationVO.ObjectEntity> adapter;
    LinearLayoutManager layoutManager;
    SwipeRefreshLayout refreshLayout;
    List<FindConsumerInformationVO.ObjectEntity> consumers;
    /**
     * Package-private like the paging fields, so the listener and handler classes in this package
     * that are handed this fragment can read and write it.
     */
    int lastVisibleItem;
    private View contentView;
    PopupWindow remarkPopup;
    /**
     * Copied from the "jobsId" argument in setArguments and sent with every request this fragment
     * makes.
     */
    int jobsId;

    int pageIndex = 0;
    /**
     * Zero-based page number sent with each list request; it is reset to 0 on every resume or
     * reload and is never advanced inside this class.
     */
    int nextPage=0;//页数
    private int pageSize = 10;//每页的值

    /**
     * Reset to true whenever the list starts over; nothing in this class sets it to false.
     */
    boolean hasMore = true;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view tree is inflated and wired only once and kept in contentView, so a later call,
        // after the fragment's view is torn down and rebuilt, returns the same tree with the same
        // adapter and listeners.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragement_jzperson_manager_using, container,false);
            //弹出窗口的锚点布局
            anchorLayout = (LinearLayout) contentView.findViewById(R.id.id_linear_jzmanager_common);


            recyclerView = (RecyclerView) contentView.findViewById(R.id.id_recy_view_recruiting);
            layoutManager=new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);

            // Because consumers is still null here on first inflation, the adapter starts with no
            // rows until appendConsumers supplies a list.
            adapter = new UsingListAdapter(this, consumers, getActivity(), R.layout.item_recycle_view_jzperson_manager_using);
            recyclerView.setAdapter(adapter);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            adapter.setItemListener(new UsingItemListener(this));
            refreshLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.id_swipRefresh);
            refreshLayout.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_bright,
                    android.R.color.holo_orange_light, android.R.color.holo_red_light);
            refreshLayout.setOnRefreshListener(new NowUsingRefreshListener(this));
            recyclerView.setOnScrollListener(new NowUsingScrollListener(this));
        }

        // A View can have only one parent, and re-adding a cached view that is still attached to
        // its old container throws IllegalStateException, so it is detached first.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeView(contentView);
        }
        return contentView;
    }

    /**
     * Builds one page request from the company id in preferences, the given job, deliveryStatus 2,
     * and the current nextPage and pageSize; it leaves nextPage unchanged.
     */
    public void loadConsumers(int jobsId){
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefsUtil.getString(getActivity(),"companyId"));
        params.put("jobsId", jobsId);
        params.put("deliveryStatus", 2);
        params.put("nextPage", nextPage);
        params.put("pageSize", pageSize);
        ApiClient.postWithParams("companyUser/findConsumerInformation?", params, new UsingListResponseHandler(this));


    }

    /**
     * When no list exists yet, the given list object is adopted as it is, so later pages are added
     * into the caller's own list. Otherwise items are copied onto the end in order, so 10 existing
     * entries plus a page of 4 gives 14. Once a list exists, the argument must not be null,
     * because its size is read.
     */
    public void appendConsumers(List<FindConsumerInformationVO.ObjectEntity> consumers){
        if (this.consumers!=null){
            for (int i=0;i<consumers.size();i++){
                this.consumers.add(consumers.get(i));
            }
        }else{
            this.consumers=consumers;
        }
        // The whole list is handed over again and notifyDataSetChanged redraws every row, not just
        // the appended range.
        adapter.setDatas(this.consumers);
        adapter.notifyDataSetChanged();
    }







    /**
     * Shows a loading dialog before the asynchronous post; cancelConsumer and signConsumer follow
     * the same pattern and differ only in endpoint and handler.
     */
    public void cashClearConsumer(int jobsId, int consumerId){
        CommonUtil.showLoadingDialog("loading...", getActivity());
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefsUtil.getString(getActivity(),"companyId"));
        params.put("jobsId", jobsId);
        params.put("consumerId", consumerId);
        ApiClient.postWithParams("companyUser/cashClearConsumerForJobs?", params, new CashClearResponseHandler(this));
    }
    public void cancelConsumer(int jobsId, int consumerId) {
        CommonUtil.showLoadingDialog("loading...", getActivity());
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefsUtil.getString(getActivity(),"companyId"));
        params.put("jobsId", jobsId);
        params.put("consumerId", consumerId);
        ApiClient.postWithParams("companyUser/cancelConsumerForJobs?", params, new CancelConsumerResponseHandler(this));
    }

    public void signConsumer(int jobsId,int consumerId){
        CommonUtil.showLoadingDialog("loading...", getActivity());
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefsUtil.getString(getActivity(),"companyId"));
        params.put("jobsId", jobsId);
        params.put("consumerId", consumerId);
        ApiClient.postWithParams("companyUser/signForConsumer?", params, new SignForConsumerResponseHandler(this));
    }

    /**
     * Each return to the foreground discards the loaded pages and fetches page 0 again. This
     * relies on adapter already existing, which holds because onCreateView runs before onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        nextPage=0;
        hasMore=true;
        consumers=null;
        adapter.setDatas(null);
        adapter.notifyDataSetChanged();

        loadConsumers(jobsId);
    }

    /**
     * Performs the same reset and first-page load as onResume, for callers outside the lifecycle.
     */
    public void reload(){
        nextPage=0;
        hasMore=true;
        consumers=null;
        adapter.setDatas(null);
        adapter.notifyDataSetChanged();

        loadConsumers(jobsId);
    }

    @Override
    public void setArguments(Bundle args) {
        // args must be non-null. Bundle.getInt yields 0 when "jobsId" is absent.
        super.setArguments(args);
        jobsId = args.getInt("jobsId");
    }
    /**
     * action chooses the message: 1 cash settlement, 2 cancel hiring, 3 manual check-in, 4 pay
     * wages. Any other value still shows the title and both buttons, but with no message. action
     * and position are passed to the positive-button listener, which decides what runs.
     */
    public void showConfirmDialog(final int action,int position){
        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
        if (action==1){
            builder.setMessage("确定要标记为已现金结算吗");
        }else if (action==2){
            builder.setMessage("确定取消录用吗");
        }else if (action==3){
            builder.setMessage("确定手动点到吗");
        }else if (action==4){
            builder.setMessage("确定发工资吗");
        }

        builder.setTitle("提示");
        builder.setPositiveButton("确定",new ConsumerActionClickListener(this, action, position));
        builder.setNegativeButton("取消",new DismissDialogListener(this));
        builder.create().show();
    }
    /**
     * The remark is posted exactly as given, including empty text, together with the company, job
     * and consumer ids.
     */
    public void remarkConsumer(int jobsId,int consumerId,String remark){
        CommonUtil.showLoadingDialog("loading...", getActivity());
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefsUtil.getString(getActivity(),"companyId"));
        params.put("jobsId", jobsId);
        params.put("consumerId", consumerId);
        params.put("remark", remark);
        ApiClient.postWithParams("companyUser/remarkConsumerByJobsId?", params, new RemarkConsumerResponseHandler(this));
    }

    /**
     * Builds a fresh popup on every call and stores it in remarkPopup, replacing the reference to
     * any earlier one. The submit text view gets a listener that holds the EditText and
     * consumerId, and the outer layout gets a dismiss listener.
     */
    final void showRemarkPopup(int consumerId){



        View popupContent = getActivity().getLayoutInflater().inflate(R.layout.popitem_edit_remarks,null);
        TextView textView = (TextView)popupContent.findViewById(R.id.id_txt_popitem_pay_forget);
        LinearLayout parent =(LinearLayout) popupContent.findViewById(R.id.id_linear_pop);
        EditText editText=(EditText) popupContent.findViewById(R.id.id_passwordview_pay);

        textView.setOnClickListener(new EditSubmitClickListener(this, editText, consumerId));

        parent.setOnClickListener(new DismissClickListener(this));

        // Sized MATCH_PARENT in both directions, so it covers the whole window. It is focusable so
        // the EditText can receive keyboard input. The empty BitmapDrawable gives it a
        // transparent, non-null background, which older Android releases need before a popup
        // responds to outside touches and the back key.
        remarkPopup=new PopupWindow(popupContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        //设置焦点
        remarkPopup.setFocusable(true);
        //设置颜色  透明
        remarkPopup.setBackgroundDrawable(new BitmapDrawable());
        // anchorLayout only supplies the window token. Position comes from CENTER gravity with
        // zero offsets.
        remarkPopup.showAtLocation(anchorLayout, Gravity.CENTER,0,0);
    }
}

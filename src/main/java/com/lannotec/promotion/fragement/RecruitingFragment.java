/*
 * Shows the company's job postings, requested with type 2, as a paged, swipe-refreshable list, and
 * tracks which posting is selected. onResume clears the paging state and fetches page 0.
 * appendJobs grows jobs and resets the selection when a fresh list arrives, and getSelectedJobId
 * reads the job at selectedIndex. A receiver for "jz_manager.recruiting.edit" is registered on the
 * host activity in onCreate and unregistered in onDestroy; it and the listener classes are all
 * handed this fragment.
 */
package com.lannotec.promotion.fragement;

import android.app.Activity;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

/**
 * 这个是招募中的碎片
 */
public class RecruitingFragment extends Fragment {
    private RecyclerView recyclerView;
    BaseRecyclerAdapter<JobInfo> adapter;
    private String title;
    List<JobInfo> jobs;
    SwipeRefreshLayout refreshLayout;
    LinearLayoutManager layoutManager;
    private View contentView;
    /**
     * Not changed in this class; it is package-private so the receiver and listeners holding this
     * fragment can reach it.
     */
    int clickState = 0;
    /**
     * Index into jobs. Whenever jobs is non-empty it must stay below jobs.size(), because
     * getSelectedJobId does not check it.
     */
    int selectedIndex = 0;//当前选中项目的下标
    int lastVisibleItem = 0;
    int nextPage=0;//页数
    private int pageSize = 10;//每页的值

    boolean hasMore = true;
    /**
     * Returns 0 when jobs is null or empty; otherwise returns the id at selectedIndex. For
     * example, with three jobs, index 2 returns the third job's id, while index 3 throws
     * IndexOutOfBoundsException.
     */
    public int getSelectedJobId(){
        int id=0;
        if (jobs!=null&&(!jobs.isEmpty())){
            id=jobs.get(selectedIndex).getJobId();
        }

        return id;
    }


    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        title = args.getString("name");
    }

    /**
     * A first page replaces the null list, adopting the caller's list object, and moves the
     * selection back to 0. Later pages are appended in order and leave the selection where it was.
     */
    public void appendJobs(List<JobInfo> jobs){
        if (this.jobs!=null){
            for (int i=0;i<jobs.size();i++){
                this.jobs.add(jobs.get(i));
            }
        }else{
            this.jobs=jobs;
            selectedIndex=0;
        }
        adapter.setDatas(this.jobs);
        adapter.notifyDataSetChanged();
    }
    /**
     * Requests job type 2 using the current nextPage and pageSize; nextPage is not advanced here.
     */
    public void loadJobs(){
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefsUtil.getString(getActivity(), "companyId"));
        params.put("type", 2);
        params.put("nextPage", nextPage);
        params.put("pageSize", pageSize);
        ApiClient.postWithParams("companyUser/findJobInformationByType?", params, new JobListResponseHandler(this));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Creates a new empty list on every call, so the adapter built below starts with no rows.
        // onResume then sets jobs to null before the first load, so the first appendJobs adopts
        // the returned list.
        jobs=new ArrayList<>();
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragement_jz_manager_common, container,false);

            recyclerView = (RecyclerView) contentView.findViewById(R.id.id_recy_view_wait_checking);
            layoutManager=new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            Log.d("信息","........"+jobs.size());
            adapter = new RecruitingAdapter(this,jobs, getActivity(), R.layout.item_recycle_view_recruiting);
            recyclerView.setAdapter(adapter);
            adapter.setItemListener(new RecruitingItemListener(this));

            refreshLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.id_swipRefresh);
            refreshLayout.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_bright,
                    android.R.color.holo_orange_light, android.R.color.holo_red_light);
            refreshLayout.setOnRefreshListener(new RecruitingRefreshListener(this));
            recyclerView.setOnScrollListener(new LoadMoreScrollListener(this));
        }
        // A view can have only one parent, so the cached view is removed from any earlier
        // container before it is returned again.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeView(contentView);
        }
        return contentView;
    }


    @Override
    public void onResume() {
        super.onResume();
        nextPage=0;
        hasMore=true;
        jobs=null;
        adapter.setDatas(null);
        adapter.notifyDataSetChanged();
        loadJobs();
    }

    //广播接收者
    BroadcastReceiver receiver = new ClickStateReceiver(this);
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter("jz_manager.recruiting.edit");
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }

}

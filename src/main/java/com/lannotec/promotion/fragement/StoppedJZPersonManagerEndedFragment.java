/*
 * Lists the people for one job that are requested with deliveryStatus 3, as a paged,
 * swipe-refreshable list with item taps but no action methods. jobsId arrives through
 * setArguments. onResume clears consumers, nextPage and hasMore and fetches page 0, and
 * appendConsumers either adopts a first page or appends later ones before pushing the whole list
 * to the adapter. The listener and handler classes are given this fragment and reach its
 * package-private paging fields.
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

public class StoppedJZPersonManagerEndedFragment extends Fragment{
    private RecyclerView recyclerView;

    BaseRecyclerAdapter<FindConsumerInformationVO.ObjectEntity> adapter;
    LinearLayoutManager layoutManager;
    SwipeRefreshLayout refreshLayout;
    List<FindConsumerInformationVO.ObjectEntity> consumers;
    private View contentView;
    /**
     * Read from the "jobsId" argument and sent with every list request; it is 0 if the argument
     * was never supplied.
     */
    int jobsId;

    int lastVisibleItem = 0;
    /**
     * Zero-based page number for the next request. It is reset to 0 on resume and is not advanced
     * inside this class.
     */
    int nextPage =0;//页数
    private int pageSize = 10;//每页的值

    boolean hasMore = true;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and wired once and then reused, so listeners and the adapter are
        // not attached twice.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragement_jzperson_manager_ended, container,false);

            recyclerView = (RecyclerView) contentView.findViewById(R.id.id_recy_view_recruiting);
            layoutManager=new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);

            // consumers is null on first creation, so the adapter shows nothing until a page is
            // appended.
            adapter = new StoppedConsumerAdapter(this, consumers, getActivity(), R.layout.item_recycle_view_jzperson_manager_ended);
            recyclerView.setAdapter(adapter);
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            adapter.setItemListener(new StoppedEndedItemClickListener(this));
            refreshLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.id_swipRefresh);
            refreshLayout.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_bright,
                    android.R.color.holo_orange_light, android.R.color.holo_red_light);
            refreshLayout.setOnRefreshListener(new StoppedEndedRefreshListener(this));
            recyclerView.setOnScrollListener(new StoppedEndedScrollListener(this));
        }

        // Detaches the cached view from a previous container, because adding a view that already
        // has a parent throws IllegalStateException.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeView(contentView);
        }
        return contentView;
    }

    /**
     * Builds one page request from the company id in preferences, the job, deliveryStatus 3,
     * nextPage and pageSize.
     */
    public void loadConsumers(int jobsId){
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefsUtil.getString(getActivity(),"companyId"));
        params.put("jobsId", jobsId);
        params.put("deliveryStatus", 3);
        params.put("nextPage", nextPage);
        params.put("pageSize", pageSize);
        ApiClient.postWithParams("companyUser/findConsumerInformation?", params, new StoppedEndedConsumerListHandler(this));


    }

    /**
     * A first page is adopted by reference; later pages are added onto the end in order, so 10
     * plus 10 gives 20 rows. A null argument is only tolerated while no list exists yet.
     */
    public void appendConsumers(List<FindConsumerInformationVO.ObjectEntity> consumers){
        if (this.consumers!=null){
            for (int i=0;i<consumers.size();i++){
                this.consumers.add(consumers.get(i));
            }
        }else{
            this.consumers=consumers;
        }
        adapter.setDatas(this.consumers);
        adapter.notifyDataSetChanged();
    }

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


    @Override
    public void setArguments(Bundle args) {
        // args must be non-null; Bundle.getInt returns 0 for a missing "jobsId".
        super.setArguments(args);
        jobsId = args.getInt("jobsId");
    }

}

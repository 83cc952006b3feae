/*
 * Lists the consumers for one job whose delivery status is 1, in pages of 10, with pull-to-refresh
 * and scroll-driven paging. setArguments stores the job id and onCreateView builds the view and
 * adapter once. onResume clears everything and posts a request for page 0 to
 * companyUser/findConsumerInformation. appendData merges each page into a single list that the
 * adapter displays. The adapter, item listener, refresh listener, scroll listener and response
 * handler all receive this fragment.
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

/**
 * 当前兼客管理,待现结算
 */
public class NowJZPersonManagerSignedFragment extends Fragment {

    private View rootView;
    private RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    BaseRecyclerAdapter<FindConsumerInformationVO.ObjectEntity> adapter;
    LinearLayoutManager layoutManager;

    /**
     * Starts as null. The first appendData call adopts the received list object, and later calls
     * add into it, so the adapter and this field share one list.
     */
    List<FindConsumerInformationVO.ObjectEntity> dataList ;
    int jobsId;
    int lastVisibleItem = 0;
    /**
     * Zero-based page index posted with every request. onResume resets it to 0.
     */
    int nextPage = 0;
    private int pageSize = 10;
    /**
     * Reset to true whenever onResume starts a fresh load.
     */
    boolean hasMore = true;

    public NowJZPersonManagerSignedFragment() {

    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        // The job id is captured here rather than read from getArguments later. A null bundle
        // would throw, and a bundle without the key gives 0.
        jobsId = bundle.getInt("jobsId");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // 与NowJZPersonManagerUsingFragment视图解析的R.layout资源文件是一样的
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragement_jzperson_manager_using,container,false);
            recyclerView = (RecyclerView)rootView.findViewById(R.id.id_recy_view_recruiting);
            layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);

            // 使用目前兼客管理，待现结算的兼职的RecycleAdapter
            adapter = new NowJZSignedAdapter(this,dataList,getActivity(),R.layout.item_recycle_view_jzperson_manager_signed);
            recyclerView.setAdapter(adapter);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // Views, adapter and listeners are created only on the first call. Later calls return
            // the same objects.
            adapter.setOnItemEventListener(new NowJZSignedItemListener(this));

            refreshLayout = (SwipeRefreshLayout)rootView.findViewById(R.id.id_swipRefresh);
            refreshLayout.setColorSchemeResources(android.R.color.holo_purple,android.R.color.holo_blue_bright,
                    android.R.color.holo_orange_light,android.R.color.holo_red_light);
            refreshLayout.setOnRefreshListener(new NowJZSignedRefreshListener(this));

            // recyclerView 增加上拉翻页
            recyclerView.setOnScrollListener(new NowJZSignedScrollListener(this));
        }
        // 因为共用一个Fragment视图
        // 所以当前这个视图已被加载到Activity中，必须先清除后再加入Activity
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // The reused view may still be attached to the container from a previous onCreateView. A
        // View can have only one parent, so it is removed first.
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
        // The list reference is cleared and the adapter emptied before the request, so the first
        // page replaces the old rows instead of being appended to them. The adapter must already
        // exist, which onCreateView guarantees.
        dataList = null;
        adapter.setData(null);
        adapter.refresh();
        loadData(jobsId);
    }


    public void loadData(int jobsId) {
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefUtil.getPref(getActivity(),"companyId"));
        params.put("jobsId", jobsId);
        // Status 1 picks this list; the ended and in-use fragments use 3 and 2.
        params.put("deliveryStatus", 1);
        params.put("nextPage", nextPage);
        params.put("pageSize", pageSize);
        ServerClient.post("companyUser/findConsumerInformation?",params,new NowJZSignedResponseHandler(this));
    }

    /**
     * 添加数据
     */
    public void appendData(List<FindConsumerInformationVO.ObjectEntity> list){
        // If no list is held yet, the incoming one becomes the list. Otherwise its items are added
        // one by one: a held list of 10 plus an incoming 10 gives 20. The adapter is then given
        // the list and told to redraw everything.
        if(this.dataList != null){
            for(int i =0;i<list.size();i++)
                this.dataList.add(list.get(i));
        }else{
            this.dataList = list;
        }
        adapter.setData(dataList);
        adapter.notifyDataSetChanged();
    }

}

/*
 * Shows the company's notices as an expandable list, where each notice's title is a group and its
 * content is that group's only child. findViews wires the adapter, the pull-to-refresh listener
 * and the group-expand listener, then starts the first load through findNotices. findNotices shows
 * a loading indicator, posts the stored company id, and passes the reply to FindNoticesHandler.
 * initData turns a list of notice entities into parallel group and child lists and pushes them
 * into the adapter.
 */
package com.lannotec.mk_android.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;

import com.loopj.android.http.RequestParams;
import com.lannotec.mk_android.adapter.GroupedNoticeAdapter;
import com.lannotec.promotion.app.App;
import com.lannotec.mk_android.net.ServerClient;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.util.PrefUtil;
import com.lannotec.mk_android.vo.FindNoticesVO.ObjectEntity;
import com.lannotec.promotion.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LatestNotificationActivity extends BaseActivity {
    ExpandableListView expandableListView;
    GroupedNoticeAdapter adapter;
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onClickLeft(View v) {
        super.onClickLeft(v);
        // The top bar's left button is shown as a back arrow in initTopViews, so pressing it
        // closes this screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_latest_notification);
        App.getInstance().addActivity(this);
        findViews();
    }

    public void findViews() {
        initTopViews();
        expandableListView = (ExpandableListView) findViewById(R.id.id_expl_help_details);
        adapter = new GroupedNoticeAdapter(LatestNotificationActivity.this);
        expandableListView.setAdapter(adapter);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.id_swipRefresh_notification);
        swipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_purple, android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipeRefreshLayout
                .setOnRefreshListener(new LatestNotificationRefreshListener(this));
        expandableListView
                .setOnGroupExpandListener(new LatestNotificationGroupExpandListener(
                        LatestNotificationActivity.this));
        // The first load starts as soon as the views and listeners are in place.
        findNotices();
    }

    public void findNotices() {
        AppUtil.showLoading("loading...", LatestNotificationActivity.this);
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefUtil.getPref(this, "companyId"));
        ServerClient.post("companyUser/findNotices?", params,
                new FindNoticesHandler(this));
    }

    public void initTopViews() {
        setmTopTitle("最新通知");
        setmTopLeftVisible(1);
        setmTopRightVisible(0);
        setmTopLeftImage(R.mipmap.nav_back);
    }

    private List<Map<String, Object>> group_list;
    private List<Map<String, Object>> temp_list;
    /**
     * group_list and child_list run in step: child_list.get(i) holds the children of group i.
     */
    private List<List<Map<String, Object>>> child_list;

    /**
     * Rebuilds both lists from scratch, so each call replaces the adapter's data instead of
     * appending to it. Example: two notices give two group maps and two child lists of one map
     * each, and the child map stores the content under the same key "title". An empty list clears
     * the view; a null list throws at size().
     */
    public void initData(List<ObjectEntity> list) {
        group_list = new ArrayList<Map<String, Object>>();
        child_list = new ArrayList<List<Map<String, Object>>>();
        for (int i = 0; i < list.size(); i++) {
            Map<String, Object> groupMap = new HashMap<String, Object>();
            groupMap.put("title", list.get(i).getTitle());
            group_list.add(groupMap);
            temp_list = new ArrayList<Map<String, Object>>();
            Map<String, Object> childMap = new HashMap<String, Object>();
            childMap.put("title", list.get(i).getContent());
            temp_list.add(childMap);
            // The bound is 1, so each notice adds exactly one child list, which keeps the indexes
            // aligned with group_list.
            for (int j = 0; j < 1; j++) {
                child_list.add(temp_list);
            }
        }
        adapter.setGroups(group_list);
        adapter.setChildren(child_list);
        adapter.notifyDataSetChanged();
    }

}

/*
 * Lists the company's latest notices in an expandable list. findViews attaches the adapter and the
 * swipe-refresh and group-expand listeners, then calls findNotices, which posts the stored company
 * id to companyUser/findNotices. NoticeListHandler is given the activity, and initData turns a
 * NoticeVo list into the group and child map lists the adapter reads. The left top button finishes
 * the activity.
 */
package com.lannotec.promotion.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.adapter.NoticeExpandableAdapter;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.net.ApiClient;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.PrefsUtil;
import com.lannotec.promotion.vo.NoticeVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LatestNotificationActivity extends BaseActivity {

	/**
	 * Holds only the child list being built for the current notice; it is replaced on each pass,
	 * so after initData it points at the last group's children.
	 */
	private List<Map<String, Object>> temp_list;// 供循环使用的全局临时变量
	private List<Map<String, Object>> group_list;// 组的内容
	private List<List<Map<String, Object>>> child_list;// 组下面子项的内容
	ExpandableListView expandableListView;
	NoticeExpandableAdapter adapter;
	SwipeRefreshLayout swipeRefreshLayout;

	public void findNotices() {
		CommonUtil
				.showLoadingDialog("loading...", LatestNotificationActivity.this);
		RequestParams params = new RequestParams();
		params.put("companyUserId", PrefsUtil.getString(LatestNotificationActivity.this, "companyId"));
		ApiClient.postWithParams("companyUser/findNotices?", params,
				new NoticeListHandler(LatestNotificationActivity.this));
	}

	public void findViews() {
		initTopViews();
		expandableListView = (ExpandableListView) findViewById(R.id.id_expl_help_details);
		adapter = new NoticeExpandableAdapter(this);
		expandableListView.setAdapter(adapter);
		swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.id_swipRefresh_notification);
		swipeRefreshLayout.setColorSchemeResources(
				android.R.color.holo_purple, android.R.color.holo_blue_bright,
				android.R.color.holo_orange_light, android.R.color.holo_red_light);
		// Refresh pulls are handled by NoticeRefreshListener, which is given this activity.
		swipeRefreshLayout.setOnRefreshListener(new NoticeRefreshListener(LatestNotificationActivity.this));
		expandableListView.setOnGroupExpandListener(new NoticeGroupExpandListener(this));
		// The first load starts after the adapter is attached, so initData always has an adapter
		// to fill.
		findNotices();

	}

	// 数据处理
	public void initData(List<? extends NoticeVo> list) {
		// Rebuilds both lists from scratch on every call, so a refresh replaces the data instead
		// of appending. Example: notices A and B give groups [{title: A.title}, {title: B.title}]
		// and children [[{title: A.content}], [{title: B.content}]]; the child map also uses the
		// key "title". An empty list leaves the adapter with no groups.
		group_list = new ArrayList<Map<String, Object>>();
		child_list = new ArrayList<List<Map<String, Object>>>();
		for (int i = 0; i < list.size(); i++) {// 组
			Map<String, Object> groupMap = new HashMap<String, Object>();
			groupMap.put("title", list.get(i).getTitle());
			group_list.add(groupMap);
			temp_list = new ArrayList<Map<String, Object>>();
			// Runs exactly once, so each group has one child.
			for (int j = 0; j < 1; j++) {// 组下面的子项
				Map<String, Object> childMap = new HashMap<String, Object>();
				childMap.put("title", list.get(i).getContent());
				temp_list.add(childMap);
			}
			child_list.add(temp_list);
		}
		adapter.setGroups(group_list);
		adapter.setChildren(child_list);
		// Redraws the list with the new groups and children.
		adapter.notifyDataSetChanged();
	}

	public void initTopViews() {
		setmTopTitle("最新通知");
		setmTopLeftVisible(1);
		setmTopRightVisible(0);
		setmTopLeftImage(R.mipmap.nav_back);

	}

	@Override
	protected void onClickLeft(View view) {
		super.onClickLeft(view);
		// Closes this screen after the base class handles the left top-button click.
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_latest_notification);
		App.getInstance().addActivity(this);
		findViews();

	}

}

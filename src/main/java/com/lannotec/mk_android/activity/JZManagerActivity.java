/*
 * Manages a company's posted jobs in tabs, switching between browse and edit mode from the
 * top-right button and confirming batch actions before they are sent to the server. onClickRight
 * flips clickState, broadcasts an edit intent named for the current tab, and shows the bottom bar
 * with only the buttons that tab supports. onClick reads the selected job id from a fragment. With
 * nothing selected it leaves edit mode; otherwise it opens confirmDialog with an action code.
 * cancelJobs, removeJobs, refreshJobs and notifyJobs each show a loading indicator and post the
 * company id and a job id to their own endpoint.
 */
package com.lannotec.mk_android.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.app.App;
import com.lannotec.mk_android.fragement.RecruitingFragment;
import com.lannotec.mk_android.fragement.StoppingApplyFragment;
import com.lannotec.mk_android.fragement.WaitCheckingFragment;
import com.lannotec.mk_android.net.ServerClient;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.util.PrefUtil;
import com.lannotec.promotion.R;

public class JZManagerActivity extends BaseActivity implements View.OnClickListener {
	RecruitingFragment recruitingFragment;
	StoppingApplyFragment stoppingApplyFragment;
	WaitCheckingFragment waitCheckingFragment;
	LinearLayout linear_bottom;
	private LinearLayout linear_content;
	private RadioGroup rgChannel = null;
	private TextView txt_refresh, txt_notice, txt_delete;
	/**
	 * Current tab: 0 takes the waiting-review branch and broadcast, 1 the recruiting one, and 2
	 * has no edit mode. It starts at 0, matching the wait button that findViews checks first.
	 */
	int type = 0;
	int clickState = 0;// 0、没点击编辑 1、点击编辑

	@Override
	protected void onClickRight(View v) {
		super.onClickRight(v);
		// Each case toggles clickState and broadcasts the new state as the String "1" or "0", not
		// an int, so receivers must read the extra as a string.
		switch (type) {
		case 1:
			if (clickState == 0) {
				clickState = 1;
				setmTopRight("取消");
				Intent intent = new Intent("jz_manager.recruiting.edit");
				intent.putExtra("clickState", "1");
				sendBroadcast(intent);
				// The recruiting tab shows all three bottom buttons, with the middle one labelled
				// as notify.
				linear_bottom.setVisibility(View.VISIBLE);
				txt_refresh.setVisibility(View.VISIBLE);
				txt_delete.setVisibility(View.VISIBLE);
				txt_notice.setVisibility(View.VISIBLE);
				txt_notice.setText("通知");
			} else {
				clickState = 0;
				setmTopRight("操作");
				Intent intent = new Intent("jz_manager.recruiting.edit");
				intent.putExtra("clickState", "0");
				sendBroadcast(intent);
				linear_bottom.setVisibility(View.GONE);
			}
			break;
		case 0:
			if (clickState == 0) {
				clickState = 1;
				setmTopRight("取消");
				Intent intent = new Intent("jz_manager.wait.edit");
				intent.putExtra("clickState", "1");
				sendBroadcast(intent);
				linear_bottom.setVisibility(View.VISIBLE);
				// The waiting tab hides refresh and delete with INVISIBLE rather than GONE, so
				// they still take up space and the middle button keeps its position while being
				// relabelled to cancel publishing.
				txt_refresh.setVisibility(View.INVISIBLE);
				txt_delete.setVisibility(View.INVISIBLE);
				txt_notice.setVisibility(View.VISIBLE);
				txt_notice.setText("取消发布");
			} else {
				clickState = 0;
				setmTopRight("操作");
				Intent intent = new Intent("jz_manager.wait.edit");
				intent.putExtra("clickState", "0");
				sendBroadcast(intent);
				linear_bottom.setVisibility(View.GONE);
			}
			break;
		case 2:
			// Tab 2 gets only the base handler's behaviour here: no edit mode, no broadcast.
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 刷新
		case R.id.id_txt_jzmanager_refresh:
			// Refresh asks for confirmation with code 3 and does not check for a selection first.
			confirmDialog(3);
			break;
		// 通知/取消发布
		case R.id.id_txt_jzmanager_notice:
			// A selected id of 0 means nothing is picked, and edit mode is closed instead of
			// opening a dialog. Otherwise the waiting tab asks with code 1 (cancel publishing) and
			// any other tab with code 2 (notify).
			if (0 == type) {
				if (0 == waitCheckingFragment.getSelectedTId()) {
					switch (type) {
					case 1:
						clickState = 0;
						setmTopRight("操作");
						Intent intent = new Intent("jz_manager.recruiting.edit");
						intent.putExtra("clickState", "0");
						sendBroadcast(intent);
						linear_bottom.setVisibility(View.GONE);
						break;
					case 0:
						clickState = 0;
						setmTopRight("操作");
						Intent intent1 = new Intent("jz_manager.wait.edit");
						intent1.putExtra("clickState", "0");
						sendBroadcast(intent1);
						linear_bottom.setVisibility(View.GONE);
						break;
					default:
						break;
					}
					// This break leaves the outer switch, so no dialog opens after edit mode is
					// reset.
					break;
				} else {
					confirmDialog(1);
				}
			} else {
				if (0 == recruitingFragment.getSelectedTId()) {
					switch (type) {
					case 1:
						clickState = 0;
						setmTopRight("操作");
						Intent intent = new Intent("jz_manager.recruiting.edit");
						intent.putExtra("clickState", "0");
						sendBroadcast(intent);
						linear_bottom.setVisibility(View.GONE);
						break;
					case 0:
						clickState = 0;
						setmTopRight("操作");
						Intent intent1 = new Intent("jz_manager.wait.edit");
						intent1.putExtra("clickState", "0");
						sendBroadcast(intent1);
						linear_bottom.setVisibility(View.GONE);
						break;
					default:
						break;
					}
					break;
				} else {
					confirmDialog(2);
				}
			}
			break;
		// 删除
		case R.id.id_txt_jzmanager_delete:
			// Delete always reads the selection from the recruiting fragment. With 0 it leaves
			// edit mode; otherwise it asks for confirmation with code 4.
			if (0 == recruitingFragment.getSelectedTId()) {
				switch (type) {
				case 1:
					clickState = 0;
					setmTopRight("操作");
					Intent intent = new Intent("jz_manager.recruiting.edit");
					intent.putExtra("clickState", "0");
					sendBroadcast(intent);
					linear_bottom.setVisibility(View.GONE);
					break;
				case 0:
					clickState = 0;
					setmTopRight("操作");
					Intent intent1 = new Intent("jz_manager.wait.edit");
					intent1.putExtra("clickState", "0");
					sendBroadcast(intent1);
					linear_bottom.setVisibility(View.GONE);
					break;
				default:
					break;
				}
				break;
			} else {
				confirmDialog(4);
			}
			break;

		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_jzmanager);
		// Registers this screen in the App instance's activity list.
		App.getInstance().addActivity(this);
		findViews();
	}

	public void findViews() {
		initTopViews();
		rgChannel = (RadioGroup) findViewById(R.id.id_rdg_jzmanager_bar);
		txt_refresh = (TextView) findViewById(R.id.id_txt_jzmanager_refresh);
		txt_notice = (TextView) findViewById(R.id.id_txt_jzmanager_notice);
		txt_delete = (TextView) findViewById(R.id.id_txt_jzmanager_delete);
		linear_bottom = (LinearLayout) findViewById(R.id.id_linear_jzmanager_bottom);
		linear_content = (LinearLayout) findViewById(R.id.id_linear_jzmanger_content);
		txt_refresh.setOnClickListener(this);
		txt_notice.setOnClickListener(this);
		txt_delete.setOnClickListener(this);

		rgChannel
				.setOnCheckedChangeListener(new JobManagerTabListener(this));
		// Checking the wait button after the listener is attached makes the listener fire for the
		// initial tab. With the steps swapped, that first selection would go unreported.
		rgChannel.check(R.id.id_rb_jzmanager_wait);
	}

	public void initTopViews() {
		setmTopTitle(getResources().getString(R.string.JZManager));
		setmTopLeftVisible(0);
		setmTopRightVisible(0);
		setmTopRight("操作");
	}

	public void cancelJobs(int jobsId) {
		AppUtil.showLoading("loading...", JZManagerActivity.this);
		RequestParams params = new RequestParams();
		// The company user id is read from preferences under the key companyId. All four job
		// methods build this same pair of params and differ only in endpoint and response handler.
		params.put("companyUserId", PrefUtil.getPref(this, "companyId"));
		params.put("jobsId", jobsId);
		ServerClient.post("companyUser/cancelJobs?", params,
				new CancelJobsHandler(this));
	}

	public void removeJobs(int jobsId) {
		AppUtil.showLoading("loading...", JZManagerActivity.this);
		RequestParams params = new RequestParams();
		params.put("companyUserId", PrefUtil.getPref(this, "companyId"));
		params.put("jobsId", jobsId);
		ServerClient.post("companyUser/removeJobs?", params,
				new RemoveJobsHandler(this));
	}

	public void refreshJobs(int jobsId) {
		AppUtil.showLoading("loading...", JZManagerActivity.this);
		RequestParams params = new RequestParams();
		params.put("companyUserId", PrefUtil.getPref(this, "companyId"));
		params.put("jobsId", jobsId);
		ServerClient.post("companyUser/refreshJobs?", params,
				new RefreshJobsHandler(this));
	}

	public void notifyJobs(int jobsId) {
		AppUtil.showLoading("loading...", JZManagerActivity.this);
		RequestParams params = new RequestParams();
		params.put("companyUserId", PrefUtil.getPref(this, "companyId"));
		params.put("jobsId", jobsId);
		ServerClient.post("companyUser/notifyJobs?", params,
				new NotifyJobsHandler(this));
	}

	/**
	 * The parameter shadows the tab field and holds the action code 1 to 4. It picks the message
	 * and is handed, with this activity, to JzManagerConfirmListener. Any other value leaves the
	 * dialog with a title but no message.
	 */
	public void confirmDialog(int type) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		if (type == 1) {
			builder.setMessage("确定要取消发布吗");
		} else if (type == 2) {
			builder.setMessage("确定要通知吗");
		} else if (type == 3) {
			builder.setMessage("确定要刷新吗");
		} else if (type == 4) {
			builder.setMessage("确定要下架吗");
		}
		builder.setTitle("提示");
		// 确定按钮
		builder.setPositiveButton("确定", new JzManagerConfirmListener(this,
				type));
		// 取消按钮
		builder.setNegativeButton("取消", new JzManagerDismissListener(this));
		builder.create().show();
	}
}

/*
 * Screen for managing a company's posted jobs, split into a waiting-review tab and a recruiting
 * tab chosen through a radio group. The top-right button toggles an edit mode tracked by
 * clickState. Each toggle broadcasts a "jz_manager.*.edit" intent carrying clickState as a string,
 * so the matching tab can show or hide selection, and it shows or hides the bottom action bar. A
 * bottom-bar tap either leaves edit mode when nothing is selected or opens confirmDialog with an
 * action code. The four request methods each show a loading dialog, then post the stored company
 * id and a job id to one endpoint, each with its own reply handler.
 */
package com.lannotec.promotion.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.fragement.RecruitingFragment;
import com.lannotec.promotion.fragement.StoppingApplyFragment;
import com.lannotec.promotion.fragement.WaitCheckingFragment;
import com.lannotec.promotion.net.ApiClient;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.PrefsUtil;

public class JZManagerActivity extends BaseActivity implements View.OnClickListener {

	private RadioGroup rgChannel = null;
	LinearLayout linear_bottom;
	private TextView txt_refresh;
	private TextView txt_notice;
	private TextView txt_delete;
	/**
	 * Chooses which tab the edit actions target: 0 uses the waiting-review broadcast and buttons,
	 * 1 the recruiting ones, and any other value makes the type switches do nothing.
	 */
	int type = 0;
	RecruitingFragment recruitingFragment;
	StoppingApplyFragment stoppingApplyFragment;
	WaitCheckingFragment waitCheckingFragment;
	private LinearLayout linear_content;
	/**
	 * Set to 1 when onClickRight enters edit mode, and back to 0 when it leaves, or when a
	 * bottom-bar tap finds nothing selected.
	 */
	int clickState = 0; // 0--操作，1--取消

	/**
	 * Same request shape as notifyJobs, refreshJobs and removeJobs; only the endpoint path and the
	 * handler class differ, and nothing here closes the loading dialog.
	 */
	public void cancelJobs(int id) {
		CommonUtil
				.showLoadingDialog("loading...", JZManagerActivity.this);
		RequestParams params = new RequestParams();
		// The company id is read from preferences on every call, so it is whatever value was last
		// stored under "companyId".
		params.put("companyUserId", PrefsUtil.getString(JZManagerActivity.this, "companyId"));
		params.put("jobsId", id);
		ApiClient.postWithParams("companyUser/cancelJobs?", params,
				new CancelJobsHandler(JZManagerActivity.this));
	}

	/**
	 * Action codes: 1 cancel publishing, 2 notify, 3 refresh, 4 take down; any other code gives a
	 * dialog with a title and buttons but no message. The same code goes to
	 * JobActionConfirmListener for the positive button.
	 */
	public void confirmDialog(int action) {
		AlertDialog.Builder builder = new AlertDialog.Builder(JZManagerActivity.this);
		if (action == 1) {
			builder.setMessage("确定要取消发布吗");
		} else if (action == 2) {
			builder.setMessage("确定要通知吗");
		} else if (action == 3) {
			builder.setMessage("确定要刷新吗");
		} else if (action == 4) {
			builder.setMessage("确定要下架吗");
		}
		builder.setTitle("提示");
		builder.setPositiveButton("确定",
				new JobActionConfirmListener(this, action));
		builder.setNegativeButton("取消",
				new DismissDialogListener(this));
		builder.create().show();
	}

	/**
	 * Binds views and listeners, and checks the waiting-review button last, after the change
	 * listener is installed, so that listener fires for the initial tab.
	 */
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
				.setOnCheckedChangeListener(new JobManagerTabListener(JZManagerActivity.this));
		rgChannel.check(R.id.id_rb_jzmanager_wait);
	}

	public void initTopViews() {
		setmTopTitle(getResources().getString(R.string.JZManager));
		setmTopLeftVisible(0);
		setmTopRightVisible(0);
		// The right button starts as "操作" (operate); onClickRight relabels it "取消" (cancel) while
		// edit mode is on.
		setmTopRight("操作");

	}

	public void notifyJobs(int id) {
		CommonUtil
				.showLoadingDialog("loading...", JZManagerActivity.this);
		RequestParams params = new RequestParams();
		params.put("companyUserId", PrefsUtil.getString(JZManagerActivity.this, "companyId"));
		params.put("jobsId", id);
		ApiClient.postWithParams("companyUser/notifyJobs?", params,
				new NotifyJobsHandler(JZManagerActivity.this));
	}

	/**
	 * Each bottom button tests a fragment's selected id, where 0 means nothing is selected. On 0
	 * it leaves edit mode exactly as the cancel branch of onClickRight does; otherwise it asks for
	 * confirmation with that button's action code.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.id_txt_jzmanager_refresh:
			confirmDialog(3);
			break;
		case R.id.id_txt_jzmanager_notice:
			if (type == 0) { // 待审招聘
				// Example: type 0 with selected id 0 takes inner case 0, so clickState becomes 0,
				// "0" is broadcast to the waiting tab, and the bottom bar is hidden.
				if (waitCheckingFragment.getSelectedId() == 0) {
					switch (type) { // type = 0 取消发布
					case 0:
						clickState = 0;
						setmTopRight("操作");
						Intent waitEditIntent = new Intent("jz_manager.wait.edit");
						waitEditIntent.putExtra("clickState", "0");
						sendBroadcast(waitEditIntent);
						linear_bottom.setVisibility(View.GONE);
						break;
					case 1:
						clickState = 0;
						setmTopRight("操作");
						Intent recruitingEditIntent = new Intent("jz_manager.recruiting.edit");
						recruitingEditIntent.putExtra("clickState", "0");
						sendBroadcast(recruitingEditIntent);
						linear_bottom.setVisibility(View.GONE);
						break;

					default:
						break;
					}
				} else {
					// In waiting-review edit mode this button is relabelled "取消发布", so it sends
					// code 1 (cancel publishing).
					confirmDialog(1);
				}
			} else { // 招聘中
				if (recruitingFragment.getSelectedJobId() == 0) {
					switch (type) { // type = 0 取消发布
					case 0:
						clickState = 0;
						setmTopRight("操作");
						Intent waitEditIntent = new Intent("jz_manager.wait.edit");
						waitEditIntent.putExtra("clickState", "0");
						sendBroadcast(waitEditIntent);
						linear_bottom.setVisibility(View.GONE);
						break;
					case 1:
						clickState = 0;
						setmTopRight("操作");
						Intent recruitingEditIntent = new Intent("jz_manager.recruiting.edit");
						recruitingEditIntent.putExtra("clickState", "0");
						sendBroadcast(recruitingEditIntent);
						linear_bottom.setVisibility(View.GONE);
						break;

					default:
						break;
					}
				} else {
					// In recruiting edit mode the button reads "通知", so it sends code 2 (notify).
					confirmDialog(2);
				}
			}

			break;
		case R.id.id_txt_jzmanager_delete:
			// The delete button is visible only in recruiting edit mode, because onClickRight
			// hides it for type 0, and its test uses the recruiting fragment's selection.
			if (recruitingFragment.getSelectedJobId() == 0) {
				switch (type) { // type = 0 取消发布
				case 0:
					clickState = 0;
					setmTopRight("操作");
					Intent waitEditIntent = new Intent("jz_manager.wait.edit");
					waitEditIntent.putExtra("clickState", "0");
					sendBroadcast(waitEditIntent);
					linear_bottom.setVisibility(View.GONE);
					break;
				case 1:
					clickState = 0;
					setmTopRight("操作");
					Intent recruitingEditIntent = new Intent("jz_manager.recruiting.edit");
					recruitingEditIntent.putExtra("clickState", "0");
					sendBroadcast(recruitingEditIntent);
					linear_bottom.setVisibility(View.GONE);
					break;

				default:
					break;
				}
			} else {
				confirmDialog(4);
			}

			break;
		default:
			break;

		}
	}

	/**
	 * Toggles edit mode for the current type. Entering sets clickState to 1, labels the button
	 * "取消", broadcasts "1" and shows the bar. Type 0 keeps only the notice button, relabelled to
	 * cancel publishing, while type 1 shows all three with notice relabelled to notify. Leaving
	 * reverses the state, the label and the broadcast, and hides the bar.
	 */
	@Override
	protected void onClickRight(View view) {
		super.onClickRight(view);
		switch (type) { // type = 0 取消发布
		case 0:
			if (clickState == 0) {
				clickState = 1;
				setmTopRight("取消");
				Intent editIntent = new Intent("jz_manager.wait.edit");
				// The extra is the string "1", not an int, so receivers have to read it as a
				// string.
				editIntent.putExtra("clickState", "1");
				sendBroadcast(editIntent);
				linear_bottom.setVisibility(View.VISIBLE);
				// INVISIBLE rather than GONE keeps the hidden buttons' space in the layout, so the
				// notice button stays in place.
				txt_refresh.setVisibility(View.INVISIBLE);
				txt_delete.setVisibility(View.INVISIBLE);
				txt_notice.setVisibility(View.VISIBLE);
				txt_notice.setText("取消发布");
			} else {
				clickState = 0;
				setmTopRight("操作");
				Intent editIntent = new Intent("jz_manager.wait.edit");
				editIntent.putExtra("clickState", "0");
				sendBroadcast(editIntent);
				linear_bottom.setVisibility(View.GONE);
			}
			break;
		case 1:
			if (clickState == 0) {
				clickState = 1;
				setmTopRight("取消");
				Intent editIntent = new Intent("jz_manager.recruiting.edit");
				editIntent.putExtra("clickState", "1");
				sendBroadcast(editIntent);
				linear_bottom.setVisibility(View.VISIBLE);
				txt_refresh.setVisibility(View.VISIBLE);
				txt_delete.setVisibility(View.VISIBLE);
				txt_notice.setVisibility(View.VISIBLE);
				txt_notice.setText("通知");
			} else {
				clickState = 0;
				setmTopRight("操作");
				Intent editIntent = new Intent("jz_manager.recruiting.edit");
				editIntent.putExtra("clickState", "0");
				sendBroadcast(editIntent);
				linear_bottom.setVisibility(View.GONE);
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
		// Registers the activity with the App instance before findViews, which also triggers the
		// first tab selection.
		App.getInstance().addActivity(this);
		findViews();

	}

	/**
	 * Posts to companyUser/refreshJobs; confirmDialog uses code 3 for this action.
	 */
	public void refreshJobs(int id) {
		CommonUtil
				.showLoadingDialog("loading...", JZManagerActivity.this);
		RequestParams params = new RequestParams();
		params.put("companyUserId", PrefsUtil.getString(JZManagerActivity.this, "companyId"));
		params.put("jobsId", id);
		ApiClient.postWithParams("companyUser/refreshJobs?", params,
				new RefreshJobsHandler(JZManagerActivity.this));
	}

	/**
	 * Posts to companyUser/removeJobs; confirmDialog uses code 4 for this action.
	 */
	public void removeJobs(int id) {
		CommonUtil
				.showLoadingDialog("loading...", JZManagerActivity.this);
		RequestParams params = new RequestParams();
		params.put("companyUserId", PrefsUtil.getString(JZManagerActivity.this, "companyId"));
		params.put("jobsId", id);
		ApiClient.postWithParams("companyUser/removeJobs?", params,
				new RemoveJobsHandler(JZManagerActivity.this));
	}
}

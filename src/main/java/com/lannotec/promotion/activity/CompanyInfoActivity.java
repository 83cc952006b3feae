/*
 * Shows the company profile and lets the user change the avatar and the introduction, or open the
 * email change screen. Changing the avatar is a chain of activity results. A popup offers camera
 * or gallery, either result goes to the system crop action, and the cropped bitmap is shown, saved
 * to a file and uploaded. The introduction is edited in a second popup and posted from et_info's
 * text. Profile data is requested on every onResume.
 */
package com.lannotec.promotion.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.net.ApiClient;
import com.lannotec.promotion.net.BitmapSaver;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.PrefsUtil;
import com.lannotec.promotion.view.CircularImage;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

/**
 * 企业信息
 */
public class CompanyInfoActivity extends BaseActivity implements
		View.OnClickListener {

	CircularImage circularImage;// 头像
	private LinearLayout linear_head;// 头像布局
	TextView txt_email, et_info;// 邮箱，编辑说明
	private LinearLayout linearLayout;
	private Bitmap bitmap;
	private File tempFile;
	PopupWindow pop;
	/**
	 * Request codes that tell onActivityResult which step of the avatar chain has returned.
	 */
	private static final int PHOTO_REQUEST_CAMERA = 1;// 拍照
	private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
	private static final int PHOTO_REQUEST_CUT = 3;// 结果
	/**
	 * The camera writes its photo under this name in the external storage root, and the camera
	 * branch of onActivityResult rebuilds the same path.
	 */
	private static final String PHOTO_FILE_NAME = "temp_photo.jpg";

	/**
	 * Passed to ChangeEmailActivity as the mobile extra. It starts as an empty string.
	 */
	String mobile = "";// 电话号码，邮箱修改需要用到

	/**
	 * 裁剪图片
	 */
	private void crop(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		// Asks for a square crop scaled to 250 by 250. With return-data set, the bitmap comes back
		// in the result's data extra, which the PHOTO_REQUEST_CUT branch reads.
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 250);
		intent.putExtra("outputY", 250);
		intent.putExtra("outputFormat", "JPEG");// 返回格式
		intent.putExtra("noFaceDetection", true);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, PHOTO_REQUEST_CUT);
	}

	/**
	 * 检查设备是否存在SDCard的工具方法
	 */
	private boolean hasSdcard() {
		// Returns true only for MEDIA_MOUNTED, so a card mounted read-only or removed gives false.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			// 有存储的SDCard
			return true;
		} else {
			return false;
		}
	}

	/**
	 * The saved cropped avatar that updateCompanyUserIcon uploads. It is set only after a crop
	 * result arrives.
	 */
	File file_icon;

	/**
	 * 拍照获取图片，自动调用了onActivityResult方法
	 */
	public void camera(View view) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// 判断存储卡是否可以用，可用进行存储
		if (hasSdcard()) {
			intent.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(new File(Environment
							.getExternalStorageDirectory(), PHOTO_FILE_NAME)));
		}
		startActivityForResult(intent, PHOTO_REQUEST_CAMERA);
	}

	/**
	 * 查询企业用户信息
	 */
	public void findCompanyUserById() {
		CommonUtil.showLoadingDialog("loading...", this);
		CommonUtil.showLoadingDialog("正在加载", this);
		RequestParams params = new RequestParams();
		// The company id is read from preferences under companyId. The reply goes to a handler
		// that is given this activity.
		params.put("companyUserId", PrefsUtil.getString(this, "companyId"));
		ApiClient.postWithParams("companyUser/findCompanyUserById?", params,
				new CompanyInfoLoadHandler(this));
	}

	public void findViews() {
		initTopViews();
		circularImage = (CircularImage) findViewById(R.id.id_image_info_head);
		txt_email = (TextView) findViewById(R.id.id_edit_info_email);
		et_info = (TextView) findViewById(R.id.id_edit_info_info);
		linearLayout = (LinearLayout) findViewById(R.id.id_linear_company_info);
		linear_head = (LinearLayout) findViewById(R.id.id_linear_info_head);
		// The header, the email label and the introduction label all send their clicks to onClick.
		linear_head.setOnClickListener(this);
		txt_email.setOnClickListener(this);
		et_info.setOnClickListener(this);
	}

	/**
	 * 从相册选择图片
	 */
	public void gallery(View view) {
		// The picked image's URI comes back in the result data and goes straight to crop.
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
	}

	public void initPop() {
		// Creates the directory named by the cache directory path plus "pictures/" if it does not
		// exist yet.
		File cameraDir = new File(StorageUtils.getCacheDirectory(this)
				+ "pictures/");
		if (!cameraDir.exists()) {
			cameraDir.mkdirs();
		}
		View view = getLayoutInflater().inflate(R.layout.popitem_photos, null);
		LinearLayout parent = (LinearLayout) view.findViewById(R.id.parent);
		Button item_popupwindows_camera = (Button) view
				.findViewById(R.id.item_popupwindows_camera);
		Button item_popupwindows_Photo = (Button) view
				.findViewById(R.id.item_popupwindows_Photo);
		Button item_popupwindows_cancel = (Button) view
				.findViewById(R.id.item_popupwindows_cancel);

		// Each control, including the backdrop layout, gets its own listener object that holds
		// this activity.
		parent.setOnClickListener(new CloseClickListener(this));
		item_popupwindows_camera.setOnClickListener(new CameraClickListener(
				this));
		item_popupwindows_Photo.setOnClickListener(new GalleryClickListener(
				this));
		item_popupwindows_cancel.setOnClickListener(new CancelClickListener(
				this));
		// The window is full-screen and focusable, and each call replaces pop with a new window.
		pop = new PopupWindow(view, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		pop.setFocusable(true);
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.showAtLocation(linearLayout, Gravity.CENTER, 0, 0);
	}

	/**
	 * 填写个人说明项
	 */
	public void initPopForInfo(String str) {
		View view = getLayoutInflater()
				.inflate(R.layout.popitem_info, null);
		LinearLayout parent = (LinearLayout) view.findViewById(R.id.parent);
		EditText item_popupwindows_Photo = (EditText) view
				.findViewById(R.id.item_popupwindows_Photo);
		// The editor starts with the introduction text that onClick passes in.
		item_popupwindows_Photo.setText(str);
		Button item_popupwindows_confirm = (Button) view
				.findViewById(R.id.item_popupwindows_confirm);
		parent.setOnClickListener(new CompanyInfoDismissListener(this));
		// The confirm listener is given the EditText so it can read the edited text.
		item_popupwindows_confirm.setOnClickListener(new IntroduceSaveClickListener(this,
				item_popupwindows_Photo));
		pop = new PopupWindow(view, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		pop.setFocusable(true);
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.showAtLocation(linearLayout, Gravity.CENTER, 0, 0);
	}

	public void initTopViews() {
		setmTopTitle(getResources().getString(R.string.CompanyCenter));
		setmTopLeftVisible(1);
		setmTopRightVisible(0);
		setmTopLeftImage(R.mipmap.nav_back);
	}

	@SuppressWarnings("resource")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    
		// A gallery result is cropped whenever data is present. The camera branch also needs
		// RESULT_OK and rebuilds the photo file from PHOTO_FILE_NAME.
		if (requestCode == PHOTO_REQUEST_GALLERY) {
			if (data != null) {
				crop(data.getData());
			}
		} else if (requestCode == PHOTO_REQUEST_CAMERA && resultCode == RESULT_OK)// 拍照
		{

			if (hasSdcard()) {
				tempFile = new File(Environment.getExternalStorageDirectory(),
						PHOTO_FILE_NAME);
				crop(Uri.fromFile(tempFile));
			} else {
				CommonUtil.showToast(this, "未找到存储卡，无法存储照片！");
			}

		} else if (requestCode == PHOTO_REQUEST_CUT)// 裁剪结果
		{
			try {
				// If the crop returns no data, the NullPointerException from
				// data.getParcelableExtra is caught below, so nothing is shown or uploaded.
				bitmap = (Bitmap) data.getParcelableExtra("data");
				circularImage.setImageBitmap(bitmap);
				// saveBitmap is given the name com_icon, and file_icon is then pointed at
				// com_icon.png in the external storage root for the upload.
				BitmapSaver.saveBitmap("com_icon", bitmap);
				file_icon = new File(Environment.getExternalStorageDirectory(), "com_icon.png");
				updateCompanyUserIcon();
				// Only the camera branch sets tempFile, so gallery crops skip the delete.
				if (tempFile != null) {
					tempFile.delete();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The superclass is called after this screen's own branches, whatever the request code.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.id_linear_info_head:// 点击头像
			initPop();
			break;
		case R.id.id_edit_info_email:
			startActivity(new Intent(this, ChangeEmailActivity.class).putExtra(
					"mobile", mobile));
			overridePendingTransition(R.anim.bg_alpha_in, R.anim.bg_alpha_out);
			break;
		case R.id.id_edit_info_info:// 点击公司介绍
			// The current introduction text is handed to the popup as its starting value.
			initPopForInfo(et_info.getText().toString());
			break;
		default:
			break;
		}
	}

	@Override
	protected void onClickLeft(View v) {
		super.onClickLeft(v);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_company_info);
		App.getInstance().addActivity(this);
		findViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		findCompanyUserById();
	}

	/**
	 * 修改头像
	 */
	public void updateCompanyUserIcon() {
		CommonUtil.showLoadingDialog("loading...", this);
		RequestParams params = new RequestParams();
		// Sends the company id and file_icon as the iconLicence part. RequestParams.put with a
		// File throws FileNotFoundException when the file is absent. That is caught, and the
		// request is still posted without the file.
		params.put("companyUserId", PrefsUtil.getString(this, "companyId"));
		try {
			params.put("iconLicence", file_icon);
		} catch (Exception e) {
			e.printStackTrace();
		}
		ApiClient.postWithParams("companyUser/updateCompanyUserIcon?", params,
				new UpdateIconHandler(this));
	}

	/**
	 * 修改说明
	 */
	public void updateCompanyUserIntroduce() {
		CommonUtil.showLoadingDialog("loading...", this);
		RequestParams params = new RequestParams();
		params.put("companyUserId", PrefsUtil.getString(this, "companyId"));
		// Sends et_info's current text, so the edited introduction must be placed in et_info
		// before this runs.
		params.put("introduce", et_info.getText());
		ApiClient.postWithParams("companyUser/updateCompanyUserIntroduce?", params,
				new UpdateIntroduceHandler(this));
	}
}

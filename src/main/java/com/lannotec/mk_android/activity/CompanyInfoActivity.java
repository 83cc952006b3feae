/*
 * Shows and edits a company profile screen, reloading its details from the server on every resume
 * using the company id kept in preferences. Tapping the head row opens a full-screen popup whose
 * listeners start the camera or gallery; the picked image is cropped, shown, saved, then uploaded.
 * Tapping the intro row opens a popup editor, and tapping the email row opens ChangeEmailActivity
 * with the mobile value. The pop field holds whichever popup was opened last, and findViews must
 * run before either popup because each one uses linearLayout as its anchor.
 */
package com.lannotec.mk_android.activity;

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
import com.lannotec.promotion.app.App;
import com.lannotec.mk_android.net.ImageSaver;
import com.lannotec.mk_android.net.ServerClient;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.util.PrefUtil;
import com.lannotec.promotion.view.CircularImage;
import com.lannotec.promotion.R;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public class CompanyInfoActivity extends BaseActivity implements View.OnClickListener{
	private LinearLayout linearLayout;
	private LinearLayout linear_head;
	CircularImage circularImage;
	PopupWindow pop;
	private Bitmap bitmap;
	private File tempFile;
	/**
	 * onActivityResult tells the three flows apart only by these codes, so they must stay
	 * distinct.
	 */
	private static final int PHOTO_REQUEST_CAMERA = 1;// 拍照
	private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
	private static final int PHOTO_REQUEST_CUT = 3;// 结果
	private static final String PHOTO_FILE_NAME = "temp_photo.jpg";// 临时的照片的名字
	TextView et_info;
	TextView  txt_email;
	File file_icon;
	/**
	 * Starts as an empty string, so the "mobile" extra is not null unless another assignment
	 * replaces it.
	 */
	String mobile="";
	
	
	/**
	 * The server reply is handled by CompanyInfoLoadHandler, which is given this activity.
	 */
	public void findCompanyUserById() {
		AppUtil.showLoading("loading...", this);
		AppUtil.showLoading("正在加载", this);
		RequestParams params = new RequestParams();
		params.put("companyUserId", PrefUtil.getPref(this, "companyId"));
		ServerClient.post("companyUser/findCompanyUserById?", params,new CompanyInfoLoadHandler(this));
	}
	
	/**
	 * The click listeners route these three views into onClick by view id.
	 */
	public void findViews() {
		initTopViews();
	
		circularImage=(CircularImage) findViewById(R.id.id_image_info_head);
		txt_email=(TextView) findViewById(R.id.id_edit_info_email);
		et_info=(TextView) findViewById(R.id.id_edit_info_info);
		linearLayout=(LinearLayout) findViewById(R.id.id_linear_company_info);
		linear_head=(LinearLayout) findViewById(R.id.id_linear_info_head);
		linear_head.setOnClickListener(this);
		txt_email.setOnClickListener(this);
		et_info.setOnClickListener(this);
	}
	
	

	public void initTopViews() {
		setmTopTitle(getResources().getString(R.string.CompanyCenter));
		setmTopLeftVisible(1);
		setmTopRightVisible(0);
		setmTopLeftImage(R.mipmap.nav_back);
	}
	/**
	 * 初始化弹框
	 */
	public void initPop(){
		// The cache directory path is joined with "pictures/", and mkdirs runs only when that
		// folder is missing.
		String headPath = StorageUtils.getCacheDirectory(CompanyInfoActivity.this)
				+ "pictures/";// 创建头像保存目录
		File destDir = new File(headPath);
		if (!destDir.exists()) {
			destDir.mkdirs();
		}
	
		View view=getLayoutInflater().inflate(R.layout.popitem_photos, null);
		LinearLayout linearLayout=(LinearLayout) view.findViewById(R.id.parent);
		Button btn_camera=(Button) view.findViewById(R.id.item_popupwindows_camera);
		Button btn_Photo=(Button) view.findViewById(R.id.item_popupwindows_Photo);
		Button btn_cancel=(Button) view.findViewById(R.id.item_popupwindows_cancel);
		
		// Each listener is given this activity, so the popup buttons act through its methods and
		// fields.
		linearLayout.setOnClickListener(new CompanyInfoDismissListener(CompanyInfoActivity.this));
		btn_camera.setOnClickListener(new CompanyInfoCameraListener(CompanyInfoActivity.this));
		btn_Photo.setOnClickListener(new CompanyInfoGalleryListener(CompanyInfoActivity.this));
		btn_cancel.setOnClickListener(new CompanyInfoCancelListener(CompanyInfoActivity.this));
		
		
		// The popup fills the screen and replaces any earlier reference in pop; a background
		// drawable is set so the popup can be dismissed by outside touch or back.
		pop = new PopupWindow(view,LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		pop.setFocusable(true);
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.showAtLocation(this.linearLayout, Gravity.CENTER, 0, 0); 
	}
	
	public void initPopForInfo(String introduce){
		
		View view=getLayoutInflater().inflate(R.layout.popitem_info,null);
		LinearLayout linearLayout=(LinearLayout) view.findViewById(R.id.parent);
		// The editor is prefilled with the intro currently shown, and IntroduceSaveListener
		// receives the same EditText.
		EditText edit_info=(EditText) view.findViewById(R.id.item_popupwindows_Photo);
		edit_info.setText(introduce);
		Button btn_confirm=(Button) view.findViewById(R.id.item_popupwindows_confirm);
		linearLayout.setOnClickListener(new CompanyInfoCloseListener(CompanyInfoActivity.this));
		btn_confirm.setOnClickListener(new IntroduceSaveListener(CompanyInfoActivity.this,edit_info));
		
		pop = new PopupWindow(view,LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		pop.setFocusable(true);
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.showAtLocation(this.linearLayout, Gravity.CENTER, 0, 0); 
	}
	
	@Override
	public void onClick(View v) {
		// A new Intent is built on every click, but only the email case uses it.
		Intent intent=new Intent();
		switch (v.getId()) {
		case R.id.id_linear_info_head:
			initPop();
			break;

		case R.id.id_edit_info_email:
			intent.setClass(CompanyInfoActivity.this, ChangeEmailActivity.class).putExtra("mobile", mobile);
			startActivity(intent);
			overridePendingTransition(R.anim.bg_alpha_in,R.anim.bg_alpha_out);
			break;
			
		case R.id.id_edit_info_info:
			initPopForInfo(et_info.getText().toString());
			
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_company_info);
		App.getInstance().addActivity(this);
		findViews();
		
	}
	@Override
	protected void onClickLeft(View v) {
		super.onClickLeft(v);
		finish();
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only data is checked here, not resultCode; a cancelled pick returns null data and is
		// skipped.
		if (requestCode == PHOTO_REQUEST_GALLERY) {
			// 从相册返回的数据
			if (data != null) {
				// 得到图片的全路径
				Uri uri = data.getData();
				crop(uri);
			}

		} else if (requestCode == PHOTO_REQUEST_CAMERA && resultCode == RESULT_OK) {
			// 从相机返回的数据
			if (hasSdcard()) {
				// Same path that camera() passed as EXTRA_OUTPUT, so the crop step reads the saved
				// photo; tempFile is kept so it can be deleted after cropping.
				tempFile = new File(Environment.getExternalStorageDirectory(),PHOTO_FILE_NAME);
				crop(Uri.fromFile(tempFile));
			} else {
				AppUtil.showToast(CompanyInfoActivity.this, "未找到存储卡，无法存储照片！");
			}

		} else if (requestCode == PHOTO_REQUEST_CUT) {
			// 从剪切图片返回的数据
			try {
				// The crop returns the bitmap inline because return-data is true; if data is null
				// the exception is caught and printed, and nothing is uploaded.
				bitmap = data.getParcelableExtra("data");
				circularImage.setImageBitmap(bitmap);
				ImageSaver.saveBitmap("com_icon", bitmap);
				// file_icon must be set before updateCompanyUserIcon, which attaches it to the
				// request.
				file_icon=new File("/sdcard/com_icon.png");
				updateCompanyUserIcon();
				if (tempFile != null) {
					tempFile.delete();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 剪切图片
	 */
	private void crop(Uri uri) {
		// 裁剪图片意图
		Intent intent = new Intent("com.android.camera.action.CROP");
		// Aspect 1:1 with output 250 by 250 yields a square 250 px image, returned in the "data"
		// extra and handled under PHOTO_REQUEST_CUT.
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// 裁剪后的图片的宽高
		intent.putExtra("outputX", 250);
		intent.putExtra("outputY", 250);
		intent.putExtra("outputFormat", "JPEG");
		intent.putExtra("noFaceDetection", true);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, PHOTO_REQUEST_CUT);
	}

	/*
	 * 判断sdcard 是否被挂载
	 */
	private boolean hasSdcard() {
		// True only when the external storage state string equals MEDIA_MOUNTED.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}
	}

	// 拍照获取图片
	public void camera(View view) {
		// 跳转到调用系统相机
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// Without mounted storage no output file is set, and the camera result branch then shows a
		// toast instead of cropping.
		if (hasSdcard()) { // 判断存储卡是否可以用，可用进行存储
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), PHOTO_FILE_NAME)));
		}
		startActivityForResult(intent, PHOTO_REQUEST_CAMERA);
	}

	// 从图库获取图片
	public void gallery(View view) {
		// The picked image's Uri comes back in data.getData() under PHOTO_REQUEST_GALLERY.
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		startActivityForResult(intent, PHOTO_REQUEST_GALLERY);

	}
	
	
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so details refresh after returning from ChangeEmailActivity, the
		// camera or the crop screen.
		findCompanyUserById();
	}

	public void updateCompanyUserIcon(){
		AppUtil.showLoading("loading...", CompanyInfoActivity.this);
		
		RequestParams params=new RequestParams();
		params.put("companyUserId", PrefUtil.getPref(CompanyInfoActivity.this,"companyId"));
		try {
			// Putting a File can throw FileNotFoundException; if it does, the request is still
			// posted without the icon part.
			params.put("iconLicence", file_icon);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		ServerClient.post("companyUser/updateCompanyUserIcon?", params, new UpdateIconHandler(this));
	}

	public void updateCompanyUserIntroduce(){
		AppUtil.showLoading("loading...", this);
		
		RequestParams params=new RequestParams();
		params.put("companyUserId",PrefUtil.getPref(this,"companyId"));
		// Sends the text currently shown in et_info, under the same company id taken from
		// preferences.
		params.put("introduce", et_info.getText());
		
		
		ServerClient.post("companyUser/updateCompanyUserIntroduce?", params, new UpdateIntroduceHandler(this));
	}
}

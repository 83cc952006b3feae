/*
 * Collects a contact name, an 11-digit phone number, an ID number and cropped front and back ID
 * photos, then uploads them as a personal certification. Tapping either ID image records the side
 * in type and opens a bottom popup offering gallery or camera. The chosen image returns to
 * onActivityResult and goes through the system crop activity; the cropped bitmap is then saved and
 * shown for that side. Submit checks every field and both files before posting
 * companyUser/personalCertification, and a code 0 response toasts the message and closes the
 * screen.
 */
package com.lannotec.mk_android.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.app.App;
import com.lannotec.mk_android.net.ImageSaver;
import com.lannotec.mk_android.net.ServerClient;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.util.PrefUtil;
import com.lannotec.promotion.R;
import com.nostra13.universalimageloader.utils.StorageUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 项目名称：mk_android 类名称：个人认证 <br>
 * 类描述：<br>
 * 
 */
public class PersonalVertifyActivity extends BaseActivity implements
		View.OnClickListener {
	private LinearLayout linearLayout;
	private EditText et_name, et_phone, et_ids;
	private TextView txt_submit;
	PopupWindow pop;
	/**
	 * The camera writes its output to external storage under this name, and the camera branch of
	 * onActivityResult reopens it for cropping.
	 */
	private static final String PHOTO_FILE_NAME = "temp_photo.jpg";// 临时文件名称
	private static final int PHOTO_REQUEST_CAMERA = 1;// 相机
	private static final int PHOTO_REQUEST_GALLERY = 2;// 相册
	/**
	 * Each request code routes its result to a separate branch in onActivityResult.
	 */
	private static final int PHOTO_REQUEST_CUT = 3;// 剪切
	ImageView image_ids_right, image_ids_reverse;
	/**
	 * Set only when a crop result arrives for that side; both must be non-null before submit.
	 */
	File file_right, file_reverse;
	/**
	 * Read when the crop result arrives, so the click handlers set it before opening the popup.
	 */
	int type = 0;// 0=正面，1=反面
	private Bitmap bitmap;
	/**
	 * Null until the first camera capture; afterwards it lets the captured file be deleted once
	 * cropping is done.
	 */
	private File tempFile;// temp file

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_personal_vertify);
		App.getInstance().addActivity(this);
		findViews();
	}

	public void findViews() {
		initTopViews();
		et_name = (EditText) findViewById(R.id.id_edit_personal_vertify_name);
		et_phone = (EditText) findViewById(R.id.id_edit_personal_vertify_phone);
		et_ids = (EditText) findViewById(R.id.id_edit_personal_vertify_code);
		
		txt_submit = (TextView) findViewById(R.id.id_txt_personal_vertify_confirm);
		image_ids_right = (ImageView) findViewById(R.id.id_image_personal_id_right);
		image_ids_reverse = (ImageView) findViewById(R.id.id_image_personal_id_reverse);
		linearLayout = (LinearLayout) findViewById(R.id.id_linear_personal_vertify);
		txt_submit.setOnClickListener(this);
		image_ids_right.setOnClickListener(this);
		image_ids_reverse.setOnClickListener(this);
	}

	/**
	 * 初始化top布局
	 */
	public void initTopViews() {
		setmTopTitle(getResources().getString(R.string.personal_vertify));
		setmTopLeftVisible(1);
		setmTopRightVisible(0);
		setmTopLeftImage(R.mipmap.nav_back);
	}

	/**
	 * 返回
	 */
	@Override
	protected void onClickLeft(View v) {
		super.onClickLeft(v);
		this.finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Gallery results are cropped whenever data is present, whatever the resultCode. Camera
		// results need RESULT_OK because the image is in the output file, not in data.
		if (requestCode == PHOTO_REQUEST_GALLERY) {
			// 从相册返回的数据
			if (data != null) {
				// 得到图片的Uri
				Uri uri = data.getData();
				crop(uri);
			}
		} else if (requestCode == PHOTO_REQUEST_CAMERA && resultCode == RESULT_OK) {
			// 从相机返回的数据
			if (hasSdcard()) {
				tempFile = new File(Environment.getExternalStorageDirectory(),
						PHOTO_FILE_NAME);
				crop(Uri.fromFile(tempFile));
			} else {
				AppUtil.showToast(PersonalVertifyActivity.this, "未找到存储卡，无法存储照片！");
			}

		} else if (requestCode == PHOTO_REQUEST_CUT) {
			try {
				// The crop is requested with return-data, so the bitmap arrives as the "data"
				// extra. A crop that returns no Intent throws here and ends in the catch.
				bitmap = data.getParcelableExtra("data");
				if (type == 0) {
					// The fixed path built next is what gets uploaded, so it must name the file
					// this save writes; the reverse side uses the spelling file_rerverse in both
					// places.
					ImageSaver.saveBitmap("file_right",bitmap);
					file_right = new File("/sdcard/file_right.png");
					image_ids_right.setImageBitmap(bitmap);
				} else {
					ImageSaver.saveBitmap("file_rerverse",bitmap);
					file_reverse = new File("/sdcard/file_rerverse.png");
					image_ids_reverse.setImageBitmap(bitmap);
				}
				// 将临时文件删除
				if (tempFile != null)
					tempFile.delete();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 正面
		case R.id.id_image_personal_id_right:
			type = 0;
			initPop();
			break;
		// 反面
		case R.id.id_image_personal_id_reverse:
			type = 1;
			initPop();
			break;
		// 提交
		case R.id.id_txt_personal_vertify_confirm:
			// Submission needs all three texts, both photo files and a phone of exactly 11
			// characters. For example, 10 digits shows the toast and nothing is sent.
			if (TextUtils.isEmpty(et_name.getText())
					|| TextUtils.isEmpty(et_phone.getText())
					|| TextUtils.isEmpty(et_ids.getText())
					|| file_right == null || file_reverse == null||et_phone.getText().length() != 11)
				AppUtil.showToast(PersonalVertifyActivity.this,"有选项未填写正确，请检查");
			else
				personalCertification();
			break;

		default:
			break;
		}
	}

	public void initPop() {
		File myCaptureFile = new File(StorageUtils.getCacheDirectory(this)
				+ "pictures/");
		if (!myCaptureFile.exists()) {
			myCaptureFile.mkdirs();
		}
		LayoutInflater mLayoutInflater = getLayoutInflater();
		View popView = mLayoutInflater.inflate(R.layout.popitem_photos, null);
		LinearLayout linear_parent = (LinearLayout) popView
				.findViewById(R.id.parent);
		Button bt_album = (Button) popView
				.findViewById(R.id.item_popupwindows_camera);
		Button bt_photo = (Button) popView
				.findViewById(R.id.item_popupwindows_Photo);
		Button bt_cancel = (Button) popView
				.findViewById(R.id.item_popupwindows_cancel);
		// Tapping the popup's outer area dismisses it.
		linear_parent.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				pop.dismiss();
			}
		});
		// The button with id item_popupwindows_camera opens the gallery, and the one with id
		// item_popupwindows_Photo opens the camera.
		bt_album.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				gallery(v);
				pop.dismiss();
			}
		});
		bt_photo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				camera(v);
				pop.dismiss();
			}
		});
		// 按钮事件
		bt_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pop.dismiss();
			}
		});
		pop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		pop.setFocusable(true);
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.showAtLocation(linearLayout, Gravity.BOTTOM, 0, 0);
	}

	/** 从相册获得图片 */
	public void gallery(View view) {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
	}

	/** 拍照 */
	public void camera(View view) {
		// With external storage mounted, the camera writes to temp_photo.jpg, the path
		// onActivityResult reopens. Without it no output file is given, and onActivityResult only
		// shows a toast.
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		if (hasSdcard()) {
			intent.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(new File(Environment
							.getExternalStorageDirectory(), PHOTO_FILE_NAME)));
		}
		startActivityForResult(intent, PHOTO_REQUEST_CAMERA);
	}

	/**
	 * 
	 * 裁剪
	 */
	private void crop(Uri uri) {
		// Asks the system crop activity for a 9:5 selection scaled to 360x200 pixels (360/200 =
		// 1.8 = 9/5). The result comes back inline as a bitmap under PHOTO_REQUEST_CUT.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 9);
		intent.putExtra("aspectY", 5);// 输出是Y方向的比例
		intent.putExtra("outputX", 360);// 输出X方向的像素
		intent.putExtra("outputY", 200);// 输出Y方向的像素
		intent.putExtra("outputFormat", "JPEG");// 设置输出的格式
		intent.putExtra("noFaceDetection", true);// 取消人脸识别
		intent.putExtra("return-data", true);// 返回裁剪后的图片数据
		startActivityForResult(intent, PHOTO_REQUEST_CUT);
	}

	/**
	 * 检查是否存在SDCard
	 * 
	 */
	private boolean hasSdcard() {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 个人认证
	 */
	public void personalCertification() {
		// Sends the three text fields as their Editable contents and the two saved photo files as
		// the parts idPositive and idOpposite.
		AppUtil.showLoading("loading...", PersonalVertifyActivity.this);
		RequestParams params = new RequestParams();
		params.put("companyUserId",
				PrefUtil.getPref(PersonalVertifyActivity.this, "companyId"));
		params.put("concatUser", et_name.getText());
		params.put("concatPhoneNumber", et_phone.getText());
		params.put("concatId", et_ids.getText());
		try {
			params.put("idPositive", file_right);
			params.put("idOpposite", file_reverse);
		} catch (FileNotFoundException e) {
			// If either file cannot be opened, the exception is only printed and the request is
			// still posted.
			e.printStackTrace();
		}
		ServerClient.post("companyUser/personalCertification?", params,
				new AsyncHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody) {
						String content = new String(responseBody);
						AppUtil.stopProgress();
						try {
							JSONObject object = new JSONObject(content);
							// Only code 0 shows msg and finishes. Other codes, bad JSON and
							// failures leave the form as it is.
							if (object.optInt("code") == 0) {
								AppUtil.showToast(PersonalVertifyActivity.this,
										"是否成功:" + object.optString("msg"));
								finish();
							}
						} catch (JSONException e) {

						}
					}

					@Override
					public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody, Throwable error) {
						AppUtil.stopProgress();
					}

				});
	}
}

/*
 * Collects a person's name, phone, id number and two cropped photos of an id card, then uploads
 * them in one request for certification. Tapping either image sets type to choose the front or
 * back slot and opens a bottom popup offering camera or gallery. Both camera and gallery results
 * go through the system crop action. The cropped bitmap returned in the crop result is written as
 * a PNG into the app's files directory and stored in file_right or file_reverse according to type.
 * Submission is allowed only when all fields are filled, the phone has exactly 11 characters and
 * both files exist.
 */
package com.lannotec.promotion.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.net.ApiClient;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.PrefsUtil;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 个人以及认证界面
 */
public class PersonalVertifyActivity extends BaseActivity implements
        View.OnClickListener {
    private EditText et_name;
    private EditText et_phone;
    private EditText et_ids;
    private TextView txt_submit;

    ImageView image_ids_right;
    ImageView image_ids_reverse;
    PopupWindow pop;

    private LinearLayout linearLayout;

    /**
     * These request codes route onActivityResult: camera and gallery results lead to crop, and the
     * crop result stores the image.
     */
    private static final int PHOTO_REQUEST_CAMERA = 1;// 拍照
    private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
    private static final int PHOTO_REQUEST_CUT = 3;// 结果
    /**
     * When external storage is mounted, the camera writes to this file name at its root, and the
     * file is deleted once the cropped image has been saved.
     */
    private static final String PHOTO_FILE_NAME = "temp_photo.jpg";
    private File tempFile;

    int type = 0;// 0或者没被赋值都代表正面照片，1代表反面照片

    /**
     * The last cropped image, kept only until it has been saved and shown.
     */
    private Bitmap bitmap;
    File file_right;// 身份证正面
    File file_reverse;// 身份证反面

    /**
     * 调用系统的裁剪功能
     *
     */
    private void crop(Uri uri) {
        // Asks a crop activity for a 9:5 region scaled to 360x200 and returned inline, which
        // onActivityResult reads from the "data" extra; 360/200 equals 9/5, so the output keeps
        // the chosen ratio.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");

        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 9);
        intent.putExtra("aspectY", 5);
        intent.putExtra("outputX", 360);
        intent.putExtra("outputY", 200);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true); // no face detection
        intent.putExtra("return-data", true);
        startActivityForResult(intent, PHOTO_REQUEST_CUT);

    }

    /**
     * 将身份证图片保存到应用私有目录
     */
    private File saveIdImage(String name, Bitmap bmp) throws IOException {
        // Writes to getFilesDir()/name.png, so repeated picks for the same side overwrite one
        // file. The stream is closed even if compress or flush throws, and the IOException passes
        // to the caller.
        File out = new File(getFilesDir(), name + ".png");
        FileOutputStream fos = new FileOutputStream(out);
        try {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } finally {
            fos.close();
        }
        return out;
    }

    /**
     * 判断sdcard是否被挂载
     */
    private boolean hasSdcard() {
        // True only for the fully mounted state; a read-only mount counts as no storage.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    public void camera(View v) {
        // With storage available the photo is written to the fixed file; otherwise no output is
        // set, and the camera result later shows a missing-storage toast instead of cropping.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断存储卡是否可以用，可用进行存储
        if (hasSdcard()) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(Environment
                            .getExternalStorageDirectory(), PHOTO_FILE_NAME)));
        }

        startActivityForResult(intent, PHOTO_REQUEST_CAMERA);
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

    public void gallery(View v) {
        // Whatever image is picked goes straight to crop; onActivityResult checks only that data
        // is present.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }

    public void initPop() {
        File f = new File(
                StorageUtils.getCacheDirectory(PersonalVertifyActivity.this)
                        + "pictures/");
        if (!f.exists()) {
            f.mkdirs();
        }
        // Each call inflates a new popup and replaces pop. The background area and cancel dismiss
        // it, while the camera and gallery buttons leave it open.
        View view = getLayoutInflater().inflate(R.layout.popitem_photos, null);
        LinearLayout paren = (LinearLayout) view.findViewById(R.id.parent);
        Button camera = (Button) view.findViewById(R.id.item_popupwindows_camera);
        Button gallery = (Button) view.findViewById(R.id.item_popupwindows_Photo);
        Button cancel = (Button) view.findViewById(R.id.item_popupwindows_cancel);
        paren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pop != null) {

                    if (pop.isShowing()) {
                        pop.dismiss();
                    }
                }
            }
        });
        camera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                camera(v);
            }
        });
        gallery.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                gallery(v);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (pop != null) {

                    if (pop.isShowing()) {
                        pop.dismiss();
                    }
                }
            }
        });
        // 加载菜单View到popwindow
        pop = new PopupWindow(view, LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        pop.setFocusable(true); // 可获得焦点
        pop.setBackgroundDrawable(new BitmapDrawable()); // 设置弹出窗体的背景
        pop.showAtLocation(linearLayout, Gravity.BOTTOM, 0, 0);
    }

    public void initTopViews() {
        setmTopTitle(getResources().getString(R.string.personal_vertify));

        setmTopLeftVisible(1);
        setmTopRightVisible(0);

        setmTopLeftImage(R.mipmap.nav_back);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A gallery result is cropped whenever data is present, while a camera result needs
        // RESULT_OK and reads the photo back from the fixed file path.
        if (requestCode == PHOTO_REQUEST_GALLERY) {

            if (data != null) {
                crop(data.getData());
            }
        } else if (requestCode == PHOTO_REQUEST_CAMERA && resultCode == RESULT_OK) {
            // 判断存储卡是否可以用，可用进行存储
            if (hasSdcard()) {
                tempFile = new File(Environment.getExternalStorageDirectory(),
                        PHOTO_FILE_NAME);
                crop(Uri.fromFile(tempFile));

            } else {
                CommonUtil
                        .showToast(PersonalVertifyActivity.this, "未找到存储卡，无法存储照片！");
            }
        } else if (requestCode == PHOTO_REQUEST_CUT) {
            try {
                // The crop result carries the bitmap under "data", and type, set when an image
                // view was tapped, chooses which side it fills. Any exception here, including a
                // missing result, is caught and printed, and then no file is stored for that side.
                bitmap = (Bitmap) data.getParcelableExtra("data");
                if (type == 0) {
                    file_right = saveIdImage("file_right", bitmap);
                    image_ids_right.setImageBitmap(bitmap);
                } else {
                    file_reverse = saveIdImage("file_rerverse", bitmap);
                    image_ids_reverse.setImageBitmap(bitmap);
                }
                // tempFile is assigned only on the camera path; deleting it removes the full-size
                // photo once the crop has been stored.
                if (tempFile != null) {
                    tempFile.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onClickLeft(View v) {
        super.onClickLeft(v);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_personal_vertify);
        App.getInstance().addActivity(this);
        findViews();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_image_personal_id_reverse:
                type = 1;
                initPop();
                break;
            case R.id.id_image_personal_id_right:
                type = 0;
                initPop();
                break;
            case R.id.id_txt_personal_vertify_confirm:

                // Needs non-empty name, phone and id fields, both saved image files and a phone of
                // exactly 11 characters; a 10-digit number, for example, shows the toast.
                if (TextUtils.isEmpty(et_name.getText())
                        || TextUtils.isEmpty(et_phone.getText()) || TextUtils.isEmpty(et_ids.getText()) || file_right == null || file_reverse == null || et_phone.getText().length() != 11) {
                    CommonUtil.showToast(PersonalVertifyActivity.this, "有选项未填写正确，请检查");
                } else {
                    personalCertification();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 个人认证<br>
     * companyUserId 是 int 企业用户id<br>
     * concatUser 是 string 联系人<br>
     * concatPhoneNumber 是 string 联系方式<br>
     * concatId 是 string 身份证号码<br>
     * idPositive 是 file 用户身份证正面图像<br>
     * idOpposite 是 file 用户身份证背面图像
     */
    public void personalCertification() {
        // Sends the three text fields and both image files in one request. onSuccess shows the
        // submitted toast and closes the screen without reading the body, while onFailure only
        // cancels the dialog and logs.
        CommonUtil.showLoadingDialog("loading...", this);
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefsUtil.getString(this, "companyId"));
        params.put("concatUser", et_name.getText());
        params.put("concatPhoneNumber", et_phone.getText());
        params.put("concatId", et_ids.getText());
        try {
            // A File value is added as a file part of the request; if a FileNotFoundException
            // occurs it is printed and the request is still sent.
            params.put("idPositive", file_right);
            params.put("idOpposite", file_reverse);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        ApiClient.postWithParams("companyUser/personalCertification?", params,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody, Throwable error) {
                        CommonUtil.cancelLoadingDialog();
                        DebugLog.info("personalCertification_Failure");
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        DebugLog.info("personalCertification_Start");
                    }

                    @Override
                    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody) {
                        String content = new String(responseBody);
                        CommonUtil.cancelLoadingDialog();
                        DebugLog.info("personalCertification_Success", content);
                        CommonUtil.showToast(PersonalVertifyActivity.this,
                                "已提交！");
                        finish();
                    }
                });
    }
}

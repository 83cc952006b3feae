/*
 * Tests the company profile screen and the screen for changing the company's e-mail against the
 * test server. After each action the tests check the server's stored row for company user 1, not
 * only what the screen shows. Each test logs in, starts the screen and acts through its popups or
 * through activity results fed back by Robolectric. It then waits for a toast and checks the
 * stored row. Image changes go through handIn, which returns the picker's result and then the
 * crop's. popup() reads the application's latest popup window, so it must come right after the
 * click that opens one.
 */
package com.lannotec.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import java.io.ByteArrayInputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import cn.smssdk.SMSSDK;

import com.google.gson.JsonObject;
import com.lannotec.promotion.activity.ChangeEmailActivity;
import com.lannotec.promotion.activity.CompanyInfoActivity;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The company's information (introduction, icon) and its e-mail, on CompanyInfoActivity and ChangeEmailActivity. */
public class CompanyInfoTest extends ServerTest {

    /**
     * Saves a new introduction through the edit popup and then a new icon through gallery pick and
     * crop. It checks that the uploaded file is stored 250 pixels wide and that a fresh screen
     * shows both.
     */
    @Test
    public void companyInfo_newIntroduceAndIconAreKeptAndShownAgain() throws Exception {
        loggedIn();
        CompanyInfoActivity info = start(CompanyInfoActivity.class);
        // The profile loads asynchronously; once the e-mail is shown, the introduction from the
        // same answer is already on screen, so the next assertion needs no wait of its own.
        waitFor(() -> texts(info).contains("hr@lannotec.com"));
        assertTrue(texts(info).contains("专注校园兼职招聘的互联网公司"));

        click(info, R.id.id_edit_info_info);
        View pop = popup();
        ((EditText) pop.findViewById(R.id.item_popupwindows_Photo)).setText("校园兼职与促销外包");
        pop.findViewById(R.id.item_popupwindows_confirm).performClick();
        waitForToast("修改成功");
        // The new text must reach the server's row, not only the screen.
        assertEquals("校园兼职与促销外包", user().get("introduce").getAsString());

        // Both edits end with the same toast text; without the reset, the first toast could
        // satisfy the second wait before the upload has finished.
        ShadowToast.reset();
        click(info, R.id.id_linear_info_head);
        popup().findViewById(R.id.item_popupwindows_Photo).performClick();
        IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The content URI is only the picked item; the crop step's result supplies the 250×250
        // bitmap that the screen uploads.
        handIn(info, pick, new Intent().setData(Uri.parse("content://media/external/images/media/7")),
                Bitmap.createBitmap(250, 250, Bitmap.Config.ARGB_8888));
        waitForToast("修改成功");
        String icon = user().get("icon").getAsString();
        // The stored icon is a relative path served under a different root: the base URL's
        // "jianke/jk/" becomes "app/", so "images/x.png" is fetched from ".../app/images/x.png".
        byte[] kept = new URL(server.getBaseUrl().replace("jianke/jk/", "app/") + icon).openStream().readAllBytes();
        assertEquals(250, ImageIO.read(new ByteArrayInputStream(kept)).getWidth());

        CompanyInfoActivity again = start(CompanyInfoActivity.class);
        waitFor(() -> texts(again).contains("校园兼职与促销外包"));
        // the seed's icon is not on the server: an image loaded now is the new one
        ImageView shown = (ImageView) again.findViewById(R.id.id_image_info_head);
        waitFor(() -> shown.getDrawable() instanceof RoundedBitmapDisplayer.RoundedDrawable);
    }

    /**
     * Checks that both ways of closing the photo popup start nothing, and that a camera shot is
     * cropped only when external storage is mounted. It also checks that a gallery cancelled
     * without a choice leaves the stored icon untouched.
     */
    @Test
    public void companyInfo_photoPopupClosesOrOpensCameraAndGallery() throws Exception {
        loggedIn();
        CompanyInfoActivity info = start(CompanyInfoActivity.class);
        // The popup is reopened for each of the two close targets, the outer parent view and the
        // cancel button, and each must leave it hidden.
        for (int id : new int[] {R.id.parent, R.id.item_popupwindows_cancel}) {
            click(info, R.id.id_linear_info_head);
            popup().findViewById(id).performClick();
            assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        }
        // Neither way of closing the popup may have started a camera or gallery request.
        assertNull(shadowOf(info).getNextStartedActivityForResult());

        // 拍照 without a storage card: no photo to crop
        click(info, R.id.id_linear_info_head);
        popup().findViewById(R.id.item_popupwindows_camera).performClick();
        IntentForResult camera = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera returns OK with no data; the screen then checks storage, finds none mounted
        // and shows the toast instead of cropping.
        shadowOf(info).receiveResult(camera.intent, Activity.RESULT_OK, null);
        waitForToast("未找到存储卡，无法存储照片！");
        assertNull(shadowOf(info).getNextStartedActivityForResult());

        // with one: the photo that the camera wrote is cropped
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(info, R.id.id_linear_info_head);
        popup().findViewById(R.id.item_popupwindows_camera).performClick();
        camera = shadowOf(info).getNextStartedActivityForResult();
        // The camera request names the file it should write in EXTRA_OUTPUT; the crop request that
        // follows must use that same URI as its data.
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(info).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals(photo, shadowOf(info).getNextStartedActivityForResult().intent.getData());

        // the gallery left without a choice: nothing to crop
        click(info, R.id.id_linear_info_head);
        popup().findViewById(R.id.item_popupwindows_Photo).performClick();
        IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(info).getNextStartedActivityForResult());
        // The seed's icon path is still stored, so the cancelled pick uploaded nothing.
        assertEquals("images/company1.png", user().get("icon").getAsString());
    }

    /**
     * Follows the path from the profile's e-mail field to ChangeEmailActivity, through sending and
     * typing the code, to saving a new address. It checks that the screen closes and the server
     * stores the new address.
     */
    @Test
    public void changeEmail_codeFromSmsAndNewAddressAreKept() throws Exception {
        loggedIn();
        CompanyInfoActivity info = start(CompanyInfoActivity.class);
        waitFor(() -> texts(info).contains("hr@lannotec.com"));
        click(info, R.id.id_edit_info_email);
        // The screen is started by hand from the intent the profile sent, so its extras reach
        // ChangeEmailActivity; the number it shows comes from them.
        Intent next = waitForNext(info);
        SMSSDK.unregisterAllEventHandler();
        // Event handlers registered before are removed first, so only the new screen's handler
        // takes part in this exchange.
        ChangeEmailActivity email = start(ChangeEmailActivity.class, next);
        assertTrue(texts(email).contains("13800138000"));
        click(email, R.id.id_txt_email_send);
        waitForToast("验证码已经发送");
        // After a code is sent, the send button stays disabled.
        assertFalse(email.findViewById(R.id.id_txt_email_send).isEnabled());
        // The code that SMSSDK last sent is typed back as a user would type it.
        type(email, R.id.id_edt_email_code, SMSSDK.getLastCode());
        type(email, R.id.id_edt_email, "zhaopin@lannotec.com");
        click(email, R.id.id_txt_email_ok);
        waitForToast("修改成功");
        assertTrue(email.isFinishing());
        assertEquals("zhaopin@lannotec.com", user().get("email").getAsString());
    }

    /**
     * Tries a wrong code, then an empty address, then an address without "@". Each is refused with
     * its own toast; the screen stays open and the stored e-mail keeps its seed value.
     */
    @Test
    public void changeEmail_wrongCodeEmptyOrBadAddressChangeNothing() throws Exception {
        loggedIn();
        SMSSDK.unregisterAllEventHandler();
        // The mobile number is passed directly in the extra the profile screen would set, so the
        // profile screen need not run.
        ChangeEmailActivity email = start(ChangeEmailActivity.class, new Intent().putExtra("mobile", "13800138000"));
        click(email, R.id.id_txt_email_send);
        String code = SMSSDK.getLastCode();
        // Types a code that surely differs from the real one: "1111" if the real code is "0000",
        // otherwise "0000".
        type(email, R.id.id_edt_email_code, code.equals("0000") ? "1111" : "0000");
        type(email, R.id.id_edt_email, "zhaopin@lannotec.com");
        click(email, R.id.id_txt_email_ok);
        waitForToast("验证码错误");

        // With the correct code now, an empty address is refused by the form check; its message
        // differs from the format check's below.
        type(email, R.id.id_edt_email_code, code);
        type(email, R.id.id_edt_email, "");
        click(email, R.id.id_txt_email_ok);
        waitForToast("信息填写不正确，请检查");

        type(email, R.id.id_edt_email, "zhaopin.lannotec.com");
        click(email, R.id.id_txt_email_ok);
        waitForToast("邮箱格式不正确");
        assertFalse(email.isFinishing());
        assertEquals("hr@lannotec.com", user().get("email").getAsString());
    }

    /** Hands the picker's result in, then the crop's (the cropped image), as the system would. */
    private static void handIn(Activity activity, IntentForResult pick, Intent result, Bitmap cropped) {
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, result);
        IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
    }

    /**
     * Asserts that the popup is showing, so a click that failed to open one fails here instead of
     * acting on an old popup.
     */
    private static View popup() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        return pop.getContentView();
    }

    /**
     * Company user 1's row in the server's state; the tests read it as the company that loggedIn()
     * signs in.
     */
    private JsonObject user() {
        return server.state().row("companyUsers", 1);
    }
}

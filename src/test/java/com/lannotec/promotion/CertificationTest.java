/*
 * Robolectric tests that walk a logged-in company through choosing a way to certify, filling the
 * on-site form and the personal form, and then check what reached the test server. The helpers
 * fill the company form, pick areas from pop-up lists that the server fills, read the check code
 * off the canvas the code view draws on, and play the gallery and crop results for an ID photo.
 * Each assertion on stored data reads row 1 of companyUsers again through user(), so it sees the
 * state left after the submit.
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
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lannotec.promotion.activity.ApplyVertifyActivity;
import com.lannotec.promotion.activity.ComeToVerfityActivity;
import com.lannotec.promotion.activity.HomeActivity;
import com.lannotec.promotion.activity.OnLineVertifyActivity;
import com.lannotec.promotion.activity.PersonalVertifyActivity;

import java.io.ByteArrayInputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Applying for certification: the choice of way, company (on-site) and personal certification. */
public class CertificationTest extends ServerTest {

    @Test
    public void applyVertify_choicesOpenCompanyOnlineAndPersonal() throws Exception {
        loggedIn();
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.id_txt_home_apply);
        // The intent that opens() returns is started as the next screen, so the test goes on from
        // the screen the click really asked for.
        ApplyVertifyActivity apply = start(ApplyVertifyActivity.class, opens(home, ApplyVertifyActivity.class));
        click(apply, R.id.id_linear_come_to);
        // The on-site choice is checked only for the screen it asks for. That screen is not
        // started, and the test stays on the apply screen.
        opens(apply, ComeToVerfityActivity.class);
        click(apply, R.id.id_linear_online);
        OnLineVertifyActivity online = start(OnLineVertifyActivity.class, opens(apply, OnLineVertifyActivity.class));
        TextView link = (TextView) online.findViewById(R.id.id_txt_online_come_to);
        assertEquals("不方便在线认证，也可以选择去上门认证", link.getText().toString());
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        // Tapping the span in the text asks for the on-site screen and also finishes the online
        // screen, as the next assertion shows.
        opens(online, ComeToVerfityActivity.class);
        assertTrue(online.isFinishing());

        click(apply, R.id.id_rb_apply_personal);
        opens(apply, PersonalVertifyActivity.class);
        // Tapping the personal button opens the personal screen, yet the group still reports the
        // company button as checked.
        assertEquals(R.id.id_rb_apply_company, ((RadioGroup) apply.findViewById(R.id.id_rdg_vertify_type)).getCheckedRadioButtonId());
    }

    @Test
    public void comeToVerfity_filledFormWithDrawnCodeIsKept() throws Exception {
        loggedIn();
        ComeToVerfityActivity come = start(ComeToVerfityActivity.class);
        fill(come, "13900139000");
        // The code is read back from what the check view drew, so the typed code always matches
        // whatever random code the view chose.
        type(come, R.id.id_edit_come_vertify_code, drawnCode(come));
        click(come, R.id.id_txt_come_to_vertify_confirm);
        waitForToast("提交成功，待审核");
        assertTrue(come.isFinishing());
        JsonObject form = user().getAsJsonObject("certification");
        assertEquals("fieldCertification", form.get("kind").getAsString());
        // These ids are the ones the server's lists give to 广东, 深圳市 and 南山区, which fill() picked.
        assertEquals("3", form.get("provinceId").getAsString());
        assertEquals("4", form.get("cityId").getAsString());
        assertEquals("8", form.get("districtId").getAsString());
        // After a submit the flag is 2. The failing test shows that it stays 0 when nothing is
        // posted.
        assertEquals(2, user().get("isCertification").getAsInt());
    }

    @Test
    public void comeToVerfity_areaOrderWrongCodeAndBadFieldsPostNothing() throws Exception {
        loggedIn();
        ComeToVerfityActivity come = start(ComeToVerfityActivity.class);
        // City before province and area before city are both refused with their own toasts, and no
        // list opens.
        click(come, R.id.id_txt_come_city);
        waitForToast("请先选择省份");
        click(come, R.id.id_txt_come_area);
        waitForToast("请先选择城市");

        fill(come, "13900139000");
        String code = drawnCode(come);
        // The code typed here always differs from the drawn one. A drawn "0000" gets "1111", and
        // any other code gets "0000".
        type(come, R.id.id_edit_come_vertify_code, code.equals("0000") ? "1111" : "0000");
        click(come, R.id.id_txt_come_to_vertify_confirm);
        waitForToast("验证码错误");

        type(come, R.id.id_edit_come_vertify_code, code);
        pick(come, R.id.id_txt_come_province, "北京"); // a new province clears the city and the area
        assertEquals("", ((TextView) come.findViewById(R.id.id_txt_come_city)).getText().toString());
        // The same message is expected again below, so the earlier toasts are cleared first and
        // the old toast can't satisfy the wait.
        ShadowToast.reset();
        click(come, R.id.id_txt_come_to_vertify_confirm);
        waitForToast("有选项未填写正确，请检查");

        pick(come, R.id.id_txt_come_city, "北京市");
        pick(come, R.id.id_txt_come_area, "海淀区");
        // This is ten digits, one fewer than the number fill() typed, so the form fails only on
        // the phone.
        type(come, R.id.id_edit_come_vertify_phone, "1390013900");
        ShadowToast.reset();
        click(come, R.id.id_txt_come_to_vertify_confirm);
        waitForToast("有选项未填写正确，请检查");
        assertFalse(come.isFinishing());
        // Nothing was stored and the flag stayed 0, so none of the refused submits reached the
        // server.
        assertFalse(user().has("certification"));
        assertEquals(0, user().get("isCertification").getAsInt());
    }

    @Test
    public void personalVertify_namePhoneIdAndTwoPhotosAreKept() throws Exception {
        loggedIn();
        PersonalVertifyActivity personal = personal();
        // The two photos get different widths, 360 and 320, so the stored files can be told apart
        // later by width alone.
        Bitmap front = photo(personal, R.id.id_image_personal_id_right, 360);
        Bitmap back = photo(personal, R.id.id_image_personal_id_reverse, 320);
        // Each image view shows the very bitmap the crop result carried.
        assertEquals(front, shown(personal, R.id.id_image_personal_id_right));
        assertEquals(back, shown(personal, R.id.id_image_personal_id_reverse));
        click(personal, R.id.id_txt_personal_vertify_confirm);
        waitForToast("已提交！");
        assertTrue(personal.isFinishing());
        JsonObject form = user().getAsJsonObject("certification");
        assertEquals("personalCertification", form.get("kind").getAsString());
        assertEquals("王小明", form.get("concatUser").getAsString());
        assertEquals("13900139000", form.get("concatPhoneNumber").getAsString());
        assertEquals("110101199001011234", form.get("concatId").getAsString());
        // The server keeps each uploaded photo as a file. Its width read back proves that the
        // front and the back each went to the right field.
        assertEquals(360, keptWidth(form.get("idPositive").getAsString()));
        assertEquals(320, keptWidth(form.get("idOpposite").getAsString()));
        assertEquals(2, user().get("isCertification").getAsInt());
    }

    @Test
    public void personalVertify_missingFieldOrPhotoOrShortPhonePostsNothing() throws Exception {
        loggedIn();
        PersonalVertifyActivity personal = personal();
        // the camera left without a photo: nothing to crop
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        press(personal.findViewById(R.id.id_image_personal_id_right));
        popup().findViewById(R.id.item_popupwindows_camera).performClick();
        // Choosing the camera asks for an image capture with a result.
        IntentForResult camera = shadowOf(personal).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(personal).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        // A canceled capture starts no crop, and the image stays empty until the gallery photo
        // below.
        assertNull(shadowOf(personal).getNextStartedActivityForResult());
        photo(personal, R.id.id_image_personal_id_right, 360);
        click(personal, R.id.id_txt_personal_vertify_confirm);
        // Only the front photo is set, so the submit is refused.
        waitForToast("有选项未填写正确，请检查");

        photo(personal, R.id.id_image_personal_id_reverse, 320);
        type(personal, R.id.id_edit_personal_vertify_name, "");
        ShadowToast.reset();
        click(personal, R.id.id_txt_personal_vertify_confirm);
        waitForToast("有选项未填写正确，请检查");

        type(personal, R.id.id_edit_personal_vertify_name, "王小明");
        // The phone now has twelve digits, one more than the valid number, and the form is refused
        // again.
        type(personal, R.id.id_edit_personal_vertify_phone, "139001390001");
        ShadowToast.reset();
        click(personal, R.id.id_txt_personal_vertify_confirm);
        waitForToast("有选项未填写正确，请检查");
        assertFalse(personal.isFinishing());
        assertFalse(user().has("certification"));
    }

    /**
     * Starts the personal screen with a valid name and phone, and the ID number typed into the
     * field named code. Only the photos are left to give.
     */
    private static PersonalVertifyActivity personal() {
        PersonalVertifyActivity personal = start(PersonalVertifyActivity.class);
        type(personal, R.id.id_edit_personal_vertify_name, "王小明");
        type(personal, R.id.id_edit_personal_vertify_phone, "13900139000");
        type(personal, R.id.id_edit_personal_vertify_code, "110101199001011234");
        return personal;
    }

    /** Picks an ID photo as the user does: the image, 从相册选择, the picker's and the crop's results. */
    private static Bitmap photo(Activity activity, int id, int width) {
        press(activity.findViewById(id));
        popup().findViewById(R.id.item_popupwindows_Photo).performClick();
        IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/" + width)));
        IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // the crop frame has the shape of the image it gives
        assertEquals(crop.intent.getIntExtra("outputX", 0) * crop.intent.getIntExtra("aspectY", 0),
                crop.intent.getIntExtra("outputY", 0) * crop.intent.getIntExtra("aspectX", 0));
        // The crop result is built here at width by 200. That bitmap is what the screen should
        // show and upload.
        Bitmap cropped = Bitmap.createBitmap(width, 200, Bitmap.Config.ARGB_8888);
        // The cropped image comes back as the "data" extra, which the screen takes as the photo.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        return cropped;
    }

    private static Bitmap shown(Activity activity, int id) {
        // The cast expects the image view to hold a BitmapDrawable once a photo is set.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    /** Width of an image that the server keeps under /app/. */
    private int keptWidth(String name) throws Exception {
        // The kept-files address comes from the API base URL by swapping "jianke/jk/" for "app/".
        // For example, ".../jianke/jk/" plus "a.jpg" becomes ".../app/a.jpg".
        byte[] kept = new URL(server.getBaseUrl().replace("jianke/jk/", "app/") + name).openStream().readAllBytes();
        return ImageIO.read(new ByteArrayInputStream(kept)).getWidth();
    }

    /** Fills the company form and picks 广东 / 深圳市 / 南山区 from the server's lists. */
    private static void fill(ComeToVerfityActivity come, String phone) throws Exception {
        type(come, R.id.id_edit_come_vertify_comName, "深圳蓝诺科技有限公司");
        type(come, R.id.id_edit_come_vertify_person, "李经理");
        type(come, R.id.id_edit_come_vertify_phone, phone);
        type(come, R.id.id_edit_come_vertify_qq, "12345678");
        type(come, R.id.id_edit_come_vertify_address, "南山区科技园1号");
        // The three picks must run in this order, because the city and area lists are refused
        // until their parent is chosen.
        pick(come, R.id.id_txt_come_province, "广东");
        pick(come, R.id.id_txt_come_city, "深圳市");
        pick(come, R.id.id_txt_come_area, "南山区");
    }

    /** Opens the area pop-up and taps the row with that name once the server's list shows. */
    private static void pick(Activity activity, int id, String name) throws Exception {
        click(activity, id);
        ListView list = (ListView) popup().findViewById(R.id.id_listview_popitem_address);
        List<String> rows = new ArrayList<String>();
        // Each poll idles the main looper for 20 ms so the server's reply can fill the list. It
        // then rebuilds the visible row texts until the name shows up.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            rows.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                rows.add(((TextView) list.getChildAt(i).findViewById(R.id.id_txt_item_wallat_title)).getText().toString());
            }
            return rows.contains(name);
        });
        // Only the laid-out child views are searched, so the name must be among the rows on
        // screen.
        int row = rows.indexOf(name);
        // The child view, its position and the row id are passed for the same row, as a real tap
        // would give.
        list.performItemClick(list.getChildAt(row), row, row);
        // The picked name must now appear in the field that opened the pop-up.
        assertEquals(name, ((TextView) activity.findViewById(id)).getText().toString());
    }

    /** The code that the CheckView draws. */
    private static String drawnCode(Activity activity) {
        // The bitmap only gives the view something to draw on. The shadow canvas records every
        // text drawn on it.
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888));
        activity.findViewById(R.id.id_checkview_come_vertify_code_random).draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        StringBuilder code = new StringBuilder();
        // Every piece of drawn text is joined in drawing order. For example, texts drawn as "4",
        // "7", "1", "9" give "4719".
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
            code.append(drawn.getDrawnTextEvent(i).text);
        }
        return code.toString();
    }

    private static Intent opens(Activity from, Class<?> type) throws Exception {
        // This waits until the activity asks for a next screen, then checks that screen's class by
        // name.
        Intent next = waitForNext(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static View popup() {
        // This takes the newest pop-up the application has seen and requires it to be showing
        // before its content is searched.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        return pop.getContentView();
    }

    private JsonObject user() {
        return server.state().row("companyUsers", 1);
    }
}

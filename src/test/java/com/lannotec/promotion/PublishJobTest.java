/*
 * Fills the publish form through each of its pop-ups, posts it, and finds the new job in the
 * server row, the manager list and the form's history pop-up. It also checks the form's refusals
 * and one address case. Lists and wheels in the pop-ups fill from the server after opening, hence
 * the waits before each pick. The values helper joins row fields with bars so a whole job can be
 * compared in one assertion.
 */
package com.lannotec.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lannotec.promotion.activity.AddParttimeWorkActivity;
import com.lannotec.promotion.activity.JZManagerActivity;
import com.squareup.timessquare.CalendarPickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kankan.wheel.widget.WheelView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** 发布兼职 (AddParttimeWorkActivity): every pop-up of the form, the post, the lists and the history. */
public class PublishJobTest extends ServerTest {

    @Test
    public void publishAJobAndFindItInTheListsAndTheHistory() throws Exception {
        loggedIn();
        AddParttimeWorkActivity screen = start(AddParttimeWorkActivity.class);
        // The contact fields are filled from the server after the screen opens, so the test waits
        // for them before checking or typing.
        waitFor(() -> text(screen, R.id.id_edit_add_work_person).equals("王经理"));
        assertEquals("13800138000", text(screen, R.id.id_edit_add_work_person_phone));
        type(screen, R.id.id_edit_add_work_title, "地铁站问卷调查");

        click(screen, R.id.id_edit_add_work_type);
        ListView types = (ListView) pop(R.id.id_listview_popitem_address);
        // Five work types load into the list; index 1 is 传单派发, the type checked on the form below.
        waitFor(() -> types.getAdapter().getCount() == 5);
        pick(types, 1);

        click(screen, R.id.id_txt_add_work_time);
        // Tomorrow and three days from now are picked one after the other. days is that pair as
        // yyyy-MM-dd joined by a comma, matching both the form text and the stored workDay.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        Date first = day.getTime();
        day.add(Calendar.DATE, 2);
        Date second = day.getTime();
        ((CalendarPickerView) pop(R.id.calendar_view)).selectDate(first);
        ((CalendarPickerView) pop(R.id.calendar_view)).selectDate(second);
        pop(R.id.id_txt_popitem_choice_date).performClick();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String days = format.format(first) + "," + format.format(second);

        // Wheel items map straight to the time shown: hours 9 and 17 with minutes 0 and 30 give
        // 09:00至17:30.
        click(screen, R.id.id_txt_add_work_time_d);
        ((WheelView) pop(R.id.id_start_hour)).setCurrentItem(9);
        ((WheelView) pop(R.id.id_start_min)).setCurrentItem(0);
        ((WheelView) pop(R.id.id_end_hour)).setCurrentItem(17);
        ((WheelView) pop(R.id.id_end_min)).setCurrentItem(30);
        pop(R.id.id_txt_confirm).performClick();

        type(screen, R.id.id_edit_add_work_person_num, "4");
        click(screen, R.id.id_edit_add_work_gender_person);
        View picker = pop(R.id.id_pickview_select);
        // The picker's middle row is 不限; y is the centre plus two rows of 40 dp, turned into
        // pixels with the display density.
        float y = picker.getHeight() / 2f + 2 * 40 * picker.getResources().getDisplayMetrics().density;
        touch(picker, MotionEvent.ACTION_DOWN, y);
        touch(picker, MotionEvent.ACTION_UP, y); // the row two below 不限: 女
        pop(R.id.id_txt_pop_item_personal_confirm).performClick();

        type(screen, R.id.id_edit_add_work_money_num, "120");
        click(screen, R.id.id_txt_add_work_money_type);
        // Index 2 of the settlement list, shown as 元/天 and stored as salaryType 3.
        pick((ListView) pop(R.id.id_listview_popitem_address), 2);
        type(screen, R.id.id_edit_add_work_info, "在地铁站口请路人填写问卷");

        // no device fix: the location listener writes the empty answer into the address
        click(screen, R.id.id_txt_add_work_location);
        assertEquals("", text(screen, R.id.id_txt_add_work_address));

        click(screen, R.id.id_txt_add_work_address);
        // Each wheel refills the ones below it, so every change waits on the district wheel. It
        // shows 海淀区 at first, 天河区 after province index 2 and 南山区 after city index 1; district
        // index 1 then gives 福田区.
        WheelView district = (WheelView) pop(R.id.id_district);
        waitFor(() -> district.getText().toString().equals("海淀区"));
        ((WheelView) pop(R.id.id_province)).setCurrentItem(2);
        waitFor(() -> district.getText().toString().equals("天河区"));
        ((WheelView) pop(R.id.id_city)).setCurrentItem(1);
        waitFor(() -> district.getText().toString().equals("南山区"));
        district.setCurrentItem(1);
        pop(R.id.btn_confirm).performClick();
        type(screen, R.id.id_edit_add_work_address, "深南大道1号");
        type(screen, R.id.id_edit_add_work_person_phone2, "0755-86000000");
        // Ticking the message option is what stores registrationByNote as 1, the other two ways
        // staying 0; the second box is the agreement the post needs.
        tick(screen, R.id.id_rdbt_add_work_message);
        tick(screen, R.id.id_cb_add_work_institution);
        // The form's texts in screen order, one field per line, reflecting every pop-up choice
        // made above.
        assertTrue(texts(screen).contains("传单派发\n" + days + "\n09:00至17:30\n时间不固定\n4\n女\n120\n元/天\n"
                + "在地铁站口请路人填写问卷\n广东深圳市福田区\n"));

        click(screen, R.id.id_txt_add_work_confirm);
        waitForToast("发布成功");
        assertTrue(screen.isFinishing());
        // Six seeded jobs plus this one; the new row has id 101.
        assertEquals(7, server.state().rows("jobs").size());
        JsonObject job = server.state().row("jobs", 101);
        assertEquals(1, job.get("type").getAsInt()); // waiting for review
        // The e-mail at the end was never typed: it comes with the account, like the contact name
        // and phone.
        assertEquals("地铁站问卷调查|传单派发|" + days + "|09:00至17:30|广东|深圳市|福田区|深南大道1号|王经理|13800138000"
                + "|0755-86000000|hr@lannotec.com", values(job, "title", "classType", "workDay", "workTime",
                "provinceName", "cityName", "districtName", "workAddress", "concatUser", "mobile", "phone", "concatEmail"));
        // 女 is stored as gender 2, 元/天 as salaryType 3, and the salary as a decimal.
        assertEquals("4|2|120.0|3|0|1|0", values(job, "userCount", "gender", "salary", "salaryType",
                "registrationByEmail", "registrationByNote", "registrationByPhone"));

        JZManagerActivity manager = start(JZManagerActivity.class);
        waitFor(() -> texts(manager).contains("传单派发\n地铁站问卷调查\n福田区\n"));

        AddParttimeWorkActivity again = start(AddParttimeWorkActivity.class);
        click(again, R.id.id_txt_add_parttime_history);
        RecyclerView history = (RecyclerView) pop(R.id.id_recy_view_wait_checking);
        waitFor(() -> history.getAdapter().getItemCount() == 7);
        // Measuring and laying out by hand gives the RecyclerView a size so it creates its row
        // views; otherwise getChildAt(0) would find nothing.
        history.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        history.layout(0, 0, 480, 800);
        // Row 0 is the job just posted, its type in brackets before the title.
        assertEquals("(传单派发)地铁站问卷调查", ((TextView) history.getChildAt(0).findViewById(R.id.tv_message_type)).getText());
        history.getChildAt(0).performClick();
        // Picking a history row refills the form; the province now reads 广东省, not the 广东 the
        // wheels wrote.
        assertTrue(texts(again).contains("地铁站问卷调查\n传单派发\n时间不固定\n在地铁站口请路人填写问卷\n广东省深圳市福田区\n定位\n"
                + "深南大道1号\n王经理\n13800138000\n0755-86000000\n"));
    }

    @Test
    public void refusedFormsPostNothing() throws Exception {
        loggedIn();
        AddParttimeWorkActivity screen = start(AddParttimeWorkActivity.class);
        waitFor(() -> text(screen, R.id.id_edit_add_work_person).equals("王经理"));
        type(screen, R.id.id_edit_add_work_title, "周末促销");
        // Fields that normally come from pop-ups are typed directly, so only the address pop-up is
        // used, confirmed on its first entries.
        type(screen, R.id.id_edit_add_work_type, "促销");
        type(screen, R.id.id_txt_add_work_time, "2030-01-05");
        type(screen, R.id.id_txt_add_work_time_d, "09:00至18:00");
        type(screen, R.id.id_edit_add_work_person_num, "2");
        type(screen, R.id.id_edit_add_work_gender_person, "不限");
        type(screen, R.id.id_edit_add_work_money_num, "100");
        type(screen, R.id.id_edit_add_work_info, "超市门口促销");
        click(screen, R.id.id_txt_add_work_address);
        waitFor(() -> ((TextView) pop(R.id.id_district)).getText().toString().equals("海淀区"));
        pop(R.id.btn_confirm).performClick();
        type(screen, R.id.id_edit_add_work_address, "中关村大街1号");

        // The refusals come one at a time in this order: the agreement box, then any empty field
        // (here the settlement unit), then a ten-digit phone number.
        click(screen, R.id.id_txt_add_work_confirm);
        waitForToast("您未同意《星辰招聘发布兼职协议》");
        tick(screen, R.id.id_cb_add_work_institution);
        click(screen, R.id.id_txt_add_work_confirm); // no 结算单位 chosen
        waitForToast("有选项未输入,请检查");
        click(screen, R.id.id_txt_add_work_money_type);
        pick((ListView) pop(R.id.id_listview_popitem_address), 2);
        type(screen, R.id.id_edit_add_work_person_phone, "1380013800");
        click(screen, R.id.id_txt_add_work_confirm);
        waitForToast("手机号码输入错误，请检查");
        // A short wait and an idle give any request the refused clicks might have sent time to
        // reach the server before the jobs are counted.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, server.state().rows("jobs").size());

        // the server's refusal is shown and the form stays
        type(screen, R.id.id_edit_add_work_person_phone, "13800138000");
        // A count of 0 passes the form's own checks, so the refusal comes from the server, whose
        // message is shown as a toast.
        type(screen, R.id.id_edit_add_work_person_num, "0");
        click(screen, R.id.id_txt_add_work_confirm);
        waitForToast("请填写正确的人数和薪资");
        assertFalse(screen.isFinishing());
        assertEquals(6, server.state().rows("jobs").size());
    }

    @Test
    public void aCityWithoutDistrictsLeavesNoDistrictOfTheCityBefore() throws Exception {
        loggedIn();
        JsonObject zhuhai = new JsonObject();
        zhuhai.addProperty("name", "珠海市");
        // A new city under province 3, the third province on the wheel, with no districts.
        zhuhai.addProperty("provinceId", 3);
        server.state().add("cities", zhuhai);
        AddParttimeWorkActivity screen = start(AddParttimeWorkActivity.class);
        click(screen, R.id.id_txt_add_work_address);
        WheelView district = (WheelView) pop(R.id.id_district);
        waitFor(() -> district.getText().toString().equals("海淀区"));
        ((WheelView) pop(R.id.id_province)).setCurrentItem(2);
        waitFor(() -> district.getText().toString().equals("天河区"));
        ((WheelView) pop(R.id.id_city)).setCurrentItem(1);
        waitFor(() -> district.getText().toString().equals("南山区"));
        ((WheelView) pop(R.id.id_city)).setCurrentItem(2);
        waitFor(() -> district.getText().toString().isEmpty());
        pop(R.id.btn_confirm).performClick();
        assertEquals("广东珠海市", text(screen, R.id.id_txt_add_work_address));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tick(Activity activity, int id) {
        ((CheckBox) activity.findViewById(id)).setChecked(true);
    }

    private static String values(JsonObject row, String... keys) {
        StringBuilder out = new StringBuilder();
        for (String key : keys) {
            // Every value after the first is preceded by a bar; getAsString turns numbers into
            // text, so the salary comes out as 120.0.
            out.append(out.length() == 0 ? "" : "|").append(row.get(key).getAsString());
        }
        return out.toString();
    }

    /** A view of the pop-up the screen showed last. */
    private static View pop(int id) {
        // Each call reads the most recent pop-up, so a view must be looked up after the click that
        // opened its pop-up.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    private static void pick(ListView list, int position) {
        // A fresh row view from the adapter takes the place of the tapped row, with the position
        // doubling as id; idling then runs what the click posted.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // x is fixed at 10; a down followed by an up at the same point makes a tap, not a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
    }
}

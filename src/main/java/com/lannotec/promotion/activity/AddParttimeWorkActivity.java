/*
 * Screen for publishing a part-time job: the user fills in text fields and picks other values
 * through full-screen or bottom popup windows, then submits. The popups cover a calendar,
 * hour/minute wheels, a gender picker, a job-type or salary-unit list, province-city-district
 * wheels and a paged list of jobs already published. Server calls go through ApiClient, each with
 * a handler object that is given this activity so the reply can land back in its fields and
 * adapters. One `pop` field holds whichever popup was opened last, and every popup is anchored on
 * `linearLayout`. Submitting first runs a Baidu geocode of the chosen address, and
 * `publishParttimeJob` reads the province, city, district, latitude and longitude fields when it
 * builds the request. `findViews` creates the location client and geocoder, so it must run before
 * `onStop` or `onDestroy` uses them.
 */
package com.lannotec.promotion.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.adapter.BaseListAdapter;
import com.lannotec.promotion.adapter.BaseRecyclerAdapter;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.net.ApiClient;
import com.lannotec.promotion.net.DebugLog;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.PrefsUtil;
import com.lannotec.promotion.view.PickerView;
import com.lannotec.promotion.vo.CityVo;
import com.lannotec.promotion.vo.District;
import com.lannotec.promotion.vo.JobType;
import com.lannotec.promotion.vo.JobVo;
import com.lannotec.promotion.vo.MoneyType;
import com.lannotec.promotion.vo.ProvinceVo;
import com.squareup.timessquare.CalendarPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.NumericWheelAdapter;

/**
 * 发布兼职
 */
public class AddParttimeWorkActivity extends BaseActivity implements View.OnClickListener, OnWheelChangedListener {
    //********************************控件****************************************
    private TextView txt_institution;//发布协议
    private TextView txt_history;//查看发布历史
    private TextView txt_submit;//提交
    /**
     * Root layout of the form; every popup is shown at a position relative to it.
     */
    private LinearLayout linearLayout;

    //与服务器接口相关的控件
    EditText et_title;//兼职标题
    TextView txt_work_type;//兼职类型
    TextView txt_work_time;//兼职时间
    TextView txt_work_time_d;//兼职时间(时分)
    private EditText et_person_num;//所需人数
    TextView txt_gender;//性别要求
    private EditText et_money;//兼职薪资
    TextView txt_money_type;//薪资单位
    private TextView txt_location;//定位
    TextView txt_work_address;//工作地址
    EditText et_work_info;//工作介绍
    EditText et_work_address;//兼职地址
    EditText et_person;//联系人
    EditText et_mobile_phone;//手机号码
    EditText et_phone;//联系电话
    EditText et_email;//邮箱

    //报名方式及其他选项
    private CheckBox cb_mk_apply;//兼职报名
    private CheckBox cb_message;//短信提醒
    private CheckBox cb_phone;//拨打电话
    private CheckBox cb_work_time;//兼职时间(不固定)
    private CheckBox cb_institution;//同意协议

    //popwindow上控件
    private Button mBtnConfirm;//确定

    /**
     * Full-screen backdrop of the publish-history popup; its click listener is given this
     * activity.
     */
    private LinearLayout id_linear_pop;
    //时分窗口的弹框

    WheelView start_hour, start_min, end_hour, end_min;

    //*****************************参数变量*************************************
    //接口中需要的数据
    String province;//省份
    String city;//城市
    String district = "";//地区
    /**
     * Gender code sent to the server; it stays "0" unless the gender picker changes it.
     */
    String gender = "0";//性别要求
    String genderText;//当前选择的性别
    /**
     * Latitude and longitude are sent as 0.0 unless something sets them before publishing.
     */
    double lat = 0.0d;//纬度

    double lon = 0.0d;//经度
    /**
     * Salary unit code sent with the job; it starts at 1 until a choice in the unit list changes
     * it.
     */
    int salaryType = 1;//薪酬方式

    /**
     * Indexed by the district wheel's current item in onChanged, so it must list the same
     * districts in the same order as the wheel shows.
     */
    protected String[] distrinctNameArray;//地区列表
    protected String[] cityNames;
    /**
     * Six salary-unit labels that setMoneyTypeData turns into the rows of the unit list.
     */
    private String[] types = {"元/周", "元/月", "元/天", "元/时", "元/次", "元/单"};
    /**
     * Paging state for the publish-history list; initpop resets it each time the list opens, and
     * findMyPublishJobs sends nextPage and pageSize.
     */
    int lastVisibleItem = 0;
    int nextPage = 0;
    private int pageSize = 10;
    boolean loadmore = true;
    //百度地图api相关变量
    public LocationClient mLocationClient;
    public AddWorkLocationListener mMyLocationListener;
    private GeoCodeOption geoCodeOption;
    private GeoCoder geocoder;
    /**
     * Built when the field is initialised, so it holds this activity from the start; the submit
     * branch of onClick attaches it to the geocoder.
     */
    OnGetGeoCoderResultListener listener = new GeoCodeListener(this);

    //选择的日期
    List<Date> dates = null;

    //选择地址用的数据
    protected String[] mProvinceDatas;
    protected String mCurrentProviceName;
    protected String mCurrentCityName;
    protected String mCurrentDistrictName = "";

    //选择地址下拉框
    WheelView mViewProvince;
    WheelView mViewCity;
    WheelView mViewDistrict;
    /**
     * Shared by every popup; opening a new one replaces this reference, so only the latest popup
     * can be reached through it.
     */
    PopupWindow pop;
    //查询接口返回的数据
    List<ProvinceVo> myProvinceList;
    List<CityVo> myCityList;
    List<District> myDistrictList;
    List<JobType> list;//兼职类型
    List<MoneyType> listMoneyTyle;//兼职计薪方式
    BaseListAdapter<JobType> adapter;
    BaseListAdapter<MoneyType> adapter_money;

    /**
     * pop上面的RecyclerView * *
     */
    private RecyclerView recyclerView;

    /**
     * 布局管理器 *
     */

    LinearLayoutManager linearLayoutManager;

    /**
     * Adapter *
     */
    BaseRecyclerAdapter<JobVo> mAdapter;

    /**
     * 刷新控件 *
     */
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Stays null until the first history page arrives; initmDatas then adopts or appends to it.
     */
    List<JobVo> mDatas;//发布历史数据


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout has to be set before findViews, because every findViewById call in it looks
        // inside that layout.
        super.onCreate(savedInstanceState);
        App.getInstance().addActivity(this);
        setContentLayout(R.layout.activity_add_parttime_work);
        findViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The geocoder is created in findViews; calling destroy here releases it when the screen
        // is torn down.
        geocoder.destroy();
    }

    @Override
    protected void onStop() {
        // Location updates stop each time the screen leaves the foreground; only the location
        // button starts them again.
        mLocationClient.stop();
        super.onStop();
    }

    //******************初始化控件*************************************
    public void findViews() {
        //加载百度地图的参数
        initTopViews();
        // The geocoder is created here once; every later submit reuses this instance.
        geocoder = GeoCoder.newInstance();// 初始化查询百度地图api的查询对象
        mLocationClient = new LocationClient(getApplicationContext());
        mMyLocationListener = new AddWorkLocationListener(this);
        // The listener is registered here, but the client is only started by the location button
        // in onClick.
        mLocationClient.registerLocationListener(mMyLocationListener);

        et_title = (EditText) findViewById(R.id.id_edit_add_work_title);//兼职标题
        et_person_num = (EditText) findViewById(R.id.id_edit_add_work_person_num);//所需人数
        et_money = (EditText) findViewById(R.id.id_edit_add_work_money_num);//兼职薪资
        et_work_info = (EditText) findViewById(R.id.id_edit_add_work_info);//工作介绍
        et_work_address = (EditText) findViewById(R.id.id_edit_add_work_address);//工作地址
        et_person = (EditText) findViewById(R.id.id_edit_add_work_person);//联系人
        et_mobile_phone = (EditText) findViewById(R.id.id_edit_add_work_person_phone);//手机号
        et_phone = (EditText) findViewById(R.id.id_edit_add_work_person_phone2);//联系电话
        et_email = (EditText) findViewById(R.id.id_edit_add_work_person_email);//邮箱

        txt_work_type = (TextView) findViewById(R.id.id_edit_add_work_type);//兼职类型
        txt_work_time = (TextView) findViewById(R.id.id_txt_add_work_time);//兼职时间
        txt_work_time_d = (TextView) findViewById(R.id.id_txt_add_work_time_d);//兼职时间具体
        txt_gender = (TextView) findViewById(R.id.id_edit_add_work_gender_person);//性别
        txt_money_type = (TextView) findViewById(R.id.id_txt_add_work_money_type);//金额单位
        txt_location = (TextView) findViewById(R.id.id_txt_add_work_location);//定位
        txt_work_address = (TextView) findViewById(R.id.id_txt_add_work_address);//选择地址
        txt_submit = (TextView) findViewById(R.id.id_txt_add_work_confirm);//提交
        txt_institution = (TextView) findViewById(R.id.id_txt_add_work_institution);//发布协议
        txt_history = (TextView) findViewById(R.id.id_txt_add_parttime_history);//查看发布历史

        cb_work_time = (CheckBox) findViewById(R.id.id_cb_add_work_time);           //兼职时间(不固定)
        cb_institution = (CheckBox) findViewById(R.id.id_cb_add_work_institution);  //同意协议

        cb_mk_apply = (CheckBox) findViewById(R.id.id_rdbt_add_work_mk);      //兼职报名
        cb_message = (CheckBox) findViewById(R.id.id_rdbt_add_work_message);  //短信提醒
        cb_phone = (CheckBox) findViewById(R.id.id_rdbt_add_work_phone);    //打电话

        linearLayout = (LinearLayout) findViewById(R.id.id_linear_add_work);

        txt_submit.setOnClickListener(this);
        txt_work_type.setOnClickListener(this);
        txt_work_time.setOnClickListener(this);
        txt_work_time_d.setOnClickListener(this);
        txt_gender.setOnClickListener(this);
        txt_money_type.setOnClickListener(this);
        txt_location.setOnClickListener(this);
        txt_work_address.setOnClickListener(this);
        txt_history.setOnClickListener(this);
        String miaoshu = getString(R.string.mk_insitution);
        AgreementSpan span = new AgreementSpan(this);
        // The clickable span covers the last 10 characters of the agreement text; for a
        // 30-character string it spans characters 20 to 30.
        CommonUtil.setClickableSpan(this, txt_institution, getResources().getColor(R.color.common_blue), span, miaoshu, miaoshu.length() - 10, miaoshu.length());
        // Location options are applied before any start() call, so the first location request
        // already uses them.
        CommonUtil.configureLocation(mLocationClient);
        // Requests the company user's details as soon as the form is built; the reply goes to
        // FindCompanyUserHandler.
        findCompanyUserById();
    }


    //********************弹框***********************************

    //弹出日历的弹框
    private void initPop() {
        // Calendar popup for choosing the work days.
        View view = getLayoutInflater().inflate(R.layout.popitem_date_choice, null);
        CalendarPickerView calendar_view = (CalendarPickerView) view.findViewById(R.id.calendar_view);
        TextView confirm = (TextView) view.findViewById(R.id.id_txt_popitem_choice_date);
        LinearLayout linear_pop = (LinearLayout) view.findViewById(R.id.id_linear_pop);
        //设定最大的可选日期
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 1);  //把日期往后增加一年,整数往后推,负数往前移动
        // Dates can be picked from today up to one year later, several at once; passing null
        // selects no date in advance.
        calendar_view.init(new Date(), calendar.getTime()).inMode(CalendarPickerView.SelectionMode.MULTIPLE).withSelectedDates((Collection<Date>) null);
        confirm.setOnClickListener(new CalendarConfirmListener(this, calendar_view));
        // A tap on the full-screen backdrop goes to the cancel listener.
        linear_pop.setOnClickListener(new AddParttimeWorkPopupCancelListener(this));
        pop = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);//定义popwindow的大小为全屏
        // This popup is not focusable and has no background drawable, so it is set up differently
        // from the other popups.
        pop.setFocusable(false);
        pop.setBackgroundDrawable(null);
        pop.showAtLocation(linearLayout, Gravity.CENTER, 0, 0);
    }


//******************三级联动相关的设定****************************************************************************

    private void initPopForAddress() {
        // Bottom popup with three linked wheels for province, city and district.
        View view = getLayoutInflater().inflate(R.layout.popitem_address_select, null);
        mViewProvince = (WheelView) view.findViewById(R.id.id_province);
        mViewCity = (WheelView) view.findViewById(R.id.id_city);
        mViewDistrict = (WheelView) view.findViewById(R.id.id_district);
        mBtnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        // Changing listeners are attached before any data loads, so every later scroll reaches
        // onChanged and loads the next level.
        mViewProvince.addChangingListener(this);
        mViewCity.addChangingListener(this);
        mViewDistrict.addChangingListener(this);
        //将所有的省份加载进省份wheelView当中
        findAllProvince();
        mBtnConfirm.setOnClickListener(new AddressConfirmListener(this));
        pop = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);//定义popwindow的大小为全屏
        pop.setFocusable(true);
        // A non-null background together with focus lets the popup take touches outside it and the
        // back key.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAtLocation(linearLayout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 时间选择(开始和结束的时、分)
     **/
    private void initPopTime() {
        // Bottom popup with four wheels for the start and end hour and minute.
        View view = getLayoutInflater().inflate(R.layout.popitem_time_choice, null);
        TextView confirm = (TextView) view.findViewById(R.id.id_txt_confirm);
        LinearLayout linear_pop_time = (LinearLayout) view.findViewById(R.id.id_linear_pop_time);

        Calendar cal = Calendar.getInstance();// 当前日期
        int hour = cal.get(Calendar.HOUR_OF_DAY);// 获取小时
        int minute = cal.get(Calendar.MINUTE);// 获取分钟

        start_hour = (WheelView) view.findViewById(R.id.id_start_hour);
        // Hours run from 0 to 23 and are padded by "%02d", so 7 shows as "07"; the item index
        // equals the value because the range starts at 0.
        NumericWheelAdapter hours_adapter = new NumericWheelAdapter(this, 0, 23, "%02d", start_hour);
        hours_adapter.setLabel("时");
        start_hour.setViewAdapter(hours_adapter);
        // A cyclic wheel wraps, so scrolling past 23 goes back to 0.
        start_hour.setCyclic(true);//设置连环滚动
        // Start and end wheels both open on the current time; at 14:05 all hour wheels select item
        // 14 and all minute wheels item 5.
        start_hour.setCurrentItem(hour);

        start_min = (WheelView) view.findViewById(R.id.id_start_min);
        NumericWheelAdapter min_adapter = new NumericWheelAdapter(this, 0, 59, "%02d", start_min);
        min_adapter.setLabel("分");
        start_min.setViewAdapter(min_adapter);
        start_min.setCyclic(true);//设置连环滚动
        start_min.setCurrentItem(minute);

        end_hour = (WheelView) view.findViewById(R.id.id_end_hour);
        NumericWheelAdapter hours_adapter_end = new NumericWheelAdapter(this, 0, 23, "%02d", end_hour);
        hours_adapter_end.setLabel("时");
        end_hour.setViewAdapter(hours_adapter_end);
        end_hour.setCyclic(true);//设置连环滚动
        end_hour.setCurrentItem(hour);

        end_min = (WheelView) view.findViewById(R.id.id_end_min);
        NumericWheelAdapter min_adapter_end = new NumericWheelAdapter(this, 0, 59, "%02d", end_min);
        min_adapter_end.setLabel("分");
        end_min.setViewAdapter(min_adapter_end);
        end_min.setCyclic(true);//设置连环滚动
        end_min.setCurrentItem(minute);

        // The confirm listener reads the four wheels through this activity.
        confirm.setOnClickListener(new AddParttimeWorkTimeConfirmListener(this));
        linear_pop_time.setOnClickListener(new AddParttimeWorkPopupDismissListener(this));
        pop = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//宽度全屏,高度自适应
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAtLocation(linearLayout, Gravity.BOTTOM, 0, 0);

    }

    //********************添加编辑页面的相关操作,选择兼职类型,性别时的pop的创建**************************************************************
    public void initPopwindowForSelectGender() {
        // Centered popup with a picker holding the three gender choices.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_item_picview, null);
        TextView id_txt_pop_item_personal_confirm = (TextView) view.findViewById(R.id.id_txt_pop_item_personal_confirm);
        PickerView pickview_select = (PickerView) view.findViewById(R.id.id_pickview_select);
        TextView id_txt_pop_personal_cancel = (TextView) view.findViewById(R.id.id_txt_pop_personal_cancel);
        pickview_select.setOnSelectListener(new AddParttimeWorkGenderListener(this));
        // Remembers the label shown now so the picker opens on it.
        genderText = txt_gender.getText().toString();

        List<String> dataList = new ArrayList<>();
        dataList.add("不限");
        dataList.add("男");
        dataList.add("女");
        pickview_select.setData(dataList);
        // Index 1 is "男" and index 2 is "女"; any other text, the empty label at the start
        // included, selects index 0, "不限".
        if (genderText.equals("男")) {
            pickview_select.setSelected(1);
        } else if (genderText.equals("女")) {
            pickview_select.setSelected(2);
        } else {
            pickview_select.setSelected(0);
        }

        id_txt_pop_item_personal_confirm.setOnClickListener(new AddParttimeWorkGenderConfirmListener(this));
        id_txt_pop_personal_cancel.setOnClickListener(new AddParttimeWorkPopupCloseListener(this));
        pop = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);//定义popwindow的大小为全屏
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAtLocation(linearLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * One popup layout serves two lists: index 0 shows job types loaded from the server, and any
     * other index shows the local salary units.
     */
    public void initPopwindowForType(int index) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_item_address_select, null);
        TextView id_txt_pop_item_address_tips = (TextView) view.findViewById(R.id.id_txt_pop_item_address_tips);
        ListView id_listview_popitem_address = (ListView) view.findViewById(R.id.id_listview_popitem_address);

        if (index == 0) {
            // The adapter is built on the current `list`, which setData replaces once the job
            // types arrive.
            adapter = new JobTypeAdapter(this, this, list, R.layout.listitem_address_select);
            id_listview_popitem_address.setAdapter(adapter);
            id_txt_pop_item_address_tips.setText("选择类型");
            //这里需要服务器端读取全部的类型的数据,并放入到adapter当中
            findJobType();
        } else {
            adapter_money = new AddParttimeWorkAdapter(this, this, listMoneyTyle, R.layout.listitem_address_select);
            id_listview_popitem_address.setAdapter(adapter_money);
            id_txt_pop_item_address_tips.setText("选择结算单位");
            //这里直接写几个就可以了
            setMoneyTypeData();
        }
        // The item listener receives the same index, so one listener class can handle both lists.
        id_listview_popitem_address.setOnItemClickListener(new WorkTypeItemClickListener(this, index));
        pop = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);//定义popwindow的大小为全屏
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAtLocation(linearLayout, Gravity.CENTER, 0, 0);
    }

//******************发起网络请求,并获取数据****************************************************************************************

    /**
     * 查询用户初始资料 *
     **/
    public void findCompanyUserById() {
        RequestParams params = new RequestParams();
        // The company id saved in preferences identifies the user in this request and in the
        // publish and history requests.
        params.put("companyUserId", PrefsUtil.getString(this, "companyId"));
        ApiClient.postWithParams("companyUser/findCompanyUserById?", params, new FindCompanyUserHandler(this));
    }

    /**
     * 查询全国所有的省份信息 *
     **/
    public void findAllProvince() {
        // Shows a loading dialog while the province list loads.
        CommonUtil.showLoadingDialog("loading...", this);
        ApiClient.postJson("dictionary/findAllProvince", new AddParttimeWorkProvinceHandler(this));
    }

    /**
     * 根据省份Id加载所有的城市信息 *
     **/
    public void findCityByProvinceId(int provinceId) {
        RequestParams params = new RequestParams();
        // Called from onChanged whenever the province wheel moves; the reply refills the city
        // wheel.
        params.put("provinceId", provinceId);
        ApiClient.postWithParams("dictionary/findCityByProvinceId?", params, new AddParttimeWorkCityHandler(this));
    }

    /**
     * 根据城市Id获取所有的地区信息 *
     **/
    public void findDistrictByCityId(int cityId) {
        RequestParams params = new RequestParams();
        // Called from onChanged whenever the city wheel moves; the reply refills the district
        // wheel.
        params.put("cityId", cityId);
        ApiClient.postWithParams("dictionary/findDistrictByCityId?", params, new AddParttimeWorkDistrictHandler(this));
    }

    /**
     * 添加工作时，选择工作类型 显示
     */
    public void findJobType() {
        CommonUtil.showLoadingDialog("正在加载", this);
        ApiClient.postWithParams("dictionary/findJobType?", new RequestParams(), new AddParttimeWorkJobTypeHandler(this));
    }

    /**
     * 发布兼职信息 *
     **/
    public void publishParttimeJob() {
        // Builds the publish request from the form widgets and the selection fields; `province`
        // must already be set, because replace is called on it.
        CommonUtil.showLoadingDialog("loading...", this);
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefsUtil.getString(this, "companyId"));
        params.put("title", et_title.getText());
        params.put("classType", txt_work_type.getText().toString());
        params.put("workDay", txt_work_time.getText());
        // With the "not fixed" box checked, the literal "不固定" is sent instead of the chosen hours.
        if (cb_work_time.isChecked()) {
            params.put("workTime", "不固定");
        } else {
            params.put("workTime", txt_work_time_d.getText());
        }
        params.put("userCount", et_person_num.getText());
        params.put("gender", gender);
        params.put("salary", et_money.getText());
        params.put("salaryType", salaryType);
        // Drops "省" from the province name, so "广东省" is sent as "广东".
        params.put("provinceName", province.replace("省", ""));
        params.put("cityName", city);
        params.put("districtName", district);
        params.put("jobDescription", et_work_info.getText());
        params.put("workAddress", et_work_address.getText());
        params.put("walatitude", lat);
        params.put("walongitude", lon);
        params.put("concatUser", et_person.getText());
        params.put("mobile", et_mobile_phone.getText());
        params.put("phone", et_phone.getText());
        params.put("concatEmail", et_email.getText());
        // Each sign-up box becomes a 1 or 0 flag; the first box is sent as registrationByEmail.
        if (cb_mk_apply.isChecked()) {
            params.put("registrationByEmail", 1);
        } else {
            params.put("registrationByEmail", 0);
        }
        if (cb_message.isChecked()) {
            params.put("registrationByNote", 1);

        } else {
            params.put("registrationByNote", 0);
        }
        if (cb_phone.isChecked()) {
            params.put("registrationByPhone", 1);
        } else {
            params.put("registrationByPhone", 0);
        }
        // The publish reply is handled by AddParttimeWorkPublishHandler.
        ApiClient.postWithParams("companyUser/publishParttimeJob?", params, new AddParttimeWorkPublishHandler(this));
    }

//*****************设置数据的方法

    public void setData(List<JobType> valueList) {

        // Makes new JobType objects that copy only the name and id, then hands the new list to the
        // type adapter.
        list = new ArrayList<>();
        for (int i = 0; i < valueList.size(); i++) {
            JobType jobType = new JobType();
            jobType.setName(valueList.get(i).getName());
            jobType.setId(valueList.get(i).getId());
            list.add(jobType);
        }
        adapter.setDatas(list);
    }

    public void setMoneyTypeData() {
        // Builds a fresh six-entry list from `types` on every call and hands it to the salary-unit
        // adapter.
        listMoneyTyle = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            MoneyType type = new MoneyType();
            type.setName(types[i]);
            listMoneyTyle.add(type);
        }
        adapter_money.setDatas(listMoneyTyle);
    }

    /**
     * 点击事件处理 *
     **/
    @Override
    public void onClick(View v) {
        // The keyboard is hidden before every click, whichever view was tapped.
        CommonUtil.hideKeyboard(this);
        switch (v.getId()) {
            case R.id.id_txt_add_parttime_history:  //查看发布历史
                //打开发布历史的pop框
                initpop();
                break;
            case R.id.id_edit_add_work_type://选择兼职类型
                //打开一个popWindow，并加载所有的服务器数据
                initPopwindowForType(0);
                break;
            case R.id.id_txt_add_work_time://选择兼职时间
                 //打开一个popWindow，并加载所有需要设置的数据
                initPop();
                break;
            case R.id.id_txt_add_work_time_d://兼职时间具体
                //具体时间
                initPopTime();
                break;
            case R.id.id_edit_add_work_gender_person://性别
                //性别
                initPopwindowForSelectGender();
                break;
            case R.id.id_txt_add_work_money_type://结算方式
                //结算方式
                initPopwindowForType(1);
                break;
            case R.id.id_txt_add_work_location://定位按钮
                //定位按钮
                mLocationClient.start();
                break;
            case R.id.id_txt_add_work_address://选择兼职工作地址(三级联动)
                //开启一个popupWindow
                initPopForAddress();
                break;
            case R.id.id_txt_add_work_confirm://提交
                //需要对数据进行判定
                if (cb_institution.isChecked()) {
                    if (TextUtils.isEmpty(et_title.getText()) || TextUtils.isEmpty(txt_work_type.getText()) || TextUtils.isEmpty(txt_work_time.getText())
                            || TextUtils.isEmpty(txt_work_time_d.getText()) || TextUtils.isEmpty(et_person_num.getText()) || TextUtils.isEmpty(txt_gender.getText())
                            || TextUtils.isEmpty(et_money.getText()) || TextUtils.isEmpty(txt_money_type.getText()) || TextUtils.isEmpty(et_work_info.getText())
                            || TextUtils.isEmpty(txt_work_address.getText()) || TextUtils.isEmpty(et_work_address.getText()) ||
                            TextUtils.isEmpty(et_person.getText()) ) {
                        CommonUtil.showToast(this, "有选项未输入,请检查");
                    }
                    else{
                        // The mobile number is only checked for a length of 11; any 11-character
                        // text passes this test.
                        if (et_mobile_phone.getText().toString().length() == 11) {
                            // The geocode address is the picked region text followed by the typed
                            // street address, searched within `city`.
                            String address = txt_work_address.getText() + et_work_address.getText().toString();
                            DebugLog.info("geoCodeOption", "geoCodeOption", city + "----" + address);
                            geoCodeOption = new GeoCodeOption();
                            geoCodeOption.address(address);
                            geoCodeOption.city(city);
                            geocoder.geocode(geoCodeOption);
                            // The geocode runs asynchronously; its result reaches GeoCodeListener,
                            // which holds this activity.
                            geocoder.setOnGetGeoCodeResultListener(listener);
                        } else {
                            CommonUtil.showToast(this, "手机号码输入错误，请检查");
                        }
                    }

                } else {
                    // Shown when the agreement box is not checked, before any field is looked at.
                    CommonUtil.showToast(this, "您未同意《星辰招聘发布兼职协议》");
                }
                break;
        }

    }

    /**
     * Opens the publish-history popup; paging goes back to the first page, but mDatas keeps
     * whatever it holds.
     */
    private void initpop() {
        lastVisibleItem = 0;
        nextPage = 0;
        pageSize = 10;
        loadmore = true;
        View view = getLayoutInflater().inflate(R.layout.popitem_job, null);
        id_linear_pop = (LinearLayout) view.findViewById(R.id.id_linear_pop);
        id_linear_pop.setOnClickListener(new AddParttimeWorkClearDataListener(this));
        recyclerView = (RecyclerView) view.findViewById(R.id.id_recy_view_wait_checking);//待审核兼职
        // 实例化对象,为自定义的Adapter的数据源赋值
        linearLayoutManager = new LinearLayoutManager(this);
        // The adapter is built on the current mDatas, which may still be null before the first
        // reply.
        mAdapter = new PublishedJobAdapter(this, mDatas, this, R.layout.item_job);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter.setItemListener(new JobPickListener(this));
        //刷新控件
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.id_swipRefresh);
        swipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_purple,
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Refresh and scroll listeners are given this activity so they can change the paging
        // fields and call findMyPublishJobs again.
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        recyclerView.setOnScrollListener(new ScrollListener(this));
        pop = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        pop.setFocusable(true);
        pop.setBackgroundDrawable(null);
        pop.showAtLocation(linearLayout, Gravity.CENTER, 0, 0);
        //加载查询的数据

        findMyPublishJobs();
    }

    /**
     * 根据企业用户Id查询已发布的兼职 *
     **/
    final void findMyPublishJobs() {
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefsUtil.getString(this, "companyId"));
        params.put("nextPage", nextPage);
        params.put("pageSize", pageSize);
        // Sends the current nextPage and pageSize; the reply is passed to JobListHandler.
        ApiClient.postWithParams("companyUser/findMyJobs", params, new JobListHandler(this));
    }

    /**
     * 设置发布历史adapter的数据源
     **/
    public void initmDatas(List<JobVo> list) {
        // The first reply is adopted as mDatas itself; each later reply is appended one item at a
        // time, so a second page of 10 after a first of 10 gives 20 rows.
        if (mDatas != null) {
            for (int i = 0; i < list.size(); i++) {
                mDatas.add(list.get(i));
            }
        } else {
            mDatas = list;
        }
        // The adapter is given the whole list again and then told to redraw.
        mAdapter.setDatas(mDatas);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化标题栏 *
     **/
    public void initTopViews() {
        // Sets the title, shows the left back button and hides the right one.
        setmTopTitle(getResources().getString(R.string.add_jz));
        setmTopLeftVisible(1);
        setmTopRightVisible(0);
        setmTopLeftImage(R.mipmap.nav_back);
    }

    //三级联动的监听,监听滚轮的变化
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // A province change asks for the cities of the province at that wheel index; for item 3 it
        // queries myProvinceList[3] and takes the name from mProvinceDatas[3].
        if (wheel == mViewProvince) {
            int provinceId = myProvinceList.get(mViewProvince.getCurrentItem()).getId();
            findCityByProvinceId(provinceId);
            mCurrentProviceName = mProvinceDatas[mViewProvince.getCurrentItem()];
        } else if (wheel == mViewCity) {
            // A city change loads its districts the same way; myCityList and cityNames must share
            // the same order.
            int cityId = myCityList.get(mViewCity.getCurrentItem()).getId();
            findDistrictByCityId(cityId);
            mCurrentCityName = cityNames[mViewCity.getCurrentItem()];
        } else if (wheel == mViewDistrict) {
            // A district change only records its name; there is no further level to load.
            mCurrentDistrictName = distrinctNameArray[mViewDistrict.getCurrentItem()];
        }
    }

    @Override
    protected void onClickLeft(View v) {
        super.onClickLeft(v);
        // Hides the keyboard before closing the screen, so it does not stay on top of the previous
        // one.
        CommonUtil.hideKeyboard(this);
        finish();

    }

}

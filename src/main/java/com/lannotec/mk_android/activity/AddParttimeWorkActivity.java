/*
 * Builds a form for publishing a part-time job, then geocodes the entered address and posts the
 * job with its coordinates. Each picker (work type, salary unit, dates, times, gender,
 * province/city/district, previously published jobs) opens in a PopupWindow stored in the shared
 * field pop, and each init method replaces it. Submitting runs the checks in onClick, sends the
 * address to Baidu's GeoCoder, and only a successful geocode result fills lat/lon and calls
 * publishParttimeJob. Province, city and district lists load step by step: findAllProvince first,
 * then onChanged requests cities for the chosen province and districts for the chosen city.
 */
package com.lannotec.mk_android.activity;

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
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.loopj.android.http.RequestParams;
import com.lannotec.mk_android.adapter.BaseListAdapter;
import com.lannotec.mk_android.adapter.BaseRecyclerAdapter;
import com.lannotec.promotion.app.App;
import com.lannotec.mk_android.net.DebugLog;
import com.lannotec.mk_android.net.ServerClient;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.util.PrefUtil;
import com.lannotec.promotion.view.PickerView;
import com.lannotec.mk_android.vo.FindCityByProvinceIdVO;
import com.lannotec.mk_android.vo.FindDistrictByCityIdVO;
import com.lannotec.mk_android.vo.JobsListVo;
import com.lannotec.mk_android.vo.TitleVO;
import com.lannotec.mk_android.vo.findAllProvinceVO;
import com.lannotec.mk_android.vo.findJobTypeVO;
import com.lannotec.promotion.R;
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
 * 发布兼职页面
 */
public class AddParttimeWorkActivity extends BaseActivity implements View.OnClickListener, OnWheelChangedListener {
    
    /**
     * Plain inputs of the job form; onClick requires all except the two phones and the email to be
     * non-empty, and et_mobile_phone must be exactly 11 characters long.
     */
    EditText et_title, et_work_info, et_work_address, et_person, et_mobile_phone, et_phone, et_email;
    private EditText et_person_num, et_money;
    //分类,日期,时间,性别
    TextView txt_work_type, txt_work_time, txt_work_time_d, txt_gender, txt_money_type, txt_work_address;
    private TextView txt_location, txt_submit, txt_institution, txt_history;
    //CheckBox
    private CheckBox cb_work_time,cb_institution,cb_mk_apply,cb_message,cb_phone;
    //结束时间
    WheelView end_hour,end_min;
    WheelView start_hour,start_min;

    private Button mBtnConfirm;
    String genderText;
    List<Date> dates=null;
    String city;
    String province;
    /**
     * Starts as an empty string, so publishParttimeJob sends an empty districtName when no
     * district has been set.
     */
    String district="";
    BaseListAdapter<TitleVO> adapter_money;
    /**
     * Written only by the geocode success callback, just before publishParttimeJob reads them;
     * they stay 0.0 until a geocode succeeds.
     */
    double lon,lat;
    BaseListAdapter<findJobTypeVO.ObjectEntity> adapter;
    private GeoCoder geocoder;
    private GeoCodeOption geoCodeOption;
    private LinearLayout id_linear_pop;
    private RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    BaseRecyclerAdapter<JobsListVo.ObjectEntity> mAdapter;
    List<JobsListVo.ObjectEntity>mDatas;
    SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout linearLayout;
    /**
     * Salary units shown in the settlement-unit popup; setMoneyTypeData builds one list entry per
     * element, in this order.
     */
    private String[] types = {"元/周", "元/月", "元/天", "元/时", "元/次", "元/单"};
    /**
     * Sent unchanged as salaryType by publishParttimeJob and starts at 1.
     */
    int salaryType = 1;
    /**
     * The wheels in onChanged read these arrays by their current item, so each array must have at
     * least as many entries as its wheel shows, in the same order as myProvinceList, myCityList
     * and myDistrictList.
     */
    protected String[] mProvinceDatas;
    protected String[] cityNames;
    protected String mCurrentCityName;
    // 当前省的名称
    protected String mCurrentProviceName;
    // 当前区的名称
    protected String mCurrentDistrictName = "";
    protected String[] distrinctNameArray;
    List<findJobTypeVO.ObjectEntity>list;
    List<TitleVO>listMoneyTyle;
    WheelView mViewProvince;
    WheelView mViewCity;
    WheelView mViewDistrict;
    List<findAllProvinceVO.ObjectEntity> myProvinceList;
    List<FindCityByProvinceIdVO.ObjectEntity> myCityList;
    List<FindDistrictByCityIdVO.ObjectEntity> myDistrictList;
    /**
     * Sent unchanged as the gender parameter and starts at "0".
     */
    String gender="0";


    /**
     * @category 获取发布兼职信息
     */
    final void findMyPublishJobs() {

        // Requests one page of the company's published jobs, using nextPage and pageSize; initpop
        // resets both before the first call, and JobsListHandler receives the response.
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefUtil.getPref(this, "companyId"));
        params.put("nextPage", nextPage);
        params.put("pageSize", pageSize);

        ServerClient.post("companyUser/findMyJobs", params, new JobsListHandler(this));
    }


    //popwindow
    PopupWindow pop;

    /**
     * Date popup: a calendar from today to one year ahead that allows several dates and starts
     * with none selected; DateConfirmListener gets the calendar to read the chosen dates, and a
     * tap on the outer layout goes to CancelTimePopListener.
     */
    private void initPop() {
        View popView = getLayoutInflater().inflate(R.layout.popitem_date_choice, null);
        final CalendarPickerView calendarView = (CalendarPickerView) popView.findViewById(R.id.calendar_view);
        TextView choice = (TextView) popView.findViewById(R.id.id_txt_popitem_choice_date);
        LinearLayout id_linear_pop = (LinearLayout) popView.findViewById(R.id.id_linear_pop);
        Calendar nextYear = Calendar.getInstance();
        // One year ahead of now, so a popup opened on the 10th of a month allows dates up to the
        // 10th of the same month next year.
        nextYear.add(Calendar.YEAR, 1);
        Date today = new Date();
        calendarView.init(today, nextYear.getTime())
                .inMode(CalendarPickerView.SelectionMode.MULTIPLE)
                .withSelectedDates((Collection<Date>) null);

        choice.setOnClickListener(new DateConfirmListener(this,calendarView));
        id_linear_pop.setOnClickListener(new CancelTimePopListener(this));

        pop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Unlike the other popups, this one is not focusable and has no background.
        pop.setFocusable(false);
        pop.setBackgroundDrawable(null);
        pop.showAtLocation(linearLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Address popup with three wheels; registering this activity as their changing listener lets
     * onChanged start the city and district requests as the user scrolls.
     */
    private void initPopForAddress() {
        View contentView = getLayoutInflater().inflate(R.layout.popitem_address_select, null);
        mViewProvince = (WheelView) contentView.findViewById(R.id.id_province);
        mViewCity = (WheelView) contentView.findViewById(R.id.id_city);
        mViewDistrict = (WheelView) contentView.findViewById(R.id.id_district);
        mBtnConfirm = (Button) contentView.findViewById(R.id.btn_confirm);

        mViewProvince.addChangingListener(this);
        mViewCity.addChangingListener(this);
        mViewDistrict.addChangingListener(this);

        // Starts the chain with the province request; city and district requests follow only from
        // wheel changes in onChanged.
        findAllProvince();

        mBtnConfirm.setOnClickListener(new AddressConfirmListener(this));
        pop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击窗口外边窗口消失
        pop.showAtLocation(linearLayout,
                Gravity.BOTTOM, 0, 0);
    }

    /**
     * Start/end time popup with four cyclic wheels (hours 00–23, minutes 00–59, two digits each);
     * both start and end begin at the current time.
     */
    private void initPopTime() {
        View popTime = getLayoutInflater().inflate(R.layout.popitem_time_choice, null);
        TextView txt_confirm = (TextView) popTime.findViewById(R.id.id_txt_confirm);
        LinearLayout id_linear_pop = (LinearLayout) popTime.findViewById(R.id.id_linear_pop_time);

        Calendar mCalendar = Calendar.getInstance();
        int curHour = mCalendar.get(Calendar.HOUR_OF_DAY);
        int curMinute = mCalendar.get(Calendar.MINUTE);

        start_hour = (WheelView) popTime.findViewById(R.id.id_start_hour);
        // The hour range starts at 0, so item index equals the hour: at 14:05 setCurrentItem(14)
        // shows 14, and the minute wheels use index 5 to show 05.
        NumericWheelAdapter adapter_hour = new NumericWheelAdapter(this, 0, 23, "%02d", start_hour);
        adapter_hour.setLabel("时");
        start_hour.setViewAdapter(adapter_hour);
        start_hour.setCyclic(true);
        start_hour.setCurrentItem(curHour);

        start_min = (WheelView) popTime.findViewById(R.id.id_start_min);
        NumericWheelAdapter adapter_min = new NumericWheelAdapter(this, 0, 59, "%02d", start_min);
        adapter_min.setLabel("分");
        start_min.setViewAdapter(adapter_min);
        start_min.setCyclic(true);
        start_min.setCurrentItem(curMinute);

        end_hour = (WheelView) popTime.findViewById(R.id.id_end_hour);
        NumericWheelAdapter adapter_ends_hour = new NumericWheelAdapter(this, 0, 23, "%02d", end_hour);
        adapter_ends_hour.setLabel("时");
        end_hour.setViewAdapter(adapter_ends_hour);
        end_hour.setCyclic(true);
        end_hour.setCurrentItem(curHour);

        end_min = (WheelView) popTime.findViewById(R.id.id_end_min);
        NumericWheelAdapter adapter_ends_min = new NumericWheelAdapter(this, 0, 59, "%02d", end_min);
        adapter_ends_min.setLabel("分");
        end_min.setViewAdapter(adapter_ends_min);
        end_min.setCyclic(true);
        end_min.setCurrentItem(curMinute);

        txt_confirm.setOnClickListener(new ConfirmTimeListener(this));
        //点击空白处,窗口消失
        id_linear_pop.setOnClickListener(new CancelPopListener(this));

        pop = new PopupWindow(popTime, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAtLocation(linearLayout,
                Gravity.BOTTOM, 0, 0);
    }

    //popwindow:
    int lastVisibleItem = 0;
    int nextPage = 0;
    private int pageSize = 10;
    boolean loadmore=true;

    private void initpop() {
        // Paging state is reset on every opening of the history popup, so the first request always
        // asks for page 0 with 10 items.
        lastVisibleItem = 0;
        nextPage = 0;
        pageSize = 10;
        loadmore=true;
        View populayout = getLayoutInflater().inflate(R.layout.popitem_job, null);
        id_linear_pop = (LinearLayout) populayout.findViewById(R.id.id_linear_pop);
        id_linear_pop.setOnClickListener(new DismissPopListener(this));
        recyclerView = (RecyclerView) populayout.findViewById(R.id.id_recy_view_wait_checking);
        linearLayoutManager = new LinearLayoutManager(AddParttimeWorkActivity.this);
        // mDatas may still be null the first time; initmDatas assigns it and pushes it to the
        // adapter once data arrives.
        mAdapter = new JobItemAdapter(this, mDatas,this, R.layout.item_job);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter.setOnItemEventListener(new JobPickListener(this));
        swipeRefreshLayout = (SwipeRefreshLayout) populayout.findViewById(R.id.id_swipRefresh);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_purple, android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new PublishRefreshListener(this));
        // LoadMoreScrollListener receives scroll events of the list, and the refresh listener
        // receives pull-to-refresh.
        recyclerView.setOnScrollListener(new LoadMoreScrollListener(this));
        pop = new PopupWindow(populayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setFocusable(true);
        pop.setBackgroundDrawable(null);
        pop.showAtLocation(linearLayout, Gravity.CENTER, 0, 0);
        //获取兼职
        findMyPublishJobs();
    }




    /**
     * Shows a loading indicator, then posts to the province dictionary endpoint;
     * AddparttimeWorkProvinceHandler receives the response.
     */
    public void findAllProvince() {
        AppUtil.showLoading("loading...", this);
        ServerClient.postJson("dictionary/findAllProvince", new AddParttimeWorkProvinceHandler(this));
    }


    /**
     * Called from onChanged with the id of the province at the province wheel's current position.
     */
    public void findCityByProvinceId(int id) {
        RequestParams params = new RequestParams();
        params.put("provinceId", id);
        ServerClient.post("dictionary/findCityByProvinceId?", params, new FindCityByProvinceHandler(this));
    }


    /**
     * @category 获取基本信息
     */
    public void findCompanyUserById() {
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefUtil.getPref(this, "companyId"));
        ServerClient.post("companyUser/findCompanyUserById?", params, new CompanyUserHandler(this));
    }

    /**
     * Called from onChanged with the id of the city at the city wheel's current position.
     */
    public void findDistrictByCityId(int id) {
        RequestParams params = new RequestParams();
        params.put("cityId", id);
        ServerClient.post("dictionary/findDistrictByCityId?", params, new FindDistrictByCityHandler(this));
    }


    /**
     * Shows a loading indicator and posts with no parameters; JobTypeHandler receives the
     * response.
     */
    public void findJobType() {
        AppUtil.showLoading("正在加载", this);
        RequestParams params = new RequestParams();
        ServerClient.post("dictionary/findJobType?", params, new JobTypeHandler(this));
    }


    /**
     * Geocode result handler: on a null result or any error it shows a toast and stops, so
     * publishing happens only after the address resolves to a location.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        // 地理编码查询结果回调函数
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                AppUtil.showToast(AddParttimeWorkActivity.this, "未搜索到该地址，请检查");
                return;
            }
            lat = result.getLocation().latitude;
            lon = result.getLocation().longitude;
            DebugLog.i("latlon", "lon", lat + "----" + lon);
            publishParttimeJob();
        }

        // 反地理编码查询结果回调函数
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        }

    };


    public LocationClient mLocationClient;
    public LocationResultListener mMyLocationListener;

    /**
     * Creates the geocoder and the location client with its listener, binds every form view, sets
     * this activity as click listener for the picker and submit fields, makes the end of the
     * agreement text clickable, configures location and requests the company user info.
     */
    public void findViews() {
        initTopViews();
        geocoder= GeoCoder.newInstance();
        // The location client is created here and used later by onClick (start) and onStop (stop),
        // so findViews must run before either.
        mLocationClient = new LocationClient(getApplicationContext());
        mMyLocationListener = new LocationResultListener(this);
        mLocationClient.registerLocationListener(mMyLocationListener);

        et_title = (EditText) findViewById(R.id.id_edit_add_work_title);
        et_person_num = (EditText) findViewById(R.id.id_edit_add_work_person_num);
        et_money = (EditText) findViewById(R.id.id_edit_add_work_money_num);
        et_work_info = (EditText) findViewById(R.id.id_edit_add_work_info);
        et_work_address = (EditText) findViewById(R.id.id_edit_add_work_address);

        et_person = (EditText) findViewById(R.id.id_edit_add_work_person);
        et_mobile_phone = (EditText) findViewById(R.id.id_edit_add_work_person_phone);
        et_phone = (EditText) findViewById(R.id.id_edit_add_work_person_phone2);
        et_email = (EditText) findViewById(R.id.id_edit_add_work_person_email);

        txt_work_type = (TextView) findViewById(R.id.id_edit_add_work_type);
        txt_work_time = (TextView) findViewById(R.id.id_txt_add_work_time);
        txt_work_time_d = (TextView) findViewById(R.id.id_txt_add_work_time_d);
        txt_gender = (TextView) findViewById(R.id.id_edit_add_work_gender_person);
        txt_money_type = (TextView) findViewById(R.id.id_txt_add_work_money_type);
        txt_location = (TextView) findViewById(R.id.id_txt_add_work_location);
        txt_work_address = (TextView) findViewById(R.id.id_txt_add_work_address);
        txt_submit = (TextView) findViewById(R.id.id_txt_add_work_confirm);
        txt_institution = (TextView) findViewById(R.id.id_txt_add_work_institution);
        txt_history = (TextView) findViewById(R.id.id_txt_add_parttime_history);

        cb_work_time=(CheckBox)findViewById(R.id.id_cb_add_work_time);
        cb_institution=(CheckBox)findViewById(R.id.id_cb_add_work_institution);
        cb_mk_apply=(CheckBox)findViewById(R.id.id_rdbt_add_work_mk);
        cb_message=(CheckBox)findViewById(R.id.id_rdbt_add_work_message);
        cb_phone=(CheckBox)findViewById(R.id.id_rdbt_add_work_phone);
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
        //兼职协议
        String text_inst=getString(R.string.mk_insitution);
        // The clickable span covers the last ten characters of the agreement text; for a
        // 30-character string it spans 20 to 30, so the string needs at least 10 characters.
        int start_inst=text_inst.length()-10;
        int end_inst=text_inst.length();
        AgreementClickableSpan clickableSpan_one = new AgreementClickableSpan(this);
        AppUtil.setClickableSpan(this,txt_institution,getResources().getColor(R.color.common_blue),clickableSpan_one,text_inst,start_inst,end_inst);

        //获取地址信息
       AppUtil.configLocation(mLocationClient);

        findCompanyUserById();
    }


    /**
     * Gender picker with options 不限, 男, 女 at indices 0, 1, 2; GenderSelectListener sees picker
     * changes, and ConfirmGenderListener and ClearDataListener handle the two buttons.
     */
    public void initPopwindowForSelectGender() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_item_picview, null);
        TextView txt_ok = (TextView) contentView.findViewById(R.id.id_txt_pop_item_personal_confirm);
        PickerView mPickerView = (PickerView) contentView.findViewById(R.id.id_pickview_select);
        TextView txt_cancel_m = (TextView) contentView.findViewById(R.id.id_txt_pop_personal_cancel);

        mPickerView.setOnSelectListener(new GenderSelectListener(this));

        genderText = txt_gender.getText().toString();
        List<String> list = new ArrayList<String>();
        list.add("不限");
        list.add("男");
        list.add("女");
        mPickerView.setData(list);
        // Preselects the option matching the text now shown; any other text, including empty,
        // selects index 0 (不限).
        if (genderText.equals("男")) {
            mPickerView.setSelected(1);
        } else if (genderText.equals("女")) {
            mPickerView.setSelected(2);
        } else {
            mPickerView.setSelected(0);
        }
        txt_ok.setOnClickListener(new ConfirmGenderListener(this));
        txt_cancel_m.setOnClickListener(new ClearDataListener(this));
        pop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击窗口外边窗口消失
        pop.showAtLocation(linearLayout,
                Gravity.CENTER, 0, 0);
    }


    /**
     * @param type 0 为工作类型, 其它为结算单位
     * @category 设置popwindow类型选择数据
     */
    public void initPopwindowForType(int type) {
        // Both modes share this layout and WorkTypeItemClickListener, which receives type to tell
        // the two lists apart.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_item_address_select, null);
        TextView pop_item_address_tips = (TextView) contentView.findViewById(R.id.id_txt_pop_item_address_tips);
        ListView listView = (ListView) contentView.findViewById(R.id.id_listview_popitem_address);
        //选择工作类型时
        if (type == 0) {
            // The job-type list may still be empty here; setData later replaces it and pushes it
            // to this adapter, so the adapter must exist before findJobType is sent.
            adapter = new JobTypeAdapter(this, AddParttimeWorkActivity.this, list, R.layout.listitem_address_select);
            listView.setAdapter(adapter);
            pop_item_address_tips.setText("选择类型");
            findJobType();
        } else {
            adapter_money = new ParttimeTitleAdapter(this, AddParttimeWorkActivity.this, listMoneyTyle, R.layout.listitem_address_select);
            listView.setAdapter(adapter_money);
            pop_item_address_tips.setText("选择结算单位");
            // Must come after adapter_money is created, because setMoneyTypeData calls
            // adapter_money.setData.
            setMoneyTypeData();
        }

        listView.setOnItemClickListener(new WorkTypeItemClickListener(this,type));
        //popwindow实体化,设置尺寸
        pop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置可获得焦点
        pop.setFocusable(true);
        //设置空背景,点击窗口消失
        pop.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击窗口外边窗口消失
        pop.showAtLocation(linearLayout,
                Gravity.CENTER, 0, 0);
    }

    public void initTopViews() {
        setmTopTitle(getResources().getString(R.string.add_jz));
        setmTopLeftVisible(1);
        setmTopRightVisible(0);
        setmTopLeftImage(R.mipmap.nav_back);
    }

    /**
     * The first call takes the list as mDatas; later calls append to it item by item, so two pages
     * of 10 give 20 rows; the adapter is then given mDatas and redrawn.
     */
    public void initmDatas(List<JobsListVo.ObjectEntity> list) {
        if(mDatas!=null){
            for (int i=0;i<list.size();i++){
                mDatas.add(list.get(i));
            }
        }else {
            mDatas=list;
        }
        mAdapter.setData(mDatas);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 省市区滚轮切换
     **/
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == mViewProvince) {
            findCityByProvinceId(myProvinceList.get(mViewProvince.getCurrentItem())
                            .getTId());
            mCurrentProviceName = mProvinceDatas[mViewProvince.getCurrentItem()];
        } else if (wheel == mViewCity) {
            findDistrictByCityId(myCityList.get(mViewCity.getCurrentItem()).getTId());
            mCurrentCityName = cityNames[mViewCity.getCurrentItem()];
        } else if (wheel == mViewDistrict) {
            mCurrentDistrictName = distrinctNameArray[mViewDistrict.getCurrentItem()];
        }
    }


    @Override
    public void onClick(View v) {
        AppUtil.hideKeyboard(this);
        switch (v.getId()) {
            case R.id.id_txt_add_parttime_history:
                initpop();
                break;
            //设置工作类型
            case R.id.id_edit_add_work_type:
                initPopwindowForType(0);
                break;
            case R.id.id_txt_add_work_time:
                initPop();
                break;
            case R.id.id_txt_add_work_time_d:
                initPopTime();
                break;
            case R.id.id_edit_add_work_gender_person:
                initPopwindowForSelectGender();
                break;
            case R.id.id_txt_add_work_money_type:
                initPopwindowForType(1);
                break;
            case R.id.id_txt_add_work_location:
                // Starts the location client; results go to the LocationResultListener registered
                // in findViews.
                mLocationClient.start();
                break;
            case R.id.id_txt_add_work_address:
                initPopForAddress();
                break;
            case R.id.id_txt_add_work_confirm:
                // Checks run in a fixed order: agreement checkbox, then required fields, then
                // mobile length, and only then geocoding. The second phone and the email are
                // optional.
                if (!cb_institution.isChecked()) {
                    AppUtil.showToast(this, "您未同意《星辰招聘发布兼职协议》");
                } else {
                    if (TextUtils.isEmpty(et_title.getText()) || TextUtils.isEmpty(txt_work_type.getText()) || TextUtils.isEmpty(txt_work_time.getText())
                            || TextUtils.isEmpty(txt_work_time_d.getText()) || TextUtils.isEmpty(et_person_num.getText()) || TextUtils.isEmpty(txt_gender.getText())
                            || TextUtils.isEmpty(et_money.getText()) || TextUtils.isEmpty(txt_money_type.getText()) || TextUtils.isEmpty(et_work_info.getText())
                            || TextUtils.isEmpty(txt_work_address.getText()) || TextUtils.isEmpty(et_work_address.getText()) || TextUtils.isEmpty(et_person.getText())
                            ) {
                        AppUtil.showToast(this, "有选项未输入,请检查");
                    } else {
                        // Checks length only, so any 11 characters pass, for example 11 digits or
                        // 11 letters.
                        if (et_mobile_phone.getText().toString().length() != 11) {
                            AppUtil.showToast(this, "手机号码输入错误，请检查");
                        } else {
                            // 先解析地址坐标, 结果回调中再发布
                            String add = txt_work_address.getText() + et_work_address.getText().toString();
                            DebugLog.i("geoCodeOption", "geoCodeOption", city + "----" + add);
                            geoCodeOption = new GeoCodeOption();
                            geoCodeOption.address(add);
                            geoCodeOption.city(city);
                            geocoder.geocode(geoCodeOption);
                            geocoder.setOnGetGeoCodeResultListener(listener);
                        }

                    }
                }
                break;

            default:
                break;

        }
    }

    @Override
    protected void onClickLeft(View v) {
        // Hides the keyboard before finishing so it does not stay open after the screen closes.
        super.onClickLeft(v);
        AppUtil.hideKeyboard(this);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers this activity with the App instance, sets the form layout, then binds views
        // through findViews.
        super.onCreate(savedInstanceState);
        App.getInstance().addActivity(this);
        setContentLayout(R.layout.activity_add_parttime_work);
        findViews();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the GeoCoder created in findViews.
        geocoder.destroy();
    }


    @Override
    protected void onStop() {
        // Stops location updates before the activity stops; mLocationClient.start in onClick
        // starts them again.
        mLocationClient.stop();
        super.onStop();
    }

    /**
     * Builds the job request from the form and current state. province must be non-null here
     * because replace is called on it: "XX省" is sent as "XX". lat and lon come from the geocode
     * callback.
     */
    public void publishParttimeJob() {
        AppUtil.showLoading("loading...", this);
        RequestParams params = new RequestParams();
        params.put("companyUserId", PrefUtil.getPref(this, "companyId"));
        params.put("title", et_title.getText());
        params.put("classType", txt_work_type.getText().toString());
        params.put("workDay", txt_work_time.getText());
        // When the flexible-hours box is checked, workTime is the fixed text 不固定 and the picked
        // time text is ignored.
        if (cb_work_time.isChecked()){
            params.put("workTime", "不固定");
        }else {
            params.put("workTime", txt_work_time_d.getText());
        }

        params.put("userCount", et_person_num.getText());
        params.put("gender", gender);
        params.put("salary", et_money.getText());
        params.put("salaryType", salaryType);
        params.put("provinceName", province.replace("省",""));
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
        // Each of the three apply-method checkboxes is sent as 1 when checked and 0 otherwise;
        // cb_mk_apply maps to registrationByEmail.
        if (cb_mk_apply.isChecked()){
            params.put("registrationByEmail",1);
        }else {
            params.put("registrationByEmail",0);
        }
        if(cb_message.isChecked()){
            params.put("registrationByNote",1);
        }else {
            params.put("registrationByNote",0);
        }
        if (cb_phone.isChecked()){
            params.put("registrationByPhone",1);
        }else {
            params.put("registrationByPhone",0);
        }
        ServerClient.post("companyUser/publishParttimeJob?", params, new PublishHandler(this));
    }

    /**
     * Copies only name and id of each entry into new objects in a new list, then hands that list
     * to the job-type adapter, so adapter must already exist.
     */
    public void setData(List<findJobTypeVO.ObjectEntity> list) {
        this.list=new ArrayList<findJobTypeVO.ObjectEntity>();
        for (int i = 0; i < list.size(); i++) {
            findJobTypeVO.ObjectEntity jobType=new findJobTypeVO.ObjectEntity();
            jobType.setName(list.get(i).getName());
            jobType.setTId(list.get(i).getTId());
            this.list.add(jobType);
        }
        adapter.setData(this.list);
    }

    /**
     * Builds one TitleVO per entry of types, six in all, each titled with its unit, and passes the
     * list to adapter_money, which must already exist.
     */
    public void setMoneyTypeData() {
        listMoneyTyle = new ArrayList<TitleVO>();
        for (int i = 0; i < types.length; i++) {
            TitleVO moneyType = new TitleVO();
            moneyType.setTitle(types[i]);
            listMoneyTyle.add(moneyType);
        }
        adapter_money.setData(listMoneyTyle);
    }
}

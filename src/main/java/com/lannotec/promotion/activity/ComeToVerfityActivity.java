/*
 * Collects a company's certification details and posts them to the server. The form has text
 * fields, a province, city and district chain chosen from popups, and a captcha drawn by a
 * CheckView. Each popup level fetches its list from the server, using the id chosen at the level
 * above. The matching setData, setCityData or setDistrictData method then copies the records into
 * that level's adapter. The submit button checks the captcha, the required fields and the phone
 * length before fieldCertification sends the request.
 */
package com.lannotec.promotion.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.lannotec.promotion.R;
import com.lannotec.promotion.adapter.BaseListAdapter;
import com.lannotec.promotion.app.App;
import com.lannotec.promotion.net.ApiClient;
import com.lannotec.promotion.util.CommonUtil;
import com.lannotec.promotion.util.PrefsUtil;
import com.lannotec.promotion.view.CaptchaUtils;
import com.lannotec.promotion.view.CheckView;
import com.lannotec.promotion.vo.CityVo;
import com.lannotec.promotion.vo.District;
import com.lannotec.promotion.vo.ProvinceVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 来立即认证
 */
public class ComeToVerfityActivity extends BaseActivity implements View.OnClickListener {

    private EditText et_comName, et_person, et_phone, et_qq, et_code, et_address;// 公司名称，联系人，联系人电话，联系人QQ，验证码,具体地址
    TextView txt_province, txt_city, txt_area;// 省，市，区域
    private TextView txt_submit;
    /**
     * Ids of the chosen province, city and district. They are ints, so they start at 0. They serve
     * as the lookup key for the next level down and are also sent in the certification request.
     */
    int cityId, provinceId, districtId;
    private CheckView mCheckView;
    private LinearLayout linearLayout;
    private BaseListAdapter<CityVo> adapter_city;
    private BaseListAdapter<District> adapter_district;
    private BaseListAdapter<ProvinceVo> adapter;
    List<CityVo> list_city;
    List<District> list_district;
    List<ProvinceVo> list;
    PopupWindow pop;
    /**
     * Digits of the captcha now drawn by mCheckView. Every initCheckNum call replaces them, and
     * submit compares the typed code against them.
     */
    private int[] checkNum = null;
    int type = 0;// 为0时刷新省级，1，刷新市级，2，刷新区级
    boolean provinceStatus = false, cityStatus = false;// 省、城市是否被选过

    boolean areaStatus = false;// 地区是否被选过

    /**
     * 企业认证提交
     */
    public void fieldCertification() {
        CommonUtil.showLoadingDialog("loading...", this);
        RequestParams params = new RequestParams();
        // The company id comes from preferences under companyId. The response goes to a handler
        // that is given this activity.
        params.put("companyUserId", PrefsUtil.getString(this, "companyId"));
        params.put("companyName", et_comName.getText());
        params.put("concatUser", et_person.getText());
        params.put("contactsPhoneNumber", et_phone.getText());
        params.put("contactsQQ", et_qq.getText());
        // All three region ids are sent as stored, together with the typed text of each field.
        params.put("districtId", districtId);
        params.put("provinceId", provinceId);
        params.put("cityId", cityId);
        params.put("companyAddress", et_address.getText());
        ApiClient.postWithParams("companyUser/fieldCertification?",
                params, new PersonalCertificationHandler(this));
    }

    /**
     * 加载所有省份
     */
    public void findAllProvince() {
        CommonUtil.showLoadingDialog("loading...", this);
        CommonUtil.showLoadingDialog("正在加载", this);
        // The province lookup takes no parameters. It runs every time the province popup opens, so
        // the list is fetched again each time.
        ApiClient.postWithParams("dictionary/findAllProvince", new RequestParams(),
                new FindProvinceHandler(this));
    }

    /**
     * 通过省ID加载城市
     */
    public void findCityByProvinceId(int id) {
        CommonUtil.showLoadingDialog("loading...", this);
        CommonUtil.showLoadingDialog("正在加载", this);
        RequestParams params = new RequestParams();
        // The request carries the stored province id. For example, after choosing province 5 it
        // sends provinceId=5.
        params.put("provinceId", id);
        ApiClient.postWithParams("dictionary/findCityByProvinceId?", params,
                new FindCityHandler(this));
    }

    /**
     * 加载区域
     */
    public void findDistrictByCityId(int id) {
        CommonUtil.showLoadingDialog("loading...", this);
        CommonUtil.showLoadingDialog("正在加载", this);
        RequestParams params = new RequestParams();
        // Uses the stored city id in the same way that the city lookup uses provinceId.
        params.put("cityId", id);
        ApiClient.postWithParams("dictionary/findDistrictByCityId?", params,
                new FindDistrictHandler(this));
    }

    public void findViews() {
        initTopViews();
        et_comName = (EditText) findViewById(R.id.id_edit_come_vertify_comName);
        et_person = (EditText) findViewById(R.id.id_edit_come_vertify_person);
        et_phone = (EditText) findViewById(R.id.id_edit_come_vertify_phone);
        et_qq = (EditText) findViewById(R.id.id_edit_come_vertify_qq);
        et_code = (EditText) findViewById(R.id.id_edit_come_vertify_code);
        et_address = (EditText) findViewById(R.id.id_edit_come_vertify_address);
        txt_province = (TextView) findViewById(R.id.id_txt_come_province);
        txt_city = (TextView) findViewById(R.id.id_txt_come_city);
        txt_area = (TextView) findViewById(R.id.id_txt_come_area);
        txt_submit = (TextView) findViewById(R.id.id_txt_come_to_vertify_confirm);
        mCheckView = (CheckView) findViewById(R.id.id_checkview_come_vertify_code_random);
        linearLayout = (LinearLayout) findViewById(R.id.id_linear_come_to);
        // Every clickable view sends its click to onClick, which branches on the view id.
        txt_submit.setOnClickListener(this);
        txt_province.setOnClickListener(this);
        txt_city.setOnClickListener(this);
        txt_area.setOnClickListener(this);
        mCheckView.setOnClickListener(this);
        // A captcha is generated while the views are wired, so checkNum is set before the first
        // submit.
        initCheckNum();

    }


    /**
     * 生成新的验证码并刷新显示
     */
    public void initCheckNum() {
        // The same digit array goes to the view and into checkNum, so the drawn code and the
        // checked code stay in step.
        checkNum = CaptchaUtils.createCheckNum();
        mCheckView.setCheckNum(checkNum);
        mCheckView.refreshCode();
    }

    /**
     * 选择地址栏弹出框
     */
    public void initPopwindowForAddress() {
        // Each call builds a new view, adapter and PopupWindow, and pop is replaced by the newest
        // one.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_item_address_select, null);
        TextView tips = (TextView) view.findViewById(R.id.id_txt_pop_item_address_tips);
        ListView listView = (ListView) view.findViewById(R.id.id_listview_popitem_address);
        // type picks the level: 0 is province, 1 is city, and any other value is district. The
        // adapter wraps the current list, which is null before the first load, and the request
        // fired next fills it.
        if (type == 0) {// 加载省
            adapter = new ProvinceAdapter(this, this, list, R.layout.listitem_address_select);
            listView.setAdapter(adapter);
            tips.setText("选择省份");
            findAllProvince();
        } else if (type == 1) {// 加载市
            adapter_city = new CityAdapter(this, this, list_city, R.layout.listitem_address_select);
            listView.setAdapter(adapter_city);
            tips.setText("选择城市");
            findCityByProvinceId(provinceId);
        } else {// 加载区域
            adapter_district = new AreaAdapter(this, this, list_district, R.layout.listitem_address_select);
            listView.setAdapter(adapter_district);
            tips.setText("选择区域");
            findDistrictByCityId(cityId);
        }
        // One listener class handles taps at all three levels and is given this activity.
        listView.setOnItemClickListener(new AreaPickerItemClickListener(this));
        pop = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        pop.setFocusable(true);
        // The background drawable together with setFocusable lets the popup take back presses and
        // outside touches.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAtLocation(linearLayout, Gravity.CENTER, 0, 0);
    }

    public void initTopViews() {
        setmTopTitle(getResources().getString(R.string.come_to_vertify));
        setmTopLeftVisible(1);
        setmTopRightVisible(0);
        setmTopLeftImage(R.mipmap.nav_back);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.id_checkview_come_vertify_code_random:
                initCheckNum();
                break;
            case R.id.id_txt_come_province:
                // Choosing a province always reopens the picker at level 0.
                type = 0;
                initPopwindowForAddress();
                break;
            case R.id.id_txt_come_city:
                // The city picker opens only while provinceStatus is true, and the district picker
                // only while cityStatus is true. Otherwise a toast asks for the level above first.
                if (provinceStatus) {
                    type = 1;
                    initPopwindowForAddress();
                } else {
                    CommonUtil.showToast(this, "请先选择省份");
                }
                break;
            case R.id.id_txt_come_area:
                if (cityStatus) {
                    type = 2;
                    initPopwindowForAddress();
                } else {
                    CommonUtil.showToast(this, "请先选择城市");
                }
                break;
            case R.id.id_txt_come_to_vertify_confirm:
                // Checks run in order: captcha, then required fields, then phone length. The first
                // failure shows its toast and nothing is sent.
                if (CaptchaUtils.isCodeCorrect(et_code.getText().toString(), checkNum)) {
                    // Company name, contact and phone must be non-empty, and all three region
                    // labels must show text. QQ and address are not checked here.
                    if (!TextUtils.isEmpty(et_comName.getText()) && !TextUtils.isEmpty(et_person.getText()) && !TextUtils.isEmpty(et_phone.getText())
                            && !TextUtils.isEmpty(txt_province.getText()) && !TextUtils.isEmpty(txt_city.getText()) && !TextUtils.isEmpty(txt_area.getText())) {
                        // Only the length is checked. For example, 13800138000 (11 characters)
                        // passes, while 1380013800 (10 characters) shows the toast.
                        if (et_phone.getText().toString().length() == 11) {
                            fieldCertification();
                        } else {
                            CommonUtil.showToast(this, "有选项未填写正确，请检查");
                        }
                    } else {
                        CommonUtil.showToast(this, "有选项未填写正确，请检查");
                    }
                } else {
                    CommonUtil.showToast(this, "验证码错误");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onClickLeft(View v) {
        super.onClickLeft(v);
        // The top-left action closes this screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViews, because findViews looks up every view inside
        // it.
        setContentLayout(R.layout.activity_come_to_verfity);
        App.getInstance().addActivity(this);
        findViews();
    }

    public void setCityData(List<CityVo> list_city_temp) {
        // Copies only the id and name of each record into new CityVo objects, replaces list_city
        // and hands the new list to adapter_city. adapter_city exists only after a city popup has
        // been built, so an earlier call throws NullPointerException. An empty input gives an
        // empty list.
        list_city = new ArrayList<CityVo>();
        for (int i = 0; i < list_city_temp.size(); i++) {
            CityVo city = new CityVo();
            city.setId(list_city_temp.get(i).getId());
            city.setName(list_city_temp.get(i).getName());
            list_city.add(city);
        }
        adapter_city.setDatas(list_city);
    }

    public void setData(List<ProvinceVo> datas) {
        // Copies records the same way as setCityData and also carries over expressCharge. adapter
        // must already exist from a province popup.
        list = new ArrayList<ProvinceVo>();
        for (int i = 0; i < datas.size(); i++) {
            ProvinceVo province = new ProvinceVo();
            province.setId(datas.get(i).getId());
            province.setName(datas.get(i).getName());
            province.setExpressCharge(datas.get(i).getExpressCharge());
            list.add(province);
        }
        adapter.setDatas(list);
    }

    public void setDistrictData(List<District> list_district_temp) {
        // Copies district records the same way. adapter_district must already exist from a
        // district popup.
        list_district = new ArrayList<District>();
        for (int i = 0; i < list_district_temp.size(); i++) {
            District district = new District();
            district.setId(list_district_temp.get(i).getId());
            district.setName(list_district_temp.get(i).getName());
            list_district.add(district);
        }
        adapter_district.setDatas(list_district);
    }
}

/*
 * Collects a company's details for on-site certification and posts them to the server along with a
 * province, city and district chosen from a cascading pop-up picker. Each tap on a region field
 * sets type, builds the pop-up list for that level and fires a lookup request, and setData,
 * setCityData or setDistrictData later fill the matching adapter. Picking a city is gated by
 * provinceStatus and picking a district by cityStatus. Submit first checks the typed code against
 * checkNum, then the required fields, and only then calls fieldCertification.
 */
package com.lannotec.mk_android.activity;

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
import com.lannotec.mk_android.adapter.BaseListAdapter;
import com.lannotec.promotion.app.App;
import com.lannotec.mk_android.net.ServerClient;
import com.lannotec.mk_android.util.AppUtil;
import com.lannotec.mk_android.util.PrefUtil;
import com.lannotec.mk_android.view.CheckCodeUtil;
import com.lannotec.promotion.view.CheckView;
import com.lannotec.mk_android.vo.FindCityByProvinceIdVO;
import com.lannotec.mk_android.vo.FindDistrictByCityIdVO;
import com.lannotec.mk_android.vo.findAllProvinceVO;
import com.lannotec.promotion.R;

import java.util.ArrayList;
import java.util.List;

public class ComeToVerfityActivity extends BaseActivity implements View.OnClickListener {
	private EditText et_comName, et_person, et_phone, et_qq, et_code, et_address;
	private TextView txt_submit;
	private CheckView mCheckView;
	/**
	 * Digits of the current verification code; null until initCheckNum runs in findViews, and
	 * replaced on every regeneration.
	 */
	private int[] checkNum = null;
	/**
	 * Picker level for the next pop-up: 0 province, 1 city, any other value district.
	 */
	int type = 0;
	TextView txt_province, txt_city, txt_area;
	private LinearLayout linearLayout;
	PopupWindow pop;
	private BaseListAdapter<findAllProvinceVO.ObjectEntity> adapter;
	private BaseListAdapter<FindCityByProvinceIdVO.ObjectEntity> adapter_city;
	private BaseListAdapter<FindDistrictByCityIdVO.ObjectEntity> adapter_district;
	List<findAllProvinceVO.ObjectEntity> list;
	List<FindCityByProvinceIdVO.ObjectEntity> list_city;
	List<FindDistrictByCityIdVO.ObjectEntity> list_district;
	boolean provinceStatus = false, cityStatus = false, areaStatus = false;
	/**
	 * Region ids sent on submit; as int fields they are 0 until assigned.
	 */
	int provinceId, cityId, districtId;

	/**
	 * Region ids go out as whatever they hold at call time, and the company user id comes from the
	 * "companyId" preference.
	 */
	public void fieldCertification() {
		AppUtil.showLoading("loading...", this);
		RequestParams params = new RequestParams();
		params.put("companyUserId", PrefUtil.getPref(ComeToVerfityActivity.this, "companyId"));
		params.put("companyName", et_comName.getText());
		params.put("concatUser", et_person.getText());
		params.put("contactsPhoneNumber", et_phone.getText());
		params.put("contactsQQ", et_qq.getText());
		params.put("districtId", districtId);
		params.put("provinceId", provinceId);
		params.put("cityId", cityId);
		params.put("companyAddress", et_address.getText());
		
		ServerClient.post("companyUser/fieldCertification?", params, new PersonalCertifyHandler(this));
	}
	
	public void findAllProvince() {
		AppUtil.showLoading("loading...", ComeToVerfityActivity.this);
		AppUtil.showLoading("正在加载", ComeToVerfityActivity.this);
		RequestParams params = new RequestParams(); 
		ServerClient.post("dictionary/findAllProvince", params, new FindAllProvinceHandler(this));
	}
	
	public void findCityByProvinceId(int pId) {
		AppUtil.showLoading("loading...", this);
		AppUtil.showLoading("正在加载", this);
		RequestParams params = new RequestParams();
		params.put("provinceId", pId);
		ServerClient.post("dictionary/findCityByProvinceId?", params, new FindCityHandler(this));
	}
	
	public void findDistrictByCityId(int cId) {
		AppUtil.showLoading("loading...", ComeToVerfityActivity.this);
		AppUtil.showLoading("正在加载", ComeToVerfityActivity.this);
		RequestParams params = new RequestParams();
		params.put("cityId", cId);
		ServerClient.post("dictionary/findDistrictByCityId?", params, new FindDistrictHandler(this));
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
		txt_submit.setOnClickListener(this);
		txt_province.setOnClickListener(this);
		txt_city.setOnClickListener(this);
		txt_area.setOnClickListener(this);
		// 生成验证码
		mCheckView.setOnClickListener(this);
		initCheckNum();
	}

	public void initCheckNum() {
		checkNum = CheckCodeUtil.generateCheckNum();
		mCheckView.setCheckNum(checkNum);
		mCheckView.refreshCode();
	}
	
	/**
	 * Each call inflates a fresh layout and a fresh PopupWindow rather than reusing pop.
	 */
	public void initPopwindowForAddress(){
		View view= LayoutInflater.from(this).inflate(R.layout.pop_item_address_select, null);
		TextView tipsText=(TextView) view.findViewById(R.id.id_txt_pop_item_address_tips);
		ListView listView=(ListView) view.findViewById(R.id.id_listview_popitem_address);
		// The adapter is built before its lookup request is sent, so the matching set*Data method
		// has an adapter to fill when results come back. It starts on the previous list, which may
		// still be null.
		if(type==0){
			adapter=new ProvinceListAdapter(this, this, list, R.layout.listitem_address_select);
			listView.setAdapter(adapter);
			tipsText.setText("选择省份");
			findAllProvince();
		}else if(type==1){
			adapter_city=new CityListAdapter(this, this, list_city, R.layout.listitem_address_select);
			listView.setAdapter(adapter_city);
			tipsText.setText("选择城市");
			// Cities are looked up with the provinceId held at this moment.
			findCityByProvinceId(provinceId);
		}else{
			adapter_district=new DistrictListAdapter(this, this, list_district, R.layout.listitem_address_select);
			listView.setAdapter(adapter_district);
			tipsText.setText("选择区域");
			findDistrictByCityId(cityId);
		}
		
		
		listView.setOnItemClickListener(new CityPickerItemClickListener(this));
		

	
		// The pop-up fills the screen and is anchored to the root layout at its center.
		pop = new PopupWindow(view,LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		pop.setFocusable(true);
		// A background drawable together with setFocusable lets the pop-up be dismissed by the
		// back key or an outside touch.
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
		// Tapping the code image draws a new code, so any code typed for the old one no longer
		// matches.
		case R.id.id_checkview_come_vertify_code_random:
			initCheckNum();
			break;
			
		case R.id.id_txt_come_province:
			type=0;
			initPopwindowForAddress();
			break;
			
		case R.id.id_txt_come_city:
			// The city list is offered only after provinceStatus is true; otherwise a toast asks
			// for a province first.
			if(provinceStatus){
				type=1;
				initPopwindowForAddress();
			}else{
				AppUtil.showToast(ComeToVerfityActivity.this, "请先选择省份");
			}
			
			break;
			
		case R.id.id_txt_come_area:
			// The district list likewise requires cityStatus.
			if(cityStatus){
				type=2;
				initPopwindowForAddress();
			}else{
				AppUtil.showToast(ComeToVerfityActivity.this, "请先选择城市");
			}
			
			break;

		case R.id.id_txt_come_to_vertify_confirm:
			// The code check runs before field validation, so a wrong code reports only the code
			// error even when fields are empty.
			if (CheckCodeUtil.checkCode(et_code.getText().toString(), checkNum)) {
				// Company name, contact person, phone and all three region labels must be
				// non-empty, and the phone must be exactly 11 characters. For example,
				// "1380013800" (10 digits) fails. QQ and address are not checked.
				if(TextUtils.isEmpty(et_comName.getText()) ||TextUtils.isEmpty(et_person.getText())
						 ||TextUtils.isEmpty(et_phone.getText())
						 ||TextUtils.isEmpty(txt_province.getText())
						 ||TextUtils.isEmpty(txt_city.getText())
						 ||TextUtils.isEmpty(txt_area.getText())
						 ||et_phone.getText().toString().length()!=11 ){
					AppUtil.showToast(ComeToVerfityActivity.this, "有选项未填写正确，请检查");
					// This break leaves the switch, so fieldCertification is skipped.
					break;
				}
				fieldCertification();
				
			}else {
				AppUtil.showToast(ComeToVerfityActivity.this, "验证码错误");
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.activity_come_to_verfity);
		App.getInstance().addActivity(this);
		findViews();
	}
	@Override
	protected void onClickLeft(View v) {
		super.onClickLeft(v);
		finish();
	}
	/**
	 * Copies each entry's name, id and express charge into a new list that replaces list, then
	 * hands it to the province adapter. An empty input yields an empty list.
	 */
	public void setData(List<findAllProvinceVO.ObjectEntity> data){
		list=new ArrayList<findAllProvinceVO.ObjectEntity>();
		for(int i=0;i<data.size();i++){
			findAllProvinceVO.ObjectEntity vo=new findAllProvinceVO.ObjectEntity();
			vo.setName(data.get(i).getName());
			vo.setTId(data.get(i).getTId());
			vo.setExpressCharge(data.get(i).getExpressCharge());
			list.add(vo);
		}
		
		adapter.setData(list);
	}
	
	/**
	 * Same copy for cities, but only name and id are carried over.
	 */
	public void setCityData(List<FindCityByProvinceIdVO.ObjectEntity> data){
		list_city=new ArrayList<FindCityByProvinceIdVO.ObjectEntity>();
		for(int i=0;i<data.size();i++){
			FindCityByProvinceIdVO.ObjectEntity vo=new FindCityByProvinceIdVO.ObjectEntity();
			vo.setName(data.get(i).getName());
			vo.setTId(data.get(i).getTId());
			list_city.add(vo);
		}
		
		adapter_city.setData(list_city);
	}
	
	/**
	 * Same copy for districts (name and id only). It relies on adapter_district having been
	 * created by a type-2 pop-up.
	 */
	public void setDistrictData(List<FindDistrictByCityIdVO.ObjectEntity> data){
		list_district=new ArrayList<FindDistrictByCityIdVO.ObjectEntity>();
		for(int i=0;i<data.size();i++){
			FindDistrictByCityIdVO.ObjectEntity vo=new FindDistrictByCityIdVO.ObjectEntity();
			vo.setName(data.get(i).getName());
			vo.setTId(data.get(i).getTId());
			list_district.add(vo);
		}
		
		adapter_district.setData(list_district);
		
	
	}
}

/*
 * Static Android helpers for toasts, a loading dialog, hiding the keyboard, styled spans, Baidu
 * location options, date formatting and confirmation dialogs. Two static fields hold shared state:
 * one reused toast and at most one tracked loading dialog. showLoadingDialog replaces the tracked
 * dialog, and dismissLoadingDialog or cancelLoadingDialog closes it and resets the field.
 */
package com.lannotec.promotion.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.TextAppearanceSpan;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lannotec.promotion.view.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CommonUtil
{
	/**
	 * The first call creates this toast with that call's context. Later calls only change its
	 * text, so quick repeated messages replace one another instead of queuing.
	 */
	private static Toast toast = null;
	/**
	 * Set back to null after a dismiss, so a second dismiss call does nothing.
	 */
	private static LoadingDialog loadingDialog;

	/**
	 * @param str
	 * @return str == null ? empty string : str
	 */
	public static String nullToEmpty(String str)
	{
		return str == null ? "" : str;
	}

	public static void dismissLoadingDialog()
	{
		if (loadingDialog != null)
		{
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	public static void cancelLoadingDialog()
	{
		dismissLoadingDialog();
	}

	public static void hideKeyboard(Activity context)
	{
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Focus is checked for null first, because calling getWindowToken on a missing focus view
		// would throw NullPointerException.
		if (imm.isActive() && context.getCurrentFocus() != null)
		{
			if (context.getCurrentFocus().getWindowToken() != null)
			{
				imm.hideSoftInputFromWindow(context.getCurrentFocus()
						.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	/**
	 * Asks the user to confirm logging out.
	 * 
	 * @param context
	 *            current context
	 */
	public static void showLogoutDialog(Context context)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("\u786e\u5b9a\u8981\u6ce8\u9500\u5417");
		builder.setTitle("");
		// The positive button runs LogoutClickListener, which clears preferences and returns to
		// login. The negative button only dismisses the dialog.
		builder.setPositiveButton("确定", new LogoutClickListener(
				context));
		builder.setNegativeButton("取消", new CancelClickListener());
		builder.create().show();
	}

	public static void setClickableSpan(Context context, TextView tv,
			final int color, ClickableSpan cspan, String text, int start,
			int end)
	{
		// start and end are character offsets into text, end exclusive. A range outside 0 to
		// text.length() makes setSpan throw IndexOutOfBoundsException; for example, "Terms" with 0
		// and 5 covers the whole word.
		SpannableString spannableString = new SpannableString(text);
		spannableString.setSpan(cspan, start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.setText(spannableString);
		tv.setLinkTextColor(color);
		tv.setMovementMethod(LinkMovementMethod.getInstance());
		// These calls come after setMovementMethod, which itself turns focusable and clickable on,
		// so they must stay in this order to take effect.
		tv.setFocusable(false);
		tv.setClickable(false);
		tv.setLongClickable(false);

	}

	public static void showToast(Context context, String msg)
	{
		if (toast != null)
		{
			toast.setText(msg);
			toast.setDuration(Toast.LENGTH_SHORT);
		} else
		{
			toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		}
		toast.show();

	}

	public static void setTextAppearance(Context context, String msg,
			TextView tv, int start, int end, int appearance)
	{
		// appearance is a style resource id applied only to characters from start up to end.
		SpannableString spannableString = new SpannableString(msg);
		spannableString.setSpan(new TextAppearanceSpan(context, appearance),
				start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.setText(spannableString, TextView.BufferType.SPANNABLE);
	}

	public static void configureLocation(LocationClient locationClient)
	{
		// A new option object is built on every call and takes effect only once setLocOption is
		// called at the end.
		LocationClientOption option = new LocationClientOption();
		// 设置定位模式：高精度、低功耗、仅设备
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		// 设置坐标系类型：gcj02(国测局加密)、bd09(百度墨卡托坐标)、bd09ll(百度经纬度坐标)
		option.setCoorType("");
		// 定时定位时间：s
		option.setScanSpan(0);
		// 设置是否需要地址描述信息
		option.setIsNeedAddress(true);
		// 设置是否使用gps，eable gps for accurate
		option.setOpenGps(true);
		option.setLocationNotify(true);
		option.setIgnoreKillProcess(true);
		option.setEnableSimulateGps(false);
		// 设置是否需要位置语义信息
		option.setIsNeedLocationDescribe(true);
		option.setIsNeedLocationPoiList(true);
		locationClient.setLocOption(option);
	}

	public static void showLoadingDialog(String message, Context context)
	{
		// The old dialog is cancelled before its reference is overwritten; otherwise it would stay
		// on screen with nothing left to close it.
		if (loadingDialog != null)
			loadingDialog.cancel();
		loadingDialog = new LoadingDialog(context, message);
		loadingDialog.show();
	}
	
	public static String formatDate(String time){
		// time must be epoch milliseconds as a decimal string, formatted in the device's default
		// time zone. For example, "86400000" gives "1970-01-02" in UTC. A null or non-numeric
		// string throws NumberFormatException.
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(new Date(Long.parseLong(time)));
	}
	
	public static void showOpenUrlDialog(Context context,String url){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// A null url is displayed as the text "null".
		builder.setMessage("" + url);
		builder.setTitle("");
		builder.setPositiveButton("确定", new OpenUrlClickListener(url,context));
		builder.setNegativeButton("取消", new DismissClickListener());
		builder.create().show();
	}
	
	public static void openUrl(Context context,String url){
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		// startActivity throws ActivityNotFoundException when no installed app can handle the
		// parsed URI.
		intent.setData(Uri.parse(url));
		context.startActivity(intent);
	}
	
}

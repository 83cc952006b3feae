/*
 * Turns epoch timestamps into short relative labels. padTimestamp first forces the string to 13
 * digits of milliseconds, and formatTime then compares the time with now at minute and at day
 * precision.
 */
package com.lannotec.promotion.net;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间戳处理
 * 
 */
public class TimeFormatter {
	private final static String TAG = TimeFormatter.class.getSimpleName();

	public static String formatTime(String timestamp) {

		// An empty or null input yields "", while a non-numeric string makes Long.parseLong throw,
		// and that exception is not caught here.
		timestamp = padTimestamp(timestamp);
		if ("".equals(timestamp)) {
			return "";
		}
		String formattedTime = "";
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(Long.parseLong(timestamp));

		Date curDate = new Date();

		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		SimpleDateFormat formatYear = new SimpleDateFormat("yyyy-MM-dd");

		// Formatting and then parsing both times drops seconds, so diff counts whole minutes and
		// diffDay counts calendar days.
		String curTime = format.format(curDate);
		String postTime = format.format(calendar.getTime());

		try {
			// 当前时间
			Date curDateTime = format.parse(curTime);
			// 帖子时间
			Date postDateTime = format.parse(postTime);
			
			// 一天
			Date curDateDay = formatYear.parse(curTime);
			// 帖子时间
			Date postDateDay = formatYear.parse(postTime);
			
			// 两时间之差
			long diff = curDateTime.getTime() - postDateTime.getTime();
			// 两日期之差
			long diffDay = (curDateDay.getTime() - postDateDay.getTime()) / 86400000;

			// A timestamp in the future gives a negative diff and also lands on the first label.
			// Two days back gives diffDay 2, and three or more days fall through to a plain date.
			if (diff < 7200000) {
				formattedTime = "刚刚";
			} else if (diff > 7200000 && diffDay < 1) {
				formattedTime = "今天";
			} else if (diffDay == 1) { // 此处要注意精度，理解上一天应该是24小时
				formattedTime = "昨天";
			} else if (diffDay == 2) {
				formattedTime = "前天";
			} else {
				formattedTime = formatYear.format(formatYear.parse(postTime));
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return formattedTime;
	}

	/**
	 * 时间戳补足13位
	 * 
	 * @param time
	 *            要进行处理的时间戳
	 * @return 返回13位时间戳
	 */
	public static String padTimestamp(String time) {
		if (time == null || "".equals(time)) {
			return "";
		} else {
			// Fourteen zeros are appended and the first 13 characters kept. So a 10-digit seconds
			// value such as 1500000000 becomes 1500000000000, and a longer input is cut to 13
			// digits.
			StringBuffer buffer = new StringBuffer(
					(time + "00000000000000"));
			String timeStr = buffer.substring(0, 13);
			return timeStr;
		}
	}
}

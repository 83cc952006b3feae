/*
 * Turns 10-digit second or 13-digit millisecond timestamps into short Chinese labels relative to
 * now: within two hours, today, yesterday, the day before, or a yyyy-MM-dd date. padTimestamp
 * brings the input to 13 digits before formatRelativeTime parses it.
 */
package com.lannotec.mk_android.net;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 对时间进行格式化的工具类，比如获得此时此刻的时间，按照指定格式解析、格式化、返回字符串等。
 */
public class DateUtil {
	private static final String TAG = DateUtil.class.getSimpleName();

	/**
	 * 将10位或13位时间戳转换为描述相对时间的字符串
	 * 
	 * @param timestamp
	 *            时间戳
	 */

	public static String formatRelativeTime(String timestamp) {

		// Null or empty input returns an empty string. Non-digit input makes Long.parseLong throw
		// NumberFormatException.
		timestamp = padTimestamp(timestamp);
		if ("".equals(timestamp)) {
			return "";
		}

		// 时间戳对应的时间
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(Long.parseLong(timestamp));

		// 当前时间
		Date now = new Date();

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		SimpleDateFormat mdf = new SimpleDateFormat("yyyy-MM-dd");
		String nowStr = sdf.format(now);
		// Both times are formatted to the minute and parsed back, which drops seconds. The
		// date-only parser reads just the date prefix of the same strings, so m_days counts
		// calendar days, not 24-hour spans.
		String parseStr = sdf.format(cal.getTime());
		
		String currentDate = "";
		try {

			Date nowDate = sdf.parse(nowStr);
			Date parseDate = sdf.parse(parseStr);

			Date nowMDate = mdf.parse(nowStr);
			Date parseMDate = mdf.parse(parseStr);

			long diff = nowDate.getTime() - parseDate.getTime();

			long m_diff = nowMDate.getTime() - parseMDate.getTime();
			long m_days = m_diff / (1000 * 60 * 60 * 24);

			// For example, with now at 10:00, a timestamp at 07:30 the same day gives a diff of
			// 2.5 hours and m_days 0, so the label is 今天. A timestamp at 23:00 the day before
			// gives m_days 1, so the label is 昨天.
			if (diff < 1000 * 60 * 60 * 2) {
				currentDate = "刚刚";
			} else {
				if (diff > 1000 * 60 * 60 * 2 && m_days < 1) {
					currentDate = "今天";
				} else if (m_days == 1L) {
					currentDate = "昨天";
				} else if (m_days == 2L) {
					currentDate = "前天";
				} else {
					Date date = mdf.parse(parseStr);
					currentDate = mdf.format(date);
				}
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return currentDate;
	}

	/**
	 * 补齐10位或13位时间戳为13位
	 * 
	 * @param timestamp
	 *            时间戳
	 */
	public static String padTimestamp(String timestamp) {
		if (timestamp == null || "".equals(timestamp)) {
			timestamp = "";
		} else {
			// Appending zeros and cutting to 13 characters turns a 10-digit value such as
			// 1500000000 into 1500000000000 milliseconds. A 13-digit value comes back unchanged.
			timestamp += "00000000000000";
			timestamp = new StringBuffer(timestamp).substring(0, 13);
		}
		return timestamp;
	}
}

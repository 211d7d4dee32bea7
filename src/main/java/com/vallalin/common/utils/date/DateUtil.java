/*
 * Calendar-based helpers for the current hour, for stepping a date back by hours or days, for the
 * start of a day and for age in whole years, plus a millisecond-based yesterday. getPreHour and
 * getPreDay share getPreFramework, which subtracts count units through Calendar.add, so a negative
 * count moves forward. The main methods are demos.
 */
package com.vallalin.common.utils.date;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DateUtil {
//== Constant =====================================================================================
	public final static long MILLIS_IN_ONE_DAY = TimeUnit.DAYS.toMillis(1);
	
//== Static =======================================================================================
	public final static String FIRST_TIME_OF_DAY = " 00:00:00";
	public final static String LAST_TIME_OF_DAY = " 23:59:59";
	private final static Log LOG = LogFactory.getLog(DateUtil.class);

	
	public static Date getThisHour() {
		// Truncates the current time to the start of its hour; the hour field itself is kept.
		Calendar c = Calendar.getInstance();
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		
		Date time = c.getTime();
		return time;
	}
	
	public static Date getPreHour(Date time, int count) {
		// Adding to Calendar.HOUR moves by whole hours, rolling over days as needed.
		time = getPreFramework(time, count, Calendar.HOUR);
		return time;
	}
	
	public static Date getPreDay(Date time, int count) {
		// Adding to DAY_OF_YEAR rolls across month and year boundaries.
		time = getPreFramework(time, count, Calendar.DAY_OF_YEAR);
		return time;
	}
	
	public static Date getYesterday() {
		long now = System.currentTimeMillis();
		// Subtracts a fixed 24 hours. Across a daylight-saving change this can differ from
		// getPreDay, which steps one calendar day.
		now -= MILLIS_IN_ONE_DAY;
		Date yesterday = new Date(now);
		return yesterday;
	}
	
	/**
	 * 返回millis所在当天的零点
	 */
	public static Date getFirstTimeOfDay(long millis) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(millis);
		// HOUR_OF_DAY is used so that the result is midnight regardless of AM or PM.
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		Date date = calendar.getTime();
		return date;
	}
	
	public static int getAge(Date birthday) {
		if (birthday == null) {
			return 0;
		}
		// Reads today's fields first, then reuses the same Calendar for the birthday.
		Calendar calendar = Calendar.getInstance();
		int yearNow = calendar.get(Calendar.YEAR);
		int monthNow = calendar.get(Calendar.MONTH);
		int dayOfMonthNow = calendar.get(Calendar.DAY_OF_MONTH);
		
		calendar.setTime(birthday);
		int yearBirthday = calendar.get(Calendar.YEAR);
		int monthBirthday = calendar.get(Calendar.MONTH);
		int dayOfMonthBirthday = calendar.get(Calendar.DAY_OF_MONTH);
		
		// Example: a 20-year difference with the birthday still to come this year gives 19. A
		// birthday in the future gives a negative age.
		int age = yearNow - yearBirthday;
		// 今年生日未到则减一岁
		if (monthNow < monthBirthday
				|| (monthNow == monthBirthday && dayOfMonthNow < dayOfMonthBirthday)) {
			age--;
		}
		return age;
	}
	
	public static void main1(String[] args) {
		// Prints the current hour and then steps back one hour at a time, 50 times.
		Date time = getThisHour();
		System.out.println(time);
		System.out.println(DateFormatUtil.format(time, DateFormatUtil.PATTERN));
		
		for (int i = 0; i < 50; i++) {
			time = getPreHour(time, 1);
			System.out.println(DateFormatUtil.format(time, DateFormatUtil.PATTERN));
		}
	}
	
	public static void main2(String[] args) throws Exception {
		Date d = DateUtil.getFirstTimeOfDay(System.currentTimeMillis());
		String s = DateFormatUtil.format(d, DateFormatUtil.PATTERN);
		System.out.println(s);
	}
	
	public static void main(String[] args) throws ParseException {
		Date birthday = DateFormatUtil.parse("2000-11-11", DateFormatUtil.PATTERN_DATE);
		System.out.println(getAge(birthday));
	}
	
//== Operation ====================================================================================
	private static Date getPreFramework(Date time, int count, int unit) {
		// A null time is replaced by the current time with a warning, instead of throwing.
		if (time == null) {
			LOG.warn("time==null");
			time = new Date();
		}
		// A zero count returns the given Date instance itself, not a new Date.
		if (count == 0) {
			return time;
		}
		Calendar c = Calendar.getInstance();
		c.setTime(time);
		// Negated so that a positive count moves back; count 3 with HOUR gives three hours
		// earlier.
		c.add(unit, (-count));
		
		time = c.getTime();
		return time;
	}

}

/*
 * Formats and parses dates with SimpleDateFormat, which is not thread-safe, by giving each thread
 * its own instance per pattern. getSdf caches one SDFThreadLocal per pattern string in a
 * ConcurrentHashMap. It creates the entry under LOCK with a second lookup, so concurrent first
 * calls install only one. Each thread's formatter is then built lazily by SDFThreadLocal. format,
 * parse, getToday and isWeekend all obtain their formatter through getSdf.
 */
package com.vallalin.common.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * 线程安全的SimpleDateFormat
 */
public class DateFormatUtil {
//== Constant =====================================================================================
	public final static String PATTERN_DATE = "yyyy-MM-dd";
	public final static String PATTERN_NO_MILLIS = "yyyy-MM-dd HH:mm:ss";
	public final static String PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";
	
//== Static =======================================================================================
	private final static Log LOG = LogFactory.getLog(DateFormatUtil.class);
	
	/**
	 * Guards only the create-and-put step in getSdf; ordinary lookups go straight to the
	 * concurrent map.
	 */
	private final static Object LOCK = new Object();
	private final static Map<String, ThreadLocal<SimpleDateFormat>> SDF_MAP = new ConcurrentHashMap<String, ThreadLocal<SimpleDateFormat>>();

	public static String format(Date date) {
		// A null date is logged and formatted as the empty string instead of throwing.
		if (date == null) {
			LOG.error("date == null");
			return "";
		}
		String dateStr = format(date, PATTERN_NO_MILLIS);
		return dateStr;
	}
	
	public static String format(Date date, String pattern) {
		if (date == null) {
			LOG.error("date == null");
			return "";
		}
		SimpleDateFormat sdf = getSdf(pattern);
		String dateStr = sdf.format(date);
		return dateStr;
	}
	
	public static Date parse(String dateStr, String pattern) throws ParseException {
		// Unlike format, parse has no null check on its input, so failures come from getSdf or
		// SimpleDateFormat.parse.
		SimpleDateFormat sdf = getSdf(pattern);
		Date date = sdf.parse(dateStr);
		return date;
	}
	
	public static String getToday(String pattern) {
		Date today = new Date();
		String s = format(today, pattern);
		return s;
	}
	

	public static boolean isWeekend(String dateStr, String pattern) throws ParseException {
		Date date = parse(dateStr, pattern);
	    // The Calendar uses the default time zone, as the SimpleDateFormat that parsed the date
	    // does.
	    Calendar calendar = Calendar.getInstance();   
	    calendar.setTime(date);
	    
	    int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
	    // DAY_OF_WEEK values are fixed constants, so the result does not depend on the locale's
	    // first day of the week.
	    boolean result = dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY;
		return result;
	}

	public static void main(String[] args) throws ParseException {
		// %02d zero-pads the day so that it matches the two-digit dd in PATTERN_DATE.
		String dateF = "2015-04-%02d";
		String pattern = PATTERN_DATE;
		for (int i = 1; i <= 30; i++) {
			String dateStr = String.format(dateF, i);
			System.out.println(dateStr + " is weekend:" + isWeekend(dateStr, pattern));
		}
	}
	
	private static SimpleDateFormat getSdf(String pattern) {
		// A null pattern makes this ConcurrentHashMap lookup throw NullPointerException.
		ThreadLocal<SimpleDateFormat> tl = SDF_MAP.get(pattern);
		if (tl == null) {
			synchronized (LOCK) {
				// Checked again under the lock, so a thread that lost the race reuses the entry
				// the winner put.
				tl = SDF_MAP.get(pattern);
				if (tl == null) {
					LOG.info("put new sdf of pattern " + pattern + " to map");
					tl = new SDFThreadLocal(pattern);
					SDF_MAP.put(pattern, tl);
				}
			}
		}
		// The ThreadLocal builds this thread's formatter on its first get for this pattern and
		// returns the same one afterwards.
		SimpleDateFormat sdf = tl.get();
		return sdf;
	}
}

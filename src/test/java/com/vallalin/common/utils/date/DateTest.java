/*
 * Tests DateFormatUtil's formatting, parsing and weekend check, and DateUtil's arithmetic over
 * days, hours and age.
 */
package com.vallalin.common.utils.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class DateTest {

	@Test
	public void formatParseAndWeekend() throws ParseException {
		Date d = DateFormatUtil.parse("2015-04-04 08:30:00", DateFormatUtil.PATTERN_NO_MILLIS);
		// Formatting with the same pattern gives back exactly the text that was parsed.
		assertEquals("2015-04-04 08:30:00", DateFormatUtil.format(d, DateFormatUtil.PATTERN_NO_MILLIS));
		// The first date falls on a Saturday and the second on a Monday.
		assertTrue(DateFormatUtil.isWeekend("2015-04-04", "yyyy-MM-dd"));
		assertFalse(DateFormatUtil.isWeekend("2015-04-06", "yyyy-MM-dd"));
		// A null date formats to an empty string instead of throwing.
		assertEquals("", DateFormatUtil.format(null));
	}

	@Test
	public void dayHourAndAge() throws ParseException {
		Date d = DateFormatUtil.parse("2015-01-02 10:00:00", DateFormatUtil.PATTERN_NO_MILLIS);
		// Going back 3 days crosses the year boundary and keeps the time of day.
		assertEquals("2014-12-30 10:00:00", DateFormatUtil.format(DateUtil.getPreDay(d, 3), DateFormatUtil.PATTERN_NO_MILLIS));
		// getFirstTimeOfDay takes epoch milliseconds and truncates to local midnight, milliseconds
		// included.
		assertEquals("2015-01-02 00:00:00.000",
				DateFormatUtil.format(DateUtil.getFirstTimeOfDay(d.getTime()), DateFormatUtil.PATTERN));

		// The birthday is 20 years ago plus one day, so the 20th birthday has not yet come and the
		// age must be 19, not 20.
		Calendar birthday = Calendar.getInstance();
		birthday.add(Calendar.YEAR, -20);
		birthday.add(Calendar.DAY_OF_MONTH, 1);
		assertEquals(19, DateUtil.getAge(birthday.getTime()));

		Calendar hour = Calendar.getInstance();
		hour.setTime(DateUtil.getThisHour());
		// getThisHour truncates the current time to the whole hour.
		assertEquals(0, hour.get(Calendar.MINUTE));
		assertEquals(0, hour.get(Calendar.MILLISECOND));
	}
}

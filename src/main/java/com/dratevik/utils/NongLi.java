package com.dratevik.utils;

import android.icu.util.ChineseCalendar;

import java.util.GregorianCalendar;

/**
 * 农历: the Chinese lunar date of a Gregorian date, from the platform's Chinese calendar.
 */
public class NongLi {

	/** Years between the Chinese calendar's epoch and the Gregorian year 0. **/
	private static final int EPOCH_YEAR_OFFSET = 2637;

	/**
	 * month is 1 to 12. Returns the lunar year (as the Gregorian year it starts in), the lunar
	 * month 1 to 12 and the lunar day 1 to 30.
	 */
	public static long[] calElement(int year, int month, int day) {
		ChineseCalendar cal = new ChineseCalendar(new GregorianCalendar(year, month - 1, day).getTime());
		return new long[] { cal.get(ChineseCalendar.EXTENDED_YEAR) - EPOCH_YEAR_OFFSET,
				cal.get(ChineseCalendar.MONTH) + 1, cal.get(ChineseCalendar.DAY_OF_MONTH) };
	}
}

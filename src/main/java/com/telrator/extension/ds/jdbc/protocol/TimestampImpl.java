/*
 * Extends Timestamp so that its date and time fields are worked out in a fixed-offset zone that
 * uses the default zone's raw offset and ignores daylight saving. The millisecond constructor and
 * setTime both go through init(long), which fills the fields from one shared calendar under a
 * lock. valueOf instead stores the given fields and clears fromTime. toTimestamp, toTime, toString
 * and the getters read these stored fields or the stored millis.
 */
package com.telrator.extension.ds.jdbc.protocol;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class TimestampImpl extends Timestamp {

	private static final long serialVersionUID = -5439072859818031282L;

	/**
	 * Built once from the default zone when the class loads, taking its raw offset and ID but no
	 * daylight-saving rules; later changes to the default zone are not picked up.
	 */
	private static final TimeZone timeZoneWithoutDST = new SimpleTimeZone(
			TimeZone.getDefault().getRawOffset(), TimeZone.getDefault()
					.getID());

	/**
	 * Shared by all instances, so every use of it locks on it.
	 */
	private static final Calendar calendarWithoutDST = new GregorianCalendar(
			timeZoneWithoutDST);

	private long time;
	private int gregorianYear;
	private int year;
	private int month;
	private int date;
	private int hour;
	private int minute;
	private int second;
	private int milliSecond;
	/**
	 * True when the fields came from a millisecond value and false when valueOf set them directly;
	 * toTimestamp and toTime choose their path by it.
	 */
	boolean fromTime;

	public TimestampImpl(long time) {
		super(time);
		init(time);
	}

	private void init(int gregorianYear, int month, int date, int hour,
			int minute, int second, int milliSecond) {
		fromTime = false;
		this.gregorianYear = gregorianYear;
		// Stored in the Date convention of years since 1900, which is what getYear returns.
		this.year = gregorianYear - 1900;
		this.month = month;
		this.date = date;
		this.hour = hour;
		this.minute = minute;
		this.second = second;
		this.milliSecond = milliSecond;
	}

	private void init(long time) {
		fromTime = true;
		this.time = time;
		synchronized (calendarWithoutDST) {
			calendarWithoutDST.setTimeInMillis(time);
			gregorianYear = calendarWithoutDST.get(Calendar.YEAR);
			year = gregorianYear - 1900;
			month = calendarWithoutDST.get(Calendar.MONTH);
			date = calendarWithoutDST.get(Calendar.DATE);
			hour = calendarWithoutDST.get(Calendar.HOUR_OF_DAY);
			minute = calendarWithoutDST.get(Calendar.MINUTE);
			second = calendarWithoutDST.get(Calendar.SECOND);
			milliSecond = calendarWithoutDST.get(Calendar.MILLISECOND);
			this.time = calendarWithoutDST.getTimeInMillis();
		}
	}

	public Timestamp toTimestamp() {
		Timestamp ts = null;
		if (fromTime) {
			ts = new Timestamp(this.time);
		} else {
			// Rebuilds the millis from the stored fields in the default zone, which does apply
			// daylight saving, unlike the zone the fields were set in.
			Calendar cal = new GregorianCalendar(gregorianYear, month, date,
					hour, minute, second);
			cal.set(Calendar.MILLISECOND, milliSecond);
			ts = new Timestamp(cal.getTimeInMillis());
		}
		// The nanos of this object carry over on both paths.
		ts.setNanos(this.getNanos());
		return ts;
	}

	public Time toTime(){
		if (fromTime){
			// Keeps only the remainder within one day of milliseconds; for example, 90000000 ms
			// gives 3600000.
			return new Time(this.time % 86400000);
		}
		return new Time(hour, minute, second);
	}
	
	/**
	 * The getters return the stored fields rather than deriving them from the millis.
	 */
	public int getYear() {
		return year;
	}

	public int getMonth() {
		return month;
	}

	public int getDate() {
		return date;
	}

	public int getHours() {
		return hour;
	}

	public int getMinutes() {
		return minute;
	}

	public int getSeconds() {
		return second;
	}

	/**
	 * Recomputes the fields and sets fromTime again, so a value made by valueOf switches to the
	 * millisecond path.
	 */
	public void setTime(long time) {
		super.setTime(time);
		init(time);
	}

	public long getTime(){
		return this.time;
	}
	
	public String toString() {
		StringBuilder b = new StringBuilder();
		int year = getYear() + 1900;
		b.append(year);
		// Pads short years to four digits: 999 gives "0999".
		if (year < 1000) {
			b.insert(0, "0000".substring(0, 4 - b.length()));
		}
		b.append('-');
		b.append(getMonth() + 1);
		if ((1 + getMonth()) < 10) {
			// Inserting the int 0 before the last character makes a one-digit value two digits, so
			// a stored month of 2 prints as "03".
			b.insert(b.length() - 1, 0);
		}
		b.append('-');
		int day = getDate();
		b.append(day);
		if (day < 10) {
			b.insert(b.length() - 1, 0);
		}
		b.append(' ');
		int hour = getHours();
		b.append(hour);
		if (hour < 10) {
			b.insert(b.length() - 1, 0);
		}
		b.append(':');
		int minute = getMinutes();
		b.append(minute);
		if (minute < 10) {
			b.insert(b.length() - 1, 0);
		}
		b.append(':');
		int second = getSeconds();
		b.append(second);
		if (second < 10) {
			b.insert(b.length() - 1, 0);
		}
		int nano = getNanos();
		// Zero nanos still print as ".0". Otherwise the nanos are padded to nine digits and
		// trailing zeros are dropped, so 500000000 gives ".5" and 1000 gives ".000001".
		if (nano == 0) {
			b.append(".0");
		} else {
			String zeros = "000000000";
			String nanosString = Integer.toString(getNanos());
			b.append('.').append(zeros.substring(0, 9 - nanosString.length()));
			b.append(nanosString);
			while (b.charAt(b.length() - 1) == '0')
				b.setLength(b.length() - 1);
		}
		return b.toString();
	}

	public static TimestampImpl valueOf(int gregorianYear, int month, int date,
			int hour, int minute, int second, int milliSecond) {
		long time = 0l;
		synchronized (calendarWithoutDST) {
			calendarWithoutDST.set(Calendar.YEAR,gregorianYear);
			calendarWithoutDST.set(Calendar.MONTH, month);
			calendarWithoutDST.set(Calendar.DATE, date);
			calendarWithoutDST.set(Calendar.HOUR_OF_DAY, hour);
			calendarWithoutDST.set(Calendar.MINUTE, minute);
			calendarWithoutDST.set(Calendar.SECOND, second);
			calendarWithoutDST.set(Calendar.MILLISECOND, milliSecond);
			time = calendarWithoutDST.getTimeInMillis();
		}
		// The constructor derives the fields from the millis; init then overwrites them with the
		// given arguments and clears fromTime, so the getters return exactly what was passed in.
		TimestampImpl ts = new TimestampImpl(time);
		ts.init(gregorianYear, month, date, hour, minute, second, milliSecond);
		return ts;
	}
}

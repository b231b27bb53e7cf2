/*
 * Checks TimestampImpl field values and string form. valueOf takes a full year and a zero-based
 * month, and getYear returns the year minus 1900: 2024 gives 124, and month 2 prints as March.
 * toString pads the year to four digits and trims trailing zeros from the fraction, so
 * setNanos(5000) prints as .000005.
 */
package com.telrator.extension.ds.jdbc.protocol;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class TimestampImplTest {

	@Test
	void valueOfKeepsItsFields() {
		TimestampImpl ts = TimestampImpl.valueOf(2024, 2, 5, 7, 8, 9, 0);
		assertEquals(124, ts.getYear());
		assertEquals(2, ts.getMonth());
		assertEquals(5, ts.getDate());
		assertEquals(7, ts.getHours());
		assertEquals(8, ts.getMinutes());
		assertEquals(9, ts.getSeconds());
		assertEquals("2024-03-05 07:08:09.0", ts.toString());
	}

	@Test
	void toStringPadsAndTrimsNanos() {
		TimestampImpl ts = TimestampImpl.valueOf(987, 10, 25, 13, 0, 0, 120);
		assertEquals("0987-11-25 13:00:00.12", ts.toString());
		ts.setNanos(5000);
		assertEquals("0987-11-25 13:00:00.000005", ts.toString());
	}
}

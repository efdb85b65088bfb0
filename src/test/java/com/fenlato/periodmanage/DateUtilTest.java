/*
 * Plain JUnit checks of DateUtil on fixed dates. They cover shifting by days and by seconds across
 * month, year and leap-day boundaries, the signed difference between two days or two times, zero
 * padding with a one-based month split, and what empty input returns.
 */
package com.fenlato.periodmanage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.fenlato.periodmanage.utils.DateUtil;

import org.junit.Test;

/**
 * The day arithmetic that the calendar, the DAOs and the checks rest on.
 */
public class DateUtilTest {

    @Test
    public void preDayAddsDaysAcrossMonthsYearsAndLeapDays() {
        assertEquals("2027-01-03", DateUtil.getPreDay("2026-12-28", 6));
        assertEquals("2026-11-28", DateUtil.getPreDay("2026-12-28", -30));
        assertEquals("2024-02-29", DateUtil.getPreDay("2024-02-28", 1));
        // Empty input returns an empty string instead of throwing.
        assertEquals("", DateUtil.getPreDay("", 1));
    }

    @Test
    public void twoDayCountsFromTheSecondToTheFirstAndIgnoresATime() {
        // The result is the first day minus the second, so swapping them flips the sign.
        assertEquals(6, DateUtil.getTwoDay("2027-01-03", "2026-12-28"));
        assertEquals(-6, DateUtil.getTwoDay("2026-12-28", "2027-01-03"));
        assertEquals(1, DateUtil.getTwoDay("2026-03-30", "2026-03-29"));
        // The time part is dropped, so 23:59:59 on the 30th still counts as two days, not nearly
        // three.
        assertEquals(2, DateUtil.getTwoDay("2026-12-30 23:59:59", "2026-12-28"));
        assertEquals(0, DateUtil.getTwoDay("", "2026-12-28"));
    }

    @Test
    public void secondsShiftAndDifferenceUseFullTimes() {
        // Subtracting 120 seconds crosses midnight and the year end.
        assertEquals("2026-12-31 23:58:30", DateUtil.getPreSec("2027-01-01 00:00:30", -120));
        assertEquals(-120, DateUtil.getTwoSec("2026-12-31 23:58:30", "2027-01-01 00:00:30"));
        assertEquals(0, DateUtil.getTwoSec("", "2027-01-01 00:00:30"));
    }

    @Test
    public void daysAreZeroPaddedAndSplitWithAOneBasedMonth() {
        assertEquals("2026-03-07", DateUtil.dateToStr(DateUtil.formatToDate("20260307", "yyyyMMdd")));
        assertArrayEquals(new int[]{2026, 3, 7}, DateUtil.getYearMonthDay("2026-03-07"));
    }
}

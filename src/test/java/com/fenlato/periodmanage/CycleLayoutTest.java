/*
 * Stores one period per test and reads the phase label under calendar days counted from its start.
 * Across the cases, the expected labels put ovulation 14 days before the next start and fertile
 * days from five days before it to four after, while bleeding days keep their own label. A 14-day
 * cycle leaves only safe days after bleeding, 17 gives fertile days 5 to 7, 20 puts ovulation on
 * day 6, and an overdue period stretches the cycle to today.
 */
package com.fenlato.periodmanage;

import static com.fenlato.periodmanage.Screens.*;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.fenlato.periodmanage.activity.MainActivity;
import com.fenlato.periodmanage.core.UserData;
import com.fenlato.periodmanage.fragment.HomeFragment;
import com.fenlato.periodmanage.utils.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * How the home tab lays out a cycle's phases, by the days left after bleeding.
 */
@RunWith(RobolectricTestRunner.class)
public class CycleLayoutTest {

    private String start;
    private View home;

    /**
     * Must run first in each test: it sets start and home, which label reads.
     */
    private void show(int daysAgo, int cycle, int duration) {
        agreed();
        UserData.setPublicParam(cycle, duration);
        period(daysAgo, cycle, duration, null);
        start = DateUtil.getPreDay(TODAY, -daysAgo);
        home = page(open(MainActivity.class), HomeFragment.class);
    }

    private String label(int offset) {
        String text = dayCell(home, DateUtil.getPreDay(start, offset)).getText().toString();
        // The cell text is the day number, a line break and the label. With no line break, indexOf
        // gives -1 and the whole text is returned.
        return text.substring(text.indexOf('\n') + 1);
    }

    @Test
    public void underTenDaysAfterBleedingAreAllSafe() {
        show(5, 14, 5);
        assertEquals("月经期", label(4));
        assertEquals("安全期", label(5));
        assertEquals("安全期", label(13));
        assertEquals("预测期", label(14));
    }

    @Test
    public void tenToThirteenDaysGiveAShortFertileRunThenSafeDays() {
        show(5, 17, 5);
        assertEquals("易孕期", label(5));
        assertEquals("易孕期", label(7));
        assertEquals("安全期", label(8));
        assertEquals("安全期", label(16));
    }

    @Test
    public void anOvulationSoonAfterBleedingLeavesNoEarlySafeDays() {
        show(5, 20, 5);
        assertEquals("易孕期", label(5));
        assertEquals("排卵期", label(6));
        assertEquals("易孕期", label(10));
        assertEquals("安全期", label(11));
    }

    @Test
    public void anOverdueOpenPeriodStretchesToTodayAndPredictionsStartToday() {
        // Nothing follows the 40-day-old period, so its cycle runs to today, 40 days. Ovulation
        // lands on day 26 with fertile days 21 to 30, so day 20 and day 39 stay safe.
        show(40, 28, 5);
        assertEquals("安全期", label(20));
        assertEquals("排卵期", label(26));
        assertEquals("安全期", label(39));
        assertEquals("预测期", label(40));

        tapDay(home, DateUtil.getPreDay(start, 30));
        assertEquals("排卵期", text(home, R.id.periodType));
        tapDay(home, DateUtil.getPreDay(TODAY, 2));
        assertEquals("预测当日处于姨妈期", text(home, R.id.futureDesc));
    }
}

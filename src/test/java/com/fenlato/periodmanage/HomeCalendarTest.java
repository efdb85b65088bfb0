/*
 * Before each test, stores a period beginning 10 days before TODAY and opens the home tab. The
 * tests check the calendar cells' labels and background colours, the header fields shown after
 * tapping a day, the view of a future day and the tip card. Today is day 10 of the cycle, so later
 * days are predictions.
 */
package com.fenlato.periodmanage;

import static com.fenlato.periodmanage.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.fenlato.periodmanage.activity.MainActivity;
import com.fenlato.periodmanage.core.UserData;
import com.fenlato.periodmanage.fragment.HomeFragment;
import com.fenlato.periodmanage.utils.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 3: the home calendar with a 28-day cycle of 5 bleeding days that began 10 days ago.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCalendarTest {

    /**
     * Ten days before TODAY, the same day that period(10, ...) stores as the start.
     */
    private final String start = DateUtil.getPreDay(TODAY, -10);
    private View home;

    @Before
    public void openHome() {
        agreed();
        UserData.setPublicParam(28, 5);
        period(10, 28, 5, null);
        home = page(open(MainActivity.class), HomeFragment.class);
    }

    private void assertDay(int offset, String label, int color) {
        TextView cell = dayCell(home, DateUtil.getPreDay(start, offset));
        // The cell text is passed as the failure message, so a mismatch shows the actual label.
        assertTrue(cell.getText().toString(), cell.getText().toString().endsWith("\n" + label));
        // The background is a GradientDrawable whose single colour must match the phase's colour
        // resource.
        assertEquals(home.getResources().getColor(color), ((GradientDrawable) cell.getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void monthShowsEachPhaseInItsColourWithItsLabel() {
        // With 5 bleeding days and a 28-day cycle, days 0–4 bleed and day 14 (28 − 14) is
        // ovulation, with fertile days 9–18. Days 5–8 and 19–27 are safe, days 28–32 are the
        // predicted next bleeding, and day 33 is safe again.
        assertDay(0, "月经期", R.color.period);
        assertDay(4, "月经期", R.color.period);
        assertDay(5, "安全期", R.color.savePeriod);
        assertDay(9, "易孕期", R.color.ovulation);
        assertDay(14, "排卵期", R.color.ovulation);
        assertDay(18, "易孕期", R.color.ovulation);
        assertDay(19, "安全期", R.color.savePeriod);
        assertDay(28, "预测期", R.color.forecastPeriod);
        assertDay(32, "预测期", R.color.forecastPeriod);
        assertDay(33, "安全期", R.color.savePeriod);
    }

    @Test
    public void tappingADayShowsItsDateLunarDayPhaseAndCountdown() {
        tapDay(home, start);
        int[] ymd = DateUtil.getYearMonthDay(start);
        assertEquals(ymd[1] + "月" + ymd[2] + "日", text(home, R.id.tv_month_day));
        // start is not today, so the lunar field shows a lunar day rather than the today marker.
        assertNotEquals("今日", text(home, R.id.tv_lunar));
        assertTrue(text(home, R.id.tv_lunar).length() >= 2);
        assertEquals("姨妈期", text(home, R.id.periodType));
        assertEquals("月经期间不宜爱爱", text(home, R.id.reminder));
        assertEquals("距离下次姨妈期还有28天", text(home, R.id.periodDown));

        tapDay(home, DateUtil.getPreDay(start, 6));
        assertEquals("怀孕几率：低", text(home, R.id.reminder));
        // The countdown is the cycle length minus the day: 28 on day 0, and 28 − 6 = 22 on day 6.
        assertEquals("距离下次姨妈期还有22天", text(home, R.id.periodDown));

        tapDay(home, DateUtil.getPreDay(start, 9));
        assertEquals("排卵期", text(home, R.id.periodType));
        assertEquals("怀孕几率：高", text(home, R.id.reminder));
    }

    @Test
    public void aFutureDayShowsItsPredictedPhaseAndNoRecords() {
        // Day 14 is four days past today, so it shows a predicted phase and hides the day's
        // records.
        tapDay(home, DateUtil.getPreDay(start, 14));
        assertEquals("排卵日", text(home, R.id.periodType));
        assertEquals("预测当日处于排卵日", text(home, R.id.futureDesc));
        assertEquals(View.GONE, home.findViewById(R.id.dayDataLayout).getVisibility());

        tapDay(home, DateUtil.getPreDay(start, 30));
        // Day 30 lies in the predicted bleeding days 28–32.
        assertEquals("预测当日处于姨妈期", text(home, R.id.futureDesc));
    }

    @Test
    public void tipCardShowsOneOfTheElevenTips() {
        List<String> titles = new ArrayList<>();
        // The eleven titles are read by resource name, so the check holds whichever tip the card
        // picks.
        for (int i = 1; i <= 11; i++) {
            titles.add(home.getResources().getString(home.getResources().getIdentifier("analysis_title_" + i, "string", home.getContext().getPackageName())));
        }
        assertTrue(titles.contains(text(home, R.id.contentTitle)));
        assertTrue(text(home, R.id.content).length() > 0);
    }
}

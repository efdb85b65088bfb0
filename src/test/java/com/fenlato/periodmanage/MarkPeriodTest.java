/*
 * Taps days on the home tab and toggles its period-start and period-end switches. The tests then
 * check the periods PeriodDao holds, the confirmation dialogs and the repainted cells. Defaults of
 * a 28-day cycle and 5 bleeding days are set before each test. Any period a test needs is stored
 * with period() before home() opens MainActivity.
 */
package com.fenlato.periodmanage;

import static com.fenlato.periodmanage.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;

import com.fenlato.periodmanage.activity.MainActivity;
import com.fenlato.periodmanage.core.UserData;
import com.fenlato.periodmanage.database.dao.PeriodDao;
import com.fenlato.periodmanage.database.entity.Period;
import com.fenlato.periodmanage.fragment.HomeFragment;
import com.fenlato.periodmanage.utils.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 4: marking a period's start and end on the home tab with its two switches.
 */
@RunWith(RobolectricTestRunner.class)
public class MarkPeriodTest {

    /**
     * Reads back, through a DAO on the application context, what the switches store.
     */
    private final PeriodDao periodDao = new PeriodDao(RuntimeEnvironment.getApplication());
    private final String start = DateUtil.getPreDay(TODAY, -10);

    @Before
    public void defaults() {
        agreed();
        UserData.setPublicParam(28, 5);
    }

    private View home() {
        return page(open(MainActivity.class), HomeFragment.class);
    }

    private boolean checked(View home, int id) {
        return ((CompoundButton) home.findViewById(id)).isChecked();
    }

    @Test
    public void startOnADayWithoutPeriodStoresOneAndPaintsIt() {
        View home = home();
        // Three days ago, with no period stored.
        String day = DateUtil.getPreDay(TODAY, -3);
        tapDay(home, day);
        assertFalse(checked(home, R.id.periodCome));
        click(home, R.id.periodCome);
        Period stored = periodDao.findLastPeriod();
        assertEquals(day, stored.getStartTime());
        // A new period takes the defaults set before the test.
        assertEquals(28, (int) stored.getMenstrualCycle());
        assertEquals(5, (int) stored.getDurationOfMenstrual());
        assertTrue(dayCell(home, day).getText().toString().endsWith("月经期"));
    }

    @Test
    public void startTwoDaysEarlierAsksFirstAndMovesThePeriodOnlyWhenConfirmed() {
        period(10, 28, 5, null);
        View home = home();
        // Two days before the stored start.
        String earlier = DateUtil.getPreDay(start, -2);
        tapDay(home, earlier);
        click(home, R.id.periodCome);
        int[] was = DateUtil.getYearMonthDay(start);
        int[] now = DateUtil.getYearMonthDay(earlier);
        assertTrue(texts(dialogView()).contains("您已于" + was[1] + "月" + was[2] + "日标记了月经开始日，确定将月经开始日提前到" + now[1] + "月" + now[2] + "日?"));
        // Cancelling leaves the switch off and the start where it was.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(checked(home, R.id.periodCome));
        assertEquals(start, periodDao.findLastPeriod().getStartTime());

        // The switch is clicked again because cancelling reset it.
        click(home, R.id.periodCome);
        press(DialogInterface.BUTTON_POSITIVE);
        Period moved = periodDao.findLastPeriod();
        assertEquals(earlier, moved.getStartTime());
        // The cycle goes from 28 to 30 and the duration from 5 to 7. Both grow by the two days, so
        // the end of bleeding and the next start stay where they were.
        assertEquals(30, (int) moved.getMenstrualCycle());
        assertEquals(7, (int) moved.getDurationOfMenstrual());
        assertTrue(dayCell(home, earlier).getText().toString().endsWith("月经期"));
    }

    @Test
    public void uncheckingTheStartDayRemovesThePeriodAndItsMarks() {
        period(10, 28, 5, null);
        View home = home();
        tapDay(home, start);
        assertTrue(checked(home, R.id.periodCome));
        click(home, R.id.periodCome);
        assertNull(periodDao.findLastPeriod());
        // With no period, the cell holds only the day number, with no line break or label.
        assertEquals(String.valueOf(DateUtil.getYearMonthDay(start)[2]), dayCell(home, start).getText().toString());
    }

    @Test
    public void endSwitchSetsTheBleedingDaysAndCannotBeCleared() {
        period(10, 28, 7, null);
        View home = home();
        // Day 3 from the start, so bleeding covers days 0–3.
        String end = DateUtil.getPreDay(start, 3);
        tapDay(home, end);
        assertEquals(View.VISIBLE, home.findViewById(R.id.periodEndLayout).getVisibility());
        click(home, R.id.periodEnd);
        // Days 0 to 3 inclusive give 4, and day 4 turns safe.
        assertEquals(4, (int) periodDao.findLastPeriod().getDurationOfMenstrual());
        assertTrue(dayCell(home, DateUtil.getPreDay(start, 4)).getText().toString().endsWith("安全期"));

        // A second click tries to clear the end. The dialog explains why, and confirming leaves
        // the end set at 4.
        click(home, R.id.periodEnd);
        assertTrue(texts(dialogView()).contains("如果不是今天，请在结束那天选“是”; 如果到今天还没结束，等到未来结束那天选“是”"));
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(checked(home, R.id.periodEnd));
        assertEquals(4, (int) periodDao.findLastPeriod().getDurationOfMenstrual());
    }

    @Test
    public void endingAPeriodLessThanSixDaysBeforeTheNextOneIsRefusedAsTooFrequent() {
        // The earlier period starts 20 days ago and ends the day before the stored start, 11 days
        // ago; the current one starts 10 days ago.
        period(20, 10, 5, DateUtil.getPreDay(start, -1));
        period(10, 28, 5, null);
        View home = home();
        // Ending 14 days ago would leave 4 days before the next start 10 days ago, which is under
        // six. So it is refused and the duration stays 5.
        tapDay(home, DateUtil.getPreDay(TODAY, -14));
        click(home, R.id.periodEnd);
        assertTrue(texts(dialogView()).contains("姨妈来得这么频繁是不是记错了？如要记录当日月经，请修改临近的经期哦！"));
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(checked(home, R.id.periodEnd));
        assertEquals(5, (int) periodDao.findBeforePeriod(start).getDurationOfMenstrual());

        // Ending 17 days ago leaves 7 days, so it is accepted: the days from 20 to 17 ago give 4.
        tapDay(home, DateUtil.getPreDay(TODAY, -17));
        click(home, R.id.periodEnd);
        assertEquals(4, (int) periodDao.findBeforePeriod(start).getDurationOfMenstrual());
    }

    @Test
    public void movingAStartEarlierShortensThePeriodBeforeIt() {
        // The start of the middle period, 40 days ago.
        String second = DateUtil.getPreDay(TODAY, -40);
        // Each earlier period ends the day before the next one starts: 41 and 11 days ago.
        period(70, 30, 5, DateUtil.getPreDay(second, -1));
        period(40, 30, 5, DateUtil.getPreDay(start, -1));
        period(10, 28, 5, null);
        View home = home();
        // This moves the middle start to 42 days ago.
        String earlier = DateUtil.getPreDay(second, -2);
        tapDay(home, earlier);
        click(home, R.id.periodCome);
        press(DialogInterface.BUTTON_POSITIVE);
        Period before = periodDao.findBeforePeriod(earlier);
        // The oldest period now ends 43 days ago, the day before the new start. Its cycle shrinks
        // from 30 to 28, the days from 70 to 42 days ago.
        assertEquals(DateUtil.getPreDay(earlier, -1), before.getEndTime());
        assertEquals(28, (int) before.getMenstrualCycle());
        // The day after the new start, 41 days ago, is now a bleeding day.
        assertTrue(dayCell(home, DateUtil.getPreDay(earlier, 1)).getText().toString().endsWith("月经期"));
    }
}

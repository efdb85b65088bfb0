/*
 * Robolectric tests of SetPeriodDataActivity, the first-use form for the last period's start day,
 * cycle length and duration. One test fills all three through the pickers and checks the labels,
 * the stored Period, UserData and the start of MainActivity. The other submits the form after each
 * step and checks the refusal toast for each missing field or bad date, in the order the form
 * checks them, and that nothing is stored or started.
 */
package com.fenlato.periodmanage;

import static com.fenlato.periodmanage.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenlato.periodmanage.activity.MainActivity;
import com.fenlato.periodmanage.activity.SetPeriodDataActivity;
import com.fenlato.periodmanage.core.UserData;
import com.fenlato.periodmanage.database.dao.PeriodDao;
import com.fenlato.periodmanage.database.entity.Period;
import com.fenlato.periodmanage.utils.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 2: the period set-up on first use.
 */
@RunWith(RobolectricTestRunner.class)
public class PeriodSetupTest {

    /**
     * Reads back whatever the activity saved, through the same application context the activity
     * uses.
     */
    private final PeriodDao periodDao = new PeriodDao(RuntimeEnvironment.getApplication());

    @Test
    public void pickedValuesAreStoredAndTheMainScreenOpens() {
        SetPeriodDataActivity setup = open(SetPeriodDataActivity.class);
        // Ten days back lies inside the allowed range; the labels then show the picked values, the
        // two numbers with the 天 unit.
        String start = DateUtil.getPreDay(TODAY, -10);
        click(setup.getWindow().getDecorView(), R.id.setJqLastTime);
        pickDay(start);
        click(setup.getWindow().getDecorView(), R.id.setJqCycle);
        pickOption("30");
        click(setup.getWindow().getDecorView(), R.id.setJqDay);
        pickOption("5");
        assertEquals(start, text(setup.getWindow().getDecorView(), R.id.jqLastTime));
        assertEquals("30天", text(setup.getWindow().getDecorView(), R.id.jqCycle));
        assertEquals("5天", text(setup.getWindow().getDecorView(), R.id.jqcxDay));

        // A complete form must store exactly the picked values, set UserData's cycle, queue
        // MainActivity and finish the form.
        click(setup.getWindow().getDecorView(), R.id.toMain);
        Period stored = periodDao.findLastPeriod();
        assertEquals(start, stored.getStartTime());
        assertEquals(30, (int) stored.getMenstrualCycle());
        assertEquals(5, (int) stored.getDurationOfMenstrual());
        assertEquals(30, (int) UserData.getMenstrualCycle());
        assertStarted(MainActivity.class);
        assertTrue(setup.isFinishing());
    }

    @Test
    public void eachMissingFieldAndBadDateIsRefusedAndNothingIsStored() {
        SetPeriodDataActivity setup = open(SetPeriodDataActivity.class);
        // Submitting an empty form must first ask for the start day, before cycle or duration.
        click(setup.getWindow().getDecorView(), R.id.toMain);
        assertEquals("请设置上一次月经开始日期!", toast());

        click(setup.getWindow().getDecorView(), R.id.setJqLastTime);
        // One day ahead is refused, 61 days back is refused and 60 days back is accepted, so the
        // oldest allowed start is 60 days before today.
        pickDay(DateUtil.getPreDay(TODAY, 1));
        assertEquals("无法设置未来的日子!", toast());
        click(setup.getWindow().getDecorView(), R.id.setJqLastTime);
        pickDay(DateUtil.getPreDay(TODAY, -61));
        assertEquals("无法设置太久远的日子!", toast());
        click(setup.getWindow().getDecorView(), R.id.setJqLastTime);
        pickDay(DateUtil.getPreDay(TODAY, -60));
        // With only the start set, the toast asks for the cycle; with the cycle set as well, it
        // asks for the duration.
        click(setup.getWindow().getDecorView(), R.id.toMain);
        assertEquals("请设置月经持续周期天数!", toast());

        click(setup.getWindow().getDecorView(), R.id.setJqCycle);
        pickOption("28");
        click(setup.getWindow().getDecorView(), R.id.toMain);
        assertEquals("请设置月经持续天数!", toast());
        // Every submit was refused, so no Period may exist and no activity may have been started.
        assertNull(periodDao.findLastPeriod());
        assertStarted(null);
    }
}

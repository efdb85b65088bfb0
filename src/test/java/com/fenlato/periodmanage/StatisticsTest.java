/*
 * Tests of the statistics methods of the period, record, love, symptom and data DAOs and of
 * UserData's record summary, which the analysis pages and the home tab show. Most inputs are
 * entities built in memory and passed straight in. findBetweenPeriod and getPeriodRecordDesc read
 * rows saved first through Screens.period or PeriodRecordDao.save. Each test traces small inputs
 * to exact averages, counts or labels.
 */
package com.fenlato.periodmanage;

import static com.fenlato.periodmanage.Screens.TODAY;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.fenlato.periodmanage.core.UserData;
import com.fenlato.periodmanage.database.dao.PeriodDao;
import com.fenlato.periodmanage.database.dao.PeriodDataDao;
import com.fenlato.periodmanage.database.dao.PeriodRecordDao;
import com.fenlato.periodmanage.database.dao.PeriodSymptomDao;
import com.fenlato.periodmanage.database.dao.SexualLoveDao;
import com.fenlato.periodmanage.database.entity.Period;
import com.fenlato.periodmanage.database.entity.PeriodData;
import com.fenlato.periodmanage.database.entity.PeriodRecord;
import com.fenlato.periodmanage.database.entity.PeriodSymptom;
import com.fenlato.periodmanage.database.entity.SexualLove;
import com.fenlato.periodmanage.utils.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The DAOs' statistics that the analysis pages and the home tab show.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Leaves the start time unset, since statisticsPeriod is only given the cycle and duration
     * here.
     */
    private static Period period(Integer cycle, Integer duration) {
        Period period = new Period();
        period.setMenstrualCycle(cycle);
        period.setDurationOfMenstrual(duration);
        return period;
    }

    private static PeriodRecord record(String day, Integer color, Integer flow, Integer dysmenorrhea) {
        PeriodRecord record = new PeriodRecord();
        record.setDay(day);
        record.setColor(color);
        record.setFlow(flow);
        record.setDysmenorrhea(dysmenorrhea);
        return record;
    }

    @Test
    public void periodAveragesSkipUnsetValuesAndTruncate() {
        // Cycles 28, 30 and 31 sum to 89, and 89/3 is truncated to 29. Duration 0 is skipped as
        // unset, so the average is (5+6)/2 = 5, not 11/3. An empty list must give 0 rather than
        // fail.
        Map<String, Integer> stats = new PeriodDao(context).statisticsPeriod(Arrays.asList(period(28, 5), period(30, 0), period(31, 6)));
        assertEquals(29, (int) stats.get("avgCycle"));
        assertEquals(31, (int) stats.get("maxCycle"));
        assertEquals(28, (int) stats.get("minCycle"));
        assertEquals(5, (int) stats.get("avgDurationOfMenstrual"));
        assertEquals(6, (int) stats.get("maxDurationOfMenstrual"));
        assertEquals(0, (int) new PeriodDao(context).statisticsPeriod(new ArrayList<>()).get("avgCycle"));
    }

    @Test
    public void periodsAroundADayAreTheOneBeforeAndTheOneAfter() {
        // The first period started 40 days ago and ended 11 days ago; the second started 10 days
        // ago and is still open.
        Screens.period(40, 30, 5, DateUtil.getPreDay(TODAY, -11));
        Screens.period(10, 28, 5, null);
        PeriodDao dao = new PeriodDao(context);
        // A day 20 days back lies between them, so both are returned, earlier first; on the second
        // period's own start day only one period is returned.
        List<Period> around = dao.findBetweenPeriod(DateUtil.getPreDay(TODAY, -20));
        assertEquals(DateUtil.getPreDay(TODAY, -40), around.get(0).getStartTime());
        assertEquals(DateUtil.getPreDay(TODAY, -10), around.get(1).getStartTime());
        assertEquals(1, dao.findBetweenPeriod(DateUtil.getPreDay(TODAY, -10)).size());
    }

    @Test
    public void periodRecordSummaryTakesTheMostFrequentValuesOfTheBleedingDays() {
        // A five-day period starting ten days ago covers ten to six days ago, so the record five
        // days ago lies outside it; among the other three, color 4 and flow 2 each appear twice.
        Period last = period(28, 5);
        last.setStartTime(DateUtil.getPreDay(TODAY, -10));
        PeriodRecordDao dao = new PeriodRecordDao(context);
        dao.save(record(DateUtil.getPreDay(TODAY, -10), 4, 3, 2));
        dao.save(record(DateUtil.getPreDay(TODAY, -9), 4, 2, 0));
        dao.save(record(DateUtil.getPreDay(TODAY, -8), 2, 2, 0));
        dao.save(record(DateUtil.getPreDay(TODAY, -5), 1, 1, 1));
        Map<String, String> desc = dao.getPeriodRecordDesc(last);
        assertEquals("暗红色", desc.get("color"));
        assertEquals("流量正常", desc.get("flow"));
        assertEquals("轻微痛感", desc.get("dysmenorrhea"));
        // A single record with a null flow still gives a color label from UserData without
        // failing.
        assertEquals("鲜红色", UserData.getPeriodRecordDesc(record(TODAY, 3, null, 0)));
    }

    @Test
    public void sexualLoveCountsByMeasureAndFertileLabel() {
        List<SexualLove> list = new ArrayList<>();
        for (Object[] row : new Object[][]{{4, "排卵期"}, {4, "排卵日"}, {1, "安全期"}, {3, "姨妈期"}}) {
            SexualLove love = new SexualLove();
            love.setType((Integer) row[0]);
            love.setDayDesc((String) row[1]);
            list.add(love);
        }
        SexualLoveDao dao = new SexualLoveDao(context);
        // The four rows have types 4, 4, 1 and 3; both the no-measure and with-measure counts must
        // be 2.
        assertEquals(2, dao.getNoMeasureLen(list));
        assertEquals(2, dao.getWithMeasureLen(list));
        // Called with null bounds, getOvulationTime must count the two rows labelled 排卵期 or 排卵日.
        assertEquals(2, dao.getOvulationTime(null, null, list));
    }

    @Test
    public void symptomTotalsAndTheMostFrequentSymptom() {
        List<PeriodSymptom> list = new ArrayList<>();
        // Body and skin hold comma-separated codes, and a null skin is skipped.
        for (String[] row : new String[][]{{"1,2", null}, {"1", "3"}}) {
            PeriodSymptom symptom = new PeriodSymptom();
            symptom.setBody(row[0]);
            symptom.setSkin(row[1]);
            list.add(symptom);
        }
        Map<String, Object> time = new PeriodSymptomDao(context).getSymptomTime(list);
        // Body "1,2", body "1" and skin "3" give 2+1+1 = 4 symptoms; body code 1 appears twice,
        // which is the maxTime of 2.
        assertEquals(4, time.get("total"));
        assertEquals(2, time.get("maxTime"));
        assertEquals("头痛", time.get("maxDesc"));
    }

    @Test
    public void measuresBlankMaxAndMinWhenAllReadingsAgree() {
        List<PeriodData> list = new ArrayList<>();
        // A blank weight is skipped, so the two readings of 50 give weight "50"; since they agree,
        // max is blank.
        for (String weight : new String[]{"50", "50", ""}) {
            PeriodData data = new PeriodData();
            data.setWeight(weight);
            data.setMood(weight.isEmpty() ? 0 : 5);
            list.add(data);
        }
        PeriodDataDao dao = new PeriodDataDao(context);
        Map<String, String> weight = dao.getWeightData(list);
        assertEquals("50", weight.get("weight"));
        assertEquals("", weight.get("maxWeight"));
        Map<String, String> mood = dao.getMoodData(list);
        // time is 2, matching the two entries with mood 5; the blank-weight entry has mood 0.
        assertEquals("2", mood.get("time"));
        assertEquals("好伤心", mood.get("desc"));
    }
}

/*
 * Stores a month of records straight through the DAOs, opens MainActivity on its analysis tab and
 * checks the summary figures, then opens each detail page from its button and checks that page's
 * counts and lists. Records must be stored before the tab opens, since the expected figures come
 * from what the tab finds when it draws. Another case opens the tab with nothing stored: the
 * period button only toasts, while the other six pages show their empty views. The last case
 * checks that back closes a detail page.
 */
package com.fenlato.periodmanage;

import static com.fenlato.periodmanage.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.periodmanage.activity.MainActivity;
import com.fenlato.periodmanage.core.DataLink;
import com.fenlato.periodmanage.database.dao.PeriodDataDao;
import com.fenlato.periodmanage.database.dao.PeriodSymptomDao;
import com.fenlato.periodmanage.database.dao.SexualLoveDao;
import com.fenlato.periodmanage.database.entity.PeriodData;
import com.fenlato.periodmanage.database.entity.PeriodSymptom;
import com.fenlato.periodmanage.database.entity.SexualLove;
import com.fenlato.periodmanage.fragment.AnalysisFragment;
import com.fenlato.periodmanage.utils.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Job 6: the analysis tab's summaries of the last 30 days and its seven detail pages.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalysisTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshStart() {
        agreed();
        // As in a new process, where the analysis tab draws every section once.
        DataLink.reloadAnalysisPeriod = true;
    }

    /**
     * A negative count moves backwards, so daysAgo(3) is the day three days before TODAY.
     */
    private static String daysAgo(int days) {
        return DateUtil.getPreDay(TODAY, -days);
    }

    private void recordMonth() {
        // A period that started 10 days ago with a 28-day cycle and 5 bleeding days, which the tab
        // shows as "28", "5" and daysAgo(10).
        period(10, 28, 5, null);
        SexualLove withNone = new SexualLove();
        withNone.setDay(daysAgo(1));
        withNone.setTime("22:00");
        withNone.setType(4);
        withNone.setDayDesc("排卵期");
        SexualLove withCondom = new SexualLove();
        withCondom.setDay(daysAgo(3));
        withCondom.setTime("08:00");
        withCondom.setType(1);
        withCondom.setDayDesc("安全期");
        // Forty days ago falls outside the 30-day window. This record also has type 4 and a day
        // description, so if the window were ignored, the count, the no-measure figure and the
        // ovulation figure would each read one higher than the expected "2", "1" and "1".
        SexualLove old = new SexualLove();
        old.setDay(daysAgo(40));
        old.setTime("08:00");
        old.setType(4);
        old.setDayDesc("排卵日");
        new SexualLoveDao(context).saveAll(new LinkedHashSet<>(Arrays.asList(withNone, withCondom, old)));
        PeriodSymptomDao symptomDao = new PeriodSymptomDao(context);
        // The codes "1,2" and "1" give three symptom entries in all, with code 1 twice. That is
        // why it is the most frequent symptom on the tab and shows "2次" on the detail page,
        // against "1次" for code 2.
        for (String[] row : new String[][]{{daysAgo(1), "1,2"}, {daysAgo(2), "1"}}) {
            PeriodSymptom symptom = new PeriodSymptom();
            symptom.setDay(row[0]);
            symptom.setBody(row[1]);
            symptomDao.insert(symptom);
        }
        PeriodDataDao dataDao = new PeriodDataDao(context);
        // Weights 50 and 51 and temperatures 36.5 and 36.9 give the expected maxima and minima.
        // Both rows share water 800 and mood 2, so each of those values is counted twice on its
        // page.
        for (String[] row : new String[][]{{daysAgo(1), "50", "36.5"}, {daysAgo(2), "51", "36.9"}}) {
            PeriodData data = new PeriodData();
            data.setDay(row[0]);
            data.setWeight(row[1]);
            data.setTemperature(row[2]);
            data.setWater("800");
            data.setMood(2);
            dataDao.insert(data);
        }
    }

    private View analysisTab() {
        // Each call opens a new MainActivity, so the tab draws from whatever is stored at that
        // moment.
        return page(open(MainActivity.class), AnalysisFragment.class);
    }

    /**
     * Each detail page is its own activity: the click starts it and next() yields it, and its
     * decor view holds the page's views.
     */
    private View openFrom(View tab, int button) {
        click(tab, button);
        return next().getWindow().getDecorView();
    }

    @Test
    public void tabSummarisesTheLast30Days() {
        recordMonth();
        View tab = analysisTab();
        assertEquals("28", text(tab, R.id.menstrualCycle));
        assertEquals("5", text(tab, R.id.durationOfMenstrual));
        assertEquals(daysAgo(10), text(tab, R.id.lastPeriodTime));
        assertEquals("2", text(tab, R.id.sexualLoveTime));
        assertEquals("1", text(tab, R.id.noMeasure));
        assertEquals("1", text(tab, R.id.ovulationTime));
        assertEquals("3", text(tab, R.id.symptomTime));
        assertEquals("头痛", text(tab, R.id.symptomMaxTime));
        assertEquals("多次", text(tab, R.id.symptomMaxTimeTitle));
        assertEquals("51KG", text(tab, R.id.weight));
        assertEquals("50KG", text(tab, R.id.minWeight));
        assertEquals("2", text(tab, R.id.temperatureTime));
        assertEquals("36.9℃", text(tab, R.id.temperature));
        assertEquals("36.5℃", text(tab, R.id.minTemperature));
        assertEquals("开心", text(tab, R.id.moodDesc));
        assertEquals("800ML", text(tab, R.id.waterDesc));
    }

    @Test
    public void eachButtonOpensItsPageWithTheRecords() {
        recordMonth();
        View tab = analysisTab();

        View page = openFrom(tab, R.id.periodAnalysis);
        assertEquals(daysAgo(10), text(page, R.id.startTime));
        assertEquals("28天", text(page, R.id.avgCycle));

        page = openFrom(tab, R.id.symptomAnalysis);
        List<String> texts = texts(page);
        // The count sits in the text right after the symptom's name, so it is read by its position
        // in the page's list of texts.
        assertEquals("2次", texts.get(texts.indexOf("头痛") + 1));
        assertEquals("1次", texts.get(texts.indexOf("腰酸") + 1));
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.symptomList)).getAdapter().getItemCount());

        page = openFrom(tab, R.id.sexualLoveAnalysis);
        assertEquals("2次", text(page, R.id.sexualLoveTime));
        assertEquals("1次", text(page, R.id.noMeasures));

        page = openFrom(tab, R.id.weightAnalysis);
        assertEquals("2次", text(page, R.id.weightTime));
        assertEquals("51KG", text(page, R.id.maxWeight));

        page = openFrom(tab, R.id.temperatureAnalysis);
        assertEquals("2次", text(page, R.id.temperatureTime));
        assertEquals("36.9℃", text(page, R.id.maxTemperature));
        assertEquals("36.5℃", text(page, R.id.minTemperature));
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.temperatureList)).getAdapter().getItemCount());

        page = openFrom(tab, R.id.moodAnalysis);
        texts = texts(page);
        assertEquals("2次", texts.get(texts.indexOf("开心") + 1));

        page = openFrom(tab, R.id.waterAnalysis);
        texts = texts(page);
        assertEquals("2次", texts.get(texts.indexOf("800ML") + 1));
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.waterList)).getAdapter().getItemCount());
    }

    @Test
    public void withoutRecordsThePeriodButtonToastsAndEachPageShowsItsEmptyState() {
        View tab = analysisTab();
        click(tab, R.id.periodAnalysis);
        // With no period stored, this button only toasts and starts no activity, unlike the six
        // buttons checked below.
        assertEquals("暂无经期记录", toast());
        assertStarted(null);

        // Each pair is a button and the empty-state view its page must show.
        int[][] pages = {{R.id.symptomAnalysis, R.id.noSymptom}, {R.id.sexualLoveAnalysis, R.id.noSexualLoveData},
                {R.id.weightAnalysis, R.id.noWeight}, {R.id.temperatureAnalysis, R.id.noTemperature},
                {R.id.moodAnalysis, R.id.noMood}, {R.id.waterAnalysis, R.id.noWater}};
        for (int[] p : pages) {
            View page = openFrom(tab, p[0]);
            assertEquals(View.VISIBLE, page.findViewById(p[1]).getVisibility());
        }
    }

    @Test
    public void backClosesADetailPage() {
        View tab = analysisTab();
        click(tab, R.id.symptomAnalysis);
        Activity symptoms = next();
        click(symptoms.getWindow().getDecorView(), R.id.back);
        // isFinishing turns true once finish() has been called, before the activity is destroyed.
        assertTrue(symptoms.isFinishing());
    }
}

/*
 * Robolectric tests that tap each entry on MainActivity's Mine page and check what it leads to:
 * the last-period settings screen, feedback sent to a local server process, the tips lists, the
 * about page and the rate action. Before each test, openMine stores consent and a period, builds
 * MainActivity and runs the main looper. openFromMine then clicks an entry and builds whichever
 * activity that click queued, through Screens.next. The dialog and toast helpers read the newest
 * dialog or toast, so each assertion must follow the action that produced it.
 */
package com.fenlato.periodmanage;

import static com.fenlato.periodmanage.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.periodmanage.activity.MainActivity;
import com.fenlato.periodmanage.core.Constant;
import com.fenlato.periodmanage.core.UserData;
import com.fenlato.periodmanage.database.dao.PeriodDao;
import com.fenlato.periodmanage.database.entity.Period;
import com.fenlato.periodmanage.fragment.FeedbackFragment;
import com.fenlato.periodmanage.fragment.HomeFragment;
import com.fenlato.periodmanage.fragment.MineFragment;
import com.fenlato.periodmanage.utils.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

/**
 * Job 7: the Mine tab's entries.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private ActivityController<MainActivity> main;

    @Before
    public void openMine() {
        // Consent and a period that began ten days ago with a 28-day cycle and 5-day duration are
        // stored before MainActivity is built, so its setup sees them; the settings test reads
        // these values back.
        agreed();
        period(10, 28, 5, null);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
    }

    private View mine() {
        return page(main.get(), MineFragment.class);
    }

    /**
     * Screens.next pops the intent the click queued; if the entry started nothing, next fails with
     * a NullPointerException on the missing intent.
     */
    private Activity openFromMine(int entry) {
        click(mine(), entry);
        return next();
    }

    @Test
    public void lastPeriodSettingsAreCheckedSavedAndRedrawTheCalendar() {
        Activity settings = openFromMine(R.id.setLastPeriod);
        View page = settings.getWindow().getDecorView();
        // getPreDay(TODAY, -10) is ten days back, which is the start stored in openMine; "28天" is
        // the stored 28-day cycle with its unit.
        assertEquals(DateUtil.getPreDay(TODAY, -10), text(page, R.id.jqLastTime));
        assertEquals("28天", text(page, R.id.jqCycle));

        // A day two days ahead must be refused with the future-day toast, and one 70 days back
        // with the too-long-ago toast; PeriodSetupTest pins that limit at 60 accepted and 61
        // refused on the first-use form.
        click(page, R.id.setJqLastTime);
        pickDay(DateUtil.getPreDay(TODAY, 2));
        assertEquals("无法设置未来的日子!", toast());
        click(page, R.id.setJqLastTime);
        pickDay(DateUtil.getPreDay(TODAY, -70));
        assertEquals("无法设置太久远的日子!", toast());

        // New values are a start five days ago, a 30-day cycle and a 6-day duration; saving must
        // replace the last stored Period and UserData's duration and finish the settings activity.
        String start = DateUtil.getPreDay(TODAY, -5);
        click(page, R.id.setJqLastTime);
        pickDay(start);
        click(page, R.id.setJqCycle);
        pickOption("30");
        click(page, R.id.setJqDay);
        pickOption("6");
        click(page, R.id.save);
        assertEquals("设置成功!", toast());
        assertTrue(settings.isFinishing());
        Period stored = new PeriodDao(RuntimeEnvironment.getApplication()).findLastPeriod();
        assertEquals(start, stored.getStartTime());
        assertEquals(30, (int) stored.getMenstrualCycle());
        assertEquals(6, (int) stored.getDurationOfMenstrual());
        assertEquals(6, (int) UserData.getDurationOfMenstrual());

        // The calendar is only checked after a pause/resume of MainActivity and an idle, so that
        // the home page is redrawn with the new period.
        main.pause().resume();
        idle();
        View home = page(main.get(), HomeFragment.class);
        // With the start five days ago and six bleeding days, start+5 (today) is the sixth day and
        // must be labelled 月经期, while start+6 (tomorrow) must read 安全期.
        assertTrue(dayCell(home, DateUtil.getPreDay(start, 5)).getText().toString().endsWith("月经期"));
        assertTrue(dayCell(home, DateUtil.getPreDay(start, 6)).getText().toString().endsWith("安全期"));
    }

    @Test
    public void feedbackReachesTheServer() throws Exception {
        // Starts the server with version answer 1, or reuses it if it already runs with that
        // answer, and returns the file it writes received feedback into.
        Path received = server(1);
        Activity feedback = openFromMine(R.id.feedback);
        View page = feedback.getWindow().getDecorView();
        click(page, R.id.subFeedback);
        assertEquals("请填写问题或意见后再进行提交!", toast());

        ((EditText) page.findViewById(R.id.feedbackInfo)).setText("希望能提醒吃药");
        // The link is pointed at a path under Constant.service that the test expects to fail,
        // which yields the network-error toast; the finally block restores it so the next submit
        // and later tests use the real link.
        String link = Constant.feedback_link;
        Constant.feedback_link = Constant.service + "missing";
        try {
            click(page, R.id.subFeedback);
            // The request finishes on another thread, so await polls until the toast is shown and
            // no thread is still in FeedbackFragment code; checking only the toast could pass
            // while the callback is still running.
            await(() -> "网络异常".equals(toast()) && !feedbackSending());
        } finally {
            Constant.feedback_link = link;
        }
        assertEquals("网络异常", toast());
        assertFalse(feedbackSending());
        // After a failed send the page stays open, so the same text can be submitted again below.
        assertFalse(feedback.isFinishing());

        click(page, R.id.subFeedback);
        await(() -> "提交成功".equals(toast()) && feedback.isFinishing() && !feedbackSending());
        assertEquals("提交成功", toast());
        assertTrue(feedback.isFinishing());
        assertFalse(feedbackSending());
        // The server appends what it receives to this file, so finding the typed text there shows
        // that the request body reached it.
        assertTrue(Files.readString(received).contains("希望能提醒吃药"));
    }

    /** Whether a request's worker thread is still in the feedback page's callback. */
    private static boolean feedbackSending() {
        // Checks the stack of every live thread and matches frames by class-name prefix, so nested
        // and lambda classes of FeedbackFragment (names with $) count as well.
        return Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                .anyMatch(frame -> frame.getClassName().startsWith(FeedbackFragment.class.getName()));
    }

    @Test
    public void smallTipsListEachKindAndOpenATip() {
        Activity kinds = openFromMine(R.id.littleTip);
        // tip2 must open a list titled with 备孕知识 and holding three tips; the first row is clicked
        // directly and next builds the detail activity it starts.
        click(kinds.getWindow().getDecorView(), R.id.tip2);
        Activity list = next();
        assertTrue(texts(list.getWindow().getDecorView()).contains("备孕知识"));
        RecyclerView tips = list.findViewById(R.id.tipsList);
        assertEquals(3, tips.getAdapter().getItemCount());
        tips.getChildAt(0).performClick();
        View detail = next().getWindow().getDecorView();
        assertEquals("找准排卵期", text(detail, R.id.title));
        assertTrue(texts(detail).contains("月经规律时，排卵日一般在下次月经前14天左右。"));

        // The kinds activity is still on hand after the list and detail are built, so its tip4
        // entry can be clicked again and must open a list with a text starting 经期要注意保暖.
        click(kinds.getWindow().getDecorView(), R.id.tip4);
        assertTrue(texts(next().getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("经期要注意保暖")));
    }

    @Test
    public void aboutShowsTheAppAndItsVersion() {
        View about = openFromMine(R.id.about).getWindow().getDecorView();
        assertTrue(texts(about).contains("经期管理"));
        assertEquals("版本 1.0", text(about, R.id.version));
    }

    @Test
    public void rateOpensTheStorePageOnlyWhenAStoreIsInstalled() {
        // With no activity registered for the store intent, the click must start nothing.
        click(mine(), R.id.good);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Registers a fake store activity with the package manager; after that the same click must
        // start ACTION_VIEW on the app's own market details URI without finishing MainActivity.
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.example.store";
        store.activityInfo.name = "Store";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent().setData(Uri.parse("market://details?id=android.browser")), store);
        click(mine(), R.id.good);
        Intent rate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.fenlato.periodmanage", rate.getDataString());
        assertFalse(main.get().isFinishing());
    }
}

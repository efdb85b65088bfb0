/*
 * Static helpers that tests use to drive screens under Robolectric as a user would. The UI actions
 * (open, next, click, press, pickDay, pickOption, tapDay) end with idle, so that main-looper work
 * posted by the action has run before the test reads views, toasts or the next queued intent.
 * Dialog helpers act on the newest dialog Robolectric recorded, so they must run while the
 * intended dialog is the newest. period and agreed store data before a screen is built, and server
 * keeps one external server process for the whole JVM, restarting it only when a different version
 * answer is asked for.
 */
package com.fenlato.periodmanage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlato.periodmanage.database.dao.PeriodDao;
import com.fenlato.periodmanage.database.entity.Period;
import com.fenlato.periodmanage.utils.DateUtil;
import com.fenlato.periodmanage.utils.SettingUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.Socket;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app's screens under Robolectric as a user would.
 */
final class Screens {

    /**
     * Fixed when the class loads; every relative date in the tests is computed from it with
     * DateUtil.getPreDay.
     */
    static final String TODAY = DateUtil.getStringDateShort();

    static <T extends Activity> T open(Class<T> type) {
        // setup takes the activity through create, start and resume and makes it visible; idle
        // then runs what those steps posted.
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    /** Builds the activity the app started last, as Android would. */
    static Activity next() {
        // getNextStartedActivity removes the intent from the queue, so each started intent can be
        // consumed only once, by either next or assertStarted.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            // The class is loaded from the intent's explicit component name, and the same intent
            // is passed in so the new activity sees its extras; a missing class becomes a test
            // failure.
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void assertStarted(Class<?> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Compares class names, with null meaning nothing was started; like next, it consumes the
        // intent it checks.
        assertEquals(type == null ? null : type.getName(), intent == null ? null : intent.getComponent().getClassName());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View root, int id) {
        // A missing id yields null here and the call then throws a NullPointerException.
        root.findViewById(id).performClick();
        idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The visible texts under root, in layout order. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden subtrees (INVISIBLE or GONE) are skipped entirely, and empty TextViews add
        // nothing; parents are added before their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The first view of the given class under root, depth first. */
    static <T extends View> T find(View root, Class<T> type) {
        // The root itself is returned when it matches; null means no view of the type exists under
        // root.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks a day in the date picker dialog that is showing and confirms it. */
    static void pickDay(String day) {
        // The -1 turns the 1-based month from getYearMonthDay into DatePicker's 0-based month, so
        // month 3 is passed as 2.
        int[] ymd = DateUtil.getYearMonthDay(day);
        find(dialogView(), android.widget.DatePicker.class).updateDate(ymd[0], ymd[1] - 1, ymd[2]);
        press(AlertDialog.BUTTON_POSITIVE);
    }

    /** Picks the option shown as label in the options picker dialog that is showing and confirms it. */
    static void pickOption(String label) {
        android.widget.NumberPicker picker = find(dialogView(), android.widget.NumberPicker.class);
        // The label's index is used as the value, which only matches when the picker's values
        // start at 0; a label that is not offered gives index -1.
        picker.setValue(java.util.Arrays.asList(picker.getDisplayedValues()).indexOf(label));
        press(AlertDialog.BUTTON_POSITIVE);
    }

    /** The view of the page of the given class that the activity shows. */
    static View page(androidx.fragment.app.FragmentActivity activity, Class<?> type) {
        // Returns the view of the first attached fragment of the type, which is null if that
        // fragment has no view.
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The calendar's cell of a day, moving the calendar to that day's month. */
    static TextView dayCell(View home, String day) {
        // The calendar's first child is used as a header whose child 0 steps back and child 2
        // steps forward.
        com.haibin.calendarview.CalendarView calendar = find(home, com.haibin.calendarview.CalendarView.class);
        ViewGroup header = (ViewGroup) calendar.getChildAt(0);
        // Three steps back and then up to seven checks, with a step forward after each, cover a
        // window from three steps back to three steps ahead.
        for (int i = 0; i < 3; i++) {
            header.getChildAt(0).performClick();
        }
        for (int i = 0; i < 7; i++) {
            // Cells are found by a tag equal to the day without its dashes.
            View cell = calendar.findViewWithTag(day.replace("-", ""));
            if (cell != null) {
                return (TextView) cell;
            }
            header.getChildAt(2).performClick();
        }
        throw new AssertionError("no cell for " + day);
    }

    /** Taps a day on the home calendar. */
    static void tapDay(View home, String day) {
        dayCell(home, day).performClick();
        idle();
    }

    static Dialog dialog() {
        // Returns the newest dialog created in the test, even if it has since been dismissed.
        return ShadowDialog.getLatestDialog();
    }

    static View dialogView() {
        return dialog().getWindow().getDecorView();
    }

    static void press(int button) {
        ((AlertDialog) dialog()).getButton(button).performClick();
        idle();
    }

    static String toast() {
        // Returns the newest toast shown in the test, whether or not it is still on screen.
        return ShadowToast.getTextOfLatestToast();
    }

    static void agreed() {
        SettingUtils.setIsAgreePrivacy(true);
    }

    /** Stores a period that started daysAgo days before today. */
    static void period(int daysAgo, int cycle, int duration, String endTime) {
        Period period = new Period();
        // A negative offset moves back in time, so period(10, ...) starts ten days before TODAY.
        period.setStartTime(DateUtil.getPreDay(TODAY, -daysAgo));
        period.setMenstrualCycle(cycle);
        period.setDurationOfMenstrual(duration);
        period.setEndTime(endTime);
        new PeriodDao(RuntimeEnvironment.getApplication()).insert(period);
    }

    /** Waits until check holds, running the main looper, for up to ten seconds. */
    static void await(java.util.function.BooleanSupplier check) throws InterruptedException {
        // 200 rounds of 50 ms give about ten seconds; on timeout it returns without failing, so
        // callers assert the condition again afterwards.
        for (int i = 0; i < 200 && !check.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    /**
     * The stand-in server of stubs/server, run at the address the app is pointed at, with the
     * given version check answer. Its feedback file is returned.
     */
    static Path server(int versionData) throws Exception {
        // Only the host and port of this system-property URI are used: the port is passed to the
        // server and both are used for the readiness probe.
        URI address = URI.create(System.getProperty("period.server"));
        // The process is shared by all test classes in the JVM; a request for a different answer
        // stops it and starts a new one with a new feedback file.
        if (server != null && serverVersion != versionData) {
            server.destroy();
            server.waitFor();
            server = null;
        }
        if (server == null) {
            feedback = Files.createTempFile("feedback", ".txt");
            // Runs the server source file with this JVM's own java launcher in single-file source
            // mode, passing the answer and feedback path as system properties and the port as its
            // argument; inheritIO puts its output in the test log.
            server = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                    "-Dversion.data=" + versionData, "-Dfeedback.file=" + feedback,
                    "stubs/server/StubServer.java", String.valueOf(address.getPort())).inheritIO().start();
            serverVersion = versionData;
            // Stops the process when the JVM exits, since nothing else destroys the last one
            // started.
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            // Probes the port up to 200 times at 100 ms intervals and stops at the first
            // successful connection; if it never connects, the method still returns.
            for (int i = 0; i < 200; i++) {
                try (Socket ignored = new Socket(address.getHost(), address.getPort())) {
                    break;
                } catch (IOException e) {
                    Thread.sleep(100);
                }
            }
        }
        return feedback;
    }

    private static Process server;
    private static int serverVersion;
    private static Path feedback;
}

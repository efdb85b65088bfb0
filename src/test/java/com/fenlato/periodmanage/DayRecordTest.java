/*
 * One test fills in each record for today through the home tab's dialogs: period details,
 * symptoms, two timed sexual records, weight, temperature, water and mood. It then checks the
 * stored sexual records and deletes one. Every summary is read both on the same home tab and on a
 * freshly opened MainActivity, which only sees what was saved. Last, it saves water for the
 * previous day without touching the wheel, to check that the dialog keeps no value from today's
 * pick.
 */
package com.fenlato.periodmanage;

import static com.fenlato.periodmanage.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.periodmanage.activity.MainActivity;
import com.fenlato.periodmanage.core.UserData;
import com.fenlato.periodmanage.database.dao.SexualLoveDao;
import com.fenlato.periodmanage.database.entity.SexualLove;
import com.fenlato.periodmanage.fragment.HomeFragment;
import com.fenlato.periodmanage.utils.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Job 5: recording a day on the home tab; each record shows there and is kept after a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class DayRecordTest {

    /** Turns a wheel to value as a user's swipe would, so its listener hears it. */
    private static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        // NumberPicker.setValue does not call the value-change listener, so the listener is called
        // by hand with the value read before the change.
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    private static View row(int index) {
        // The list is the first RecyclerView found in the open dialog. getChildAt counts only rows
        // laid out on screen, so index is a visible position.
        return find(dialogView(), RecyclerView.class).getChildAt(index);
    }

    private static void setTime(int row, int hour, int minute) {
        row(row).findViewById(R.id.time).performClick();
        // The wheel appears only after the click is handled, so the main looper is run before the
        // wheel is looked up. Its first child sets the hour and its second the minute.
        idle();
        ViewGroup wheel = (ViewGroup) row(row).findViewById(R.id.timeWheel);
        turn((NumberPicker) wheel.getChildAt(0), hour);
        turn((NumberPicker) wheel.getChildAt(1), minute);
    }

    @Test
    public void eachRecordOfTheDayIsSavedShownAndKept() {
        agreed();
        UserData.setPublicParam(28, 5);
        // The period began two days ago, so today is a bleeding day, and the stored record carries
        // that day's description.
        period(2, 28, 5, null);
        View home = page(open(MainActivity.class), HomeFragment.class);

        click(home, R.id.periodRecordAdd);
        click(dialogView(), R.id.recordColor5);
        click(dialogView(), R.id.recordFlow3);
        click(dialogView(), R.id.recordDysFrame4);
        click(dialogView(), R.id.savePeriodRecord);

        click(home, R.id.symptomAdd);
        click(dialogView(), R.id.bodyFrame1);
        click(dialogView(), R.id.skinFrame2);
        click(dialogView(), R.id.dietFrame4);
        click(dialogView(), R.id.savePeriodSymptom);

        click(home, R.id.sexualLoveAdd);
        click(dialogView(), R.id.addSexualLove);
        // The first row gets type 3 and 08:30; the second keeps its default type and gets 21:05.
        click(row(0), R.id.sexualLove3);
        setTime(0, 8, 30);
        click(dialogView(), R.id.addSexualLove);
        setTime(1, 21, 5);
        click(dialogView(), R.id.saveSexualLove);

        click(home, R.id.weightAdd);
        ((EditText) dialogView().findViewById(R.id.weight)).setText("52.3");
        click(dialogView(), R.id.savePeriodData);

        click(home, R.id.temperatureAdd);
        ((EditText) dialogView().findViewById(R.id.temperature)).setText("36.8");
        click(dialogView(), R.id.savePeriodData);

        click(home, R.id.waterAdd);
        // Wheel position 14 is what the home tab later shows as 1500ml.
        turn(find(dialogView(), NumberPicker.class), 14);
        click(dialogView(), R.id.savePeriodData);

        click(home, R.id.moodAdd);
        click(dialogView(), R.id.moodLayout2);
        click(dialogView(), R.id.savePeriodData);

        SexualLoveDao sexualLoveDao = new SexualLoveDao(RuntimeEnvironment.getApplication());
        List<SexualLove> stored = sexualLoveDao.findAll(TODAY);
        assertEquals(2, stored.size());
        assertEquals("08:30", stored.get(0).getTime());
        // The first stored row is the first one added, the 08:30 row with type 3.
        assertEquals(3, (int) stored.get(0).getType());
        assertEquals("姨妈期", stored.get(0).getDayDesc());
        assertEquals("记录多次\n末次时间21:05,避孕套", text(home, R.id.sexualLoveContent));

        // Saving replaces the day's records: a deleted row is gone.
        click(home, R.id.sexualLoveLayout);
        click(row(0), R.id.delete);
        click(dialogView(), R.id.saveSexualLove);
        assertEquals(1, sexualLoveDao.findAll(TODAY).size());

        // The second view comes from a new MainActivity, so its text must come from storage rather
        // than from the dialogs' state.
        for (View shown : new View[]{home, page(open(MainActivity.class), HomeFragment.class)}) {
            assertEquals("褐红色,流量大,重度痛感", text(shown, R.id.periodRecordContent));
            assertEquals("头痛;干燥等其他症状", text(shown, R.id.symptomContent));
            // Only the 21:05 row is left, so the text drops the multiple-records line.
            assertEquals("21:05,避孕套", text(shown, R.id.sexualLoveContent));
            assertEquals("52.3kg", text(shown, R.id.weightContent));
            assertEquals("36.8℃", text(shown, R.id.temperatureContent));
            assertEquals("1500ml", text(shown, R.id.waterContent));
            assertEquals("开心", text(shown, R.id.moodText));
        }

        // One water dialog serves every day: another day saved with its wheel untouched keeps the
        // amount its own wheel showed, not the one picked for today.
        tapDay(home, DateUtil.getPreDay(TODAY, -1));
        click(home, R.id.waterAdd);
        click(dialogView(), R.id.savePeriodData);
        assertEquals("800ml", text(home, R.id.waterContent));
    }
}

/*
 * Opens one of four small editing dialogs for a single day's record: weight, temperature, water
 * intake or mood. Each public show method inflates its layout through baseView. An init method
 * then loads the day's PeriodData from the DAO, or builds a new one with a default value, fills
 * the input and hands the record to initBaseView, which wires close and save. On save, only the
 * field for that dialog is copied from its widget or from a shared selection field into the
 * record. The record is then saved, the callback runs and the dialog closes.
 */
package com.fenlato.periodmanage.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;
import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout;
import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.database.dao.PeriodDataDao;
import com.fenlato.periodmanage.database.entity.PeriodData;
import com.fenlato.periodmanage.fragment.HomeFragment;
import com.xuexiang.xutil.common.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 经期数据
 **/
public class PeriodDataDialog implements View.OnClickListener {

    public PeriodDataDialog(Context context) {
        this.context = context;
        periodDataDao = new PeriodDataDao(context);
    }

    /**
     * dialog and callback are replaced on every show call, so one instance drives one open dialog
     * at a time. The close and save listeners read these fields when clicked, not when wired.
     */
    Context context;
    AlertDialog dialog;
    PeriodDataDao periodDataDao;
    // 体重
    EditText etWeight;
    // 体温
    EditText etTemperature;
    // 饮水量
    NumberWheelLayout waterWheel;
    /**
     * 0 means the wheel has reported no selection in this dialog yet. Save then leaves the water
     * value loaded on the record, which is either the stored value or the "800" default.
     */
    Integer waterMl = 0;
    // 心情
    LinearLayout moodLayout1;
    LinearLayout moodLayout2;
    LinearLayout moodLayout3;
    LinearLayout moodLayout4;
    LinearLayout moodLayout5;
    ImageView moodIcon1;
    ImageView moodIcon2;
    ImageView moodIcon3;
    ImageView moodIcon4;
    ImageView moodIcon5;
    TextView moodText1;
    TextView moodText2;
    TextView moodText3;
    TextView moodText4;
    TextView moodText5;

    HomeFragment.PeriodDataCallBack callback;

    /**
     * day is the lookup key for findByDay, and dayDesc is stored only when a new record is
     * created; an existing record keeps its own dayDesc. The same holds for all four show methods.
     */
    public void showWeightDialog(String day, String dayDesc, HomeFragment.PeriodDataCallBack callback) {
        View view = baseView(callback, R.layout.dialog_period_weight);
        initWeightView(view, day, dayDesc);
    }

    public void showTemperatureDialog(String day, String dayDesc, HomeFragment.PeriodDataCallBack callback) {
        View view = baseView(callback, R.layout.dialog_period_temperature);
        initTemperatureView(view, day, dayDesc);
    }

    public void showWaterDialog(String day, String dayDesc, HomeFragment.PeriodDataCallBack callback) {
        View view = baseView(callback, R.layout.dialog_period_water);
        initWaterView(view, day, dayDesc);
    }

    public void showMoodDialog(String day, String dayDesc, HomeFragment.PeriodDataCallBack callback) {
        View view = baseView(callback, R.layout.dialog_period_mood);
        initMoodView(view, day, dayDesc);
    }

    /**
     * Stores the callback, inflates the layout with no parent, and shows the dialog centered on a
     * transparent window background before returning the view. The caller therefore looks up and
     * fills the child views after the dialog is already visible.
     */
    private View baseView(HomeFragment.PeriodDataCallBack callback, int layoutId) {
        this.callback = callback;
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        dialog = builder.create();
        dialog.setView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        return view;
    }

    /**
     * type selects which field save copies: 1 is the weight text, 2 the temperature text, 3 the
     * water wheel value and 4 the mood field. The save listener captures periodData, so the same
     * object loaded or created at open time is written back, and an existing record keeps every
     * other field as stored. Example: opening weight for a stored day with temperature 36.8 and
     * changing weight to 50 saves weight 50 with temperature still 36.8.
     */
    private void initBaseView(View view, int type, PeriodData periodData) {
        ImageView closeDialog = view.findViewById(R.id.closeDialog);
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button savePeriodData = view.findViewById(R.id.savePeriodData);
        savePeriodData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    // The text is stored as typed, with no parsing or range check here, so a
                    // cleared field saves an empty string.
                    periodData.setWeight(etWeight.getText().toString());
                } else if (type == 2) {
                    periodData.setTemperature(etTemperature.getText().toString());
                } else if (type == 3) {
                    // Example: moving the wheel to 1200 saves "1200"; an untouched wheel leaves
                    // the loaded amount in the record.
                    if (waterMl != 0) {
                        periodData.setWater(waterMl + "");
                    }
                } else if (type == 4) {
                    // mood holds either the value loaded in initMoodView or the last choice made
                    // through changeMood.
                    periodData.setMood(mood);
                }
                // The callback runs only after save returns, and the dialog is dismissed last.
                periodDataDao.save(periodData);
                if (callback != null) {
                    callback.execute();
                }
                dialog.dismiss();
            }
        });
    }

    private void initWeightView(View view, String day, String dayDesc) {
        // A missing record, or a stored one with an empty weight, is shown with 49.5. That default
        // reaches the database only if the user saves.
        PeriodData periodData = periodDataDao.findByDay(day);
        if (periodData == null) {
            periodData = new PeriodData();
            periodData.setDay(day);
            periodData.setDayDesc(dayDesc);
            periodData.setWeight("49.5");
        } else {
            if (StringUtils.isEmpty(periodData.getWeight())) {
                periodData.setWeight("49.5");
            }
        }
        etWeight = view.findViewById(R.id.weight);
        etWeight.setText(periodData.getWeight());
        etWeight.setFocusableInTouchMode(true);
        etWeight.requestFocus();
        // A new Timer makes the soft-keyboard request once, 200 ms after the focus request above,
        // on the timer's own thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) etWeight.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etWeight, 0);
            }
        }, 200);
        // Called after etWeight is assigned, because the save listener reads that field.
        initBaseView(view, 1, periodData);
    }

    private void initTemperatureView(View view, String day, String dayDesc) {
        // Same load-or-default pattern as weight, with 36.5 used for a missing record or an empty
        // stored temperature.
        PeriodData periodData = periodDataDao.findByDay(day);
        if (periodData == null) {
            periodData = new PeriodData();
            periodData.setDay(day);
            periodData.setDayDesc(dayDesc);
            periodData.setTemperature("36.5");
        } else {
            if (StringUtils.isEmpty(periodData.getTemperature())) {
                periodData.setTemperature("36.5");
            }
        }
        etTemperature = view.findViewById(R.id.temperature);
        etTemperature.setText(periodData.getTemperature());
        etTemperature.setFocusableInTouchMode(true);
        etTemperature.requestFocus();
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) etTemperature.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etTemperature, 0);
            }
        }, 200);
        initBaseView(view, 2, periodData);
    }

    private void initWaterView(View view, String day, String dayDesc) {
        // Reset so an amount picked in an earlier dialog from this instance does not carry over.
        waterMl = 0;
        PeriodData periodData = periodDataDao.findByDay(day);
        if (periodData == null) {
            periodData = new PeriodData();
            periodData.setDay(day);
            periodData.setDayDesc(dayDesc);
            periodData.setWater("800");
        } else {
            if (StringUtils.isEmpty(periodData.getWater())) {
                periodData.setWater("800");
            }
        }
        // The wheel opens on the stored amount or "800". The listener only updates waterMl;
        // nothing is written until the save button is pressed.
        waterWheel = view.findViewById(R.id.waterWheel);
        waterWheel.setDefaultValue(periodData.getWater());
        waterWheel.setOnNumberSelectedListener(new OnNumberSelectedListener() {
            @Override
            public void onNumberSelected(int position, Number value) {
                waterMl = value.intValue();
            }
        });
        initBaseView(view, 3, periodData);
    }

    Integer mood = 1;

    private void initMoodView(View view, String day, String dayDesc) {
        // Reset to 1 on every open so a choice from an earlier mood dialog on this instance does
        // not carry over.
        mood = 1;
        PeriodData periodData = periodDataDao.findByDay(day);
        if (periodData == null) {
            periodData = new PeriodData();
            periodData.setDay(day);
            periodData.setDayDesc(dayDesc);
            periodData.setMood(mood);
        } else {
            // A stored mood of null or 0 counts as unset and leaves mood at 1; the record itself
            // changes only when save writes mood. Example: a stored 4 highlights the fourth item,
            // while a stored 0 highlights the first.
            if (periodData.getMood() != null && periodData.getMood() != 0) {
                mood = periodData.getMood();
            }
        }
        moodLayout1 = view.findViewById(R.id.moodLayout1);
        moodLayout2 = view.findViewById(R.id.moodLayout2);
        moodLayout3 = view.findViewById(R.id.moodLayout3);
        moodLayout4 = view.findViewById(R.id.moodLayout4);
        moodLayout5 = view.findViewById(R.id.moodLayout5);
        moodLayout1.setOnClickListener(this);
        moodLayout2.setOnClickListener(this);
        moodLayout3.setOnClickListener(this);
        moodLayout4.setOnClickListener(this);
        moodLayout5.setOnClickListener(this);
        moodIcon1 = view.findViewById(R.id.moodIcon1);
        moodIcon2 = view.findViewById(R.id.moodIcon2);
        moodIcon3 = view.findViewById(R.id.moodIcon3);
        moodIcon4 = view.findViewById(R.id.moodIcon4);
        moodIcon5 = view.findViewById(R.id.moodIcon5);
        moodText1 = view.findViewById(R.id.moodText1);
        moodText2 = view.findViewById(R.id.moodText2);
        moodText3 = view.findViewById(R.id.moodText3);
        moodText4 = view.findViewById(R.id.moodText4);
        moodText5 = view.findViewById(R.id.moodText5);
        // Must come after all five icon and text views are looked up, since changeMood sets every
        // one of them.
        changeMood(mood);
        initBaseView(view, 4, periodData);
    }

    @Override
    public void onClick(View v) {
        // Each of the five mood rows maps to its 1-based index; any other id is ignored.
        switch (v.getId()) {
            case R.id.moodLayout1:
                changeMood(1);
                break;
            case R.id.moodLayout2:
                changeMood(2);
                break;
            case R.id.moodLayout3:
                changeMood(3);
                break;
            case R.id.moodLayout4:
                changeMood(4);
                break;
            case R.id.moodLayout5:
                changeMood(5);
                break;
        }
    }

    /**
     * Records the choice and restyles all five items. The matching index gets its selected
     * drawable and colorPrimary text, and the rest get the plain drawable and text_66. A value
     * outside 1 to 5 is still stored but leaves every item unselected. Example: changeMood(3)
     * shows mood_select_3 and colors moodText3, while items 1, 2, 4 and 5 show plain drawables.
     */
    private void changeMood(int mood) {
        this.mood = mood;
        moodIcon1.setImageDrawable(context.getResources().getDrawable(mood == 1 ? R.mipmap.mood_select_1 : R.mipmap.mood_1));
        moodIcon2.setImageDrawable(context.getResources().getDrawable(mood == 2 ? R.mipmap.mood_select_2 : R.mipmap.mood_2));
        moodIcon3.setImageDrawable(context.getResources().getDrawable(mood == 3 ? R.mipmap.mood_select_3 : R.mipmap.mood_3));
        moodIcon4.setImageDrawable(context.getResources().getDrawable(mood == 4 ? R.mipmap.mood_select_4 : R.mipmap.mood_4));
        moodIcon5.setImageDrawable(context.getResources().getDrawable(mood == 5 ? R.mipmap.mood_select_5 : R.mipmap.mood_5));
        moodText1.setTextColor(mood == 1 ? context.getResources().getColor(R.color.colorPrimary) : context.getResources().getColor(R.color.text_66));
        moodText2.setTextColor(mood == 2 ? context.getResources().getColor(R.color.colorPrimary) : context.getResources().getColor(R.color.text_66));
        moodText3.setTextColor(mood == 3 ? context.getResources().getColor(R.color.colorPrimary) : context.getResources().getColor(R.color.text_66));
        moodText4.setTextColor(mood == 4 ? context.getResources().getColor(R.color.colorPrimary) : context.getResources().getColor(R.color.text_66));
        moodText5.setTextColor(mood == 5 ? context.getResources().getColor(R.color.colorPrimary) : context.getResources().getColor(R.color.text_66));
    }

    /**
     * Maps moods 1 to 5 to fixed labels; any other value, such as 0 for unset, gives an empty
     * string.
     */
    public static String getMoodDesc(int mood) {
        if (mood == 1) {
            return "超级开心";
        } else if (mood == 2) {
            return "开心";
        } else if (mood == 3) {
            return "一般";
        } else if (mood == 4) {
            return "不开心";
        } else if (mood == 5) {
            return "好伤心";
        } else {
            return "";
        }
    }
}

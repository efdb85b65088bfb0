/*
 * Drives the home screen of a period tracker. It reads stored periods, turns each one into
 * coloured day marks on a calendar view, and shows the cycle phase, reminders and daily records
 * for the selected day. initData does a full redraw: changeTitle sets the header, then every
 * stored period and ten predicted cycles pass through initPeriod, which splits a cycle into
 * menstrual, safe and fertile ranges and writes one entry per day into the shared map before
 * giving that map to the calendar. Selecting a date updates currentDay and refreshes the header
 * and the per-day panels, whose dialogs call back into the matching load method. The start and end
 * switches edit period rows through PeriodDao, then redraw either everything or only the periods
 * they touched.
 */
package com.fenlato.periodmanage.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.fenlato.periodmanage.PeriodApplication;
import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.base.BaseFragment;
import com.fenlato.periodmanage.base.PangleInteractionAd;
import com.fenlato.periodmanage.core.DataLink;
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
import com.fenlato.periodmanage.dialog.PeriodDataDialog;
import com.fenlato.periodmanage.dialog.PeriodRecordDialog;
import com.fenlato.periodmanage.dialog.PeriodSymptomDialog;
import com.fenlato.periodmanage.dialog.SexualLoveDialog;
import com.fenlato.periodmanage.utils.DateUtil;
import com.fenlato.periodmanage.utils.ToastUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The fragment is its own listener for date selection and year changes. Every drawing and loading
 * method reads the shared fields map, currentDay, today and lastPeriod, so those fields must be
 * set before initPeriod or any load method runs.
 */
@Page(anim = CoreAnim.none)
public class HomeFragment extends BaseFragment implements
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener, CompoundButton.OnCheckedChangeListener {
    private PeriodDao periodDao;
    private PeriodDataDao periodDataDao;
    /**
     * Holds one calendar mark per day, keyed by the toString of a year/month/day Calendar. A later
     * put for the same day replaces the earlier one, so the order in which ranges are written
     * decides which label wins. The whole map is pushed to the calendar with setSchemeDate.
     */
    Map<String, Calendar> map = new HashMap<>();
    /**
     * Holds the selected date as a zero-padded yyyy-MM-dd string. It is built that way in
     * initViews and by DateUtil.dateToStr in onCalendarSelect. It is the day every DAO lookup and
     * dialog works on.
     */
    String currentDay = "";
    /**
     * Holds the phase label that changeTitle computed for currentDay. It is shown for future dates
     * and passed to the record dialogs, so changeTitle must run before those read it.
     */
    String currentDayPeriodType = "";
    /**
     * Holds the current date, set only once in initViews. It is used as "now" when open periods
     * are stretched and when past menstrual days are told apart from predicted ones.
     */
    String today = "";
    /**
     * Holds the year last shown. The month/day header uses it to open the year picker.
     */
    private int mYear;

    private SexualLoveDialog sexualLoveDialog;
    private PeriodRecordDialog recordDialog;
    private PeriodSymptomDialog symptomDialog;
    private PeriodDataDialog periodDataDialog;
    /**
     * Holds the element treated as the most recent period: the first one from findAll, or a period
     * whose start was moved and which has no end time. initPeriodAndFuture anchors the predictions
     * on its start and cycle.
     */
    private Period lastPeriod;
    /**
     * Holds the one or two periods around the selected day, from the last findBetweenPeriod call.
     */
    private List<Period> aroundCurrentPeriods = null;

    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_month_day)
    TextView mTextMonthDay;

    @BindView(R.id.tv_year)
    TextView mTextYear;

    @BindView(R.id.tv_lunar)
    TextView mTextLunar;

    @BindView(R.id.tv_current_day)
    TextView mTextCurrentDay;

    @BindView(R.id.rl_tool)
    RelativeLayout mRelativeTool;

    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;

    @BindView(R.id.periodType)
    TextView periodType;

    @BindView(R.id.periodTipsLayout)
    LinearLayout periodTipsLayout;

    @BindView(R.id.periodComeLayout)
    FrameLayout periodComeLayout;

    @BindView(R.id.periodCome)
    SwitchButton periodCome;

    @BindView(R.id.sexualLoveAdd)
    ImageView sexualLoveAdd;

    @BindView(R.id.symptomAdd)
    ImageView symptomAdd;

    @BindView(R.id.sexualLoveContent)
    TextView sexualLoveContent;

    @BindView(R.id.symptomContent)
    TextView symptomContent;

    @BindView(R.id.periodRecordAdd)
    ImageView periodRecordAdd;

    @BindView(R.id.periodRecordContent)
    TextView periodRecordContent;

    @BindView(R.id.periodRecordText)
    TextView periodRecordText;

    @BindView(R.id.periodTypeLayout)
    LinearLayout periodTypeLayout;

    @BindView(R.id.reminder)
    TextView reminder;

    @BindView(R.id.periodDown)
    TextView periodDown;

    @BindView(R.id.periodEndLayout)
    FrameLayout periodEndLayout;

    @BindView(R.id.periodEnd)
    SwitchButton periodEnd;

    @BindView(R.id.dayDataLayout)
    LinearLayout dayDataLayout;

    @BindView(R.id.futrueTimeLayout)
    LinearLayout futrueTimeLayout;

    @BindView(R.id.futureDesc)
    TextView futureDesc;

    @BindView(R.id.weightAdd)
    ImageView weightAdd;

    @BindView(R.id.temperatureAdd)
    ImageView temperatureAdd;

    @BindView(R.id.waterAdd)
    ImageView waterAdd;

    @BindView(R.id.moodAdd)
    ImageView moodAdd;

    @BindView(R.id.weightContent)
    TextView weightContent;

    @BindView(R.id.temperatureContent)
    TextView temperatureContent;

    @BindView(R.id.waterContent)
    TextView waterContent;

    @BindView(R.id.moodContent)
    LinearLayout moodContent;

    @BindView(R.id.moodIcon)
    ImageView moodIcon;

    @BindView(R.id.moodText)
    TextView moodText;

    @BindView(R.id.contentTitle)
    TextView contentTitle;

    @BindView(R.id.content)
    TextView content;

    @BindView(R.id.periodRecordLayout)
    FrameLayout periodRecordLayout;
    /**
     * Stays null unless DataLink.checkInteractionState allowed an ad load in initViews.
     * setUserVisibleHint creates it lazily when needed.
     */
    PangleInteractionAd interactionAd;

    @Override
    protected void initViews() {
        // The DAOs and dialogs are created before initData, because initData reads periods at once
        // and may reach the load methods through initDataLayout.
        StatusBarUtils.setStatusBarLightMode(getActivity());
        periodDao = new PeriodDao(getContext());
        periodDataDao = new PeriodDataDao(getContext());
        sexualLoveDialog = new SexualLoveDialog(getContext());
        recordDialog = new PeriodRecordDialog(getContext());
        symptomDialog = new PeriodSymptomDialog(getContext());
        periodDataDialog = new PeriodDataDialog(getContext());
        //设置日期选择监听
        mCalendarView.setOnCalendarSelectListener(this);
        //设置年份切换监听
        mCalendarView.setOnYearChangeListener(this);
        mTextYear.setText(String.valueOf(mCalendarView.getCurYear()));
        mYear = mCalendarView.getCurYear();
        mTextMonthDay.setText(mCalendarView.getCurMonth() + "月" + mCalendarView.getCurDay() + "日");
        mTextLunar.setText("今日");
        mTextCurrentDay.setText(String.valueOf(mCalendarView.getCurDay()));
        // Pads month and day to two digits so the string matches the yyyy-MM-dd form that the DAO
        // lookups and the string equality checks in setScheme compare against. For example, 2024,
        // 3, 7 becomes "2024-03-07".
        currentDay = "" + mCalendarView.getCurYear() + "-"
                + (mCalendarView.getCurMonth() < 10 ? "0" + mCalendarView.getCurMonth() : mCalendarView.getCurMonth()) + "-"
                + (mCalendarView.getCurDay() < 10 ? "0" + mCalendarView.getCurDay() : mCalendarView.getCurDay());
        // today is copied from the first selected day, so both start out as the same date.
        today = currentDay;
        // Both switches get the empty onCheckedChanged, so programmatic setChecked calls in
        // loadPeriodStateAndData write nothing. Edits happen only in the click handler.
        periodCome.setOnCheckedChangeListener(this);
        periodEnd.setOnCheckedChangeListener(this);
        initData(currentDay);
        // getNum(1, 11) returns a value from 1 to 10, so the eleventh analysis text is never
        // picked here.
        String[] analysis = getContentByIndex(getNum(1, 11));
        contentTitle.setText(analysis[0]);
        content.setText(analysis[1]);
        // The ad is loaded only when DataLink.checkInteractionState returns true.
        if (DataLink.checkInteractionState()) {
            interactionAd = new PangleInteractionAd();
            interactionAd.loadAd(getActivity());
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int cycle = msg.getData().getInt("cycle");
            int durationOfMenstrual = msg.getData().getInt("durationOfMenstrual");
            String curTime = msg.getData().getString("curTime");

            for (int j = 0; j < 100; j++) {
                String time = UserData.futureTime;
                Period futurePeriod = new Period();
                futurePeriod.setStartTime(time);
                futurePeriod.setMenstrualCycle(cycle);
                futurePeriod.setDurationOfMenstrual(durationOfMenstrual);
                initPeriod(futurePeriod, curTime, true);
                UserData.futureTime = DateUtil.getPreDay(time, cycle);
            }
        }
    };

    /**
     * Performs a full redraw for currentDate. It does nothing when no period is stored, so the
     * calendar stays empty and the header keeps its last state. changeTitle runs first so
     * currentDayPeriodType is ready when initPeriod reaches initDataLayout. Older periods are
     * drawn before the latest one, whose drawing also adds the predictions.
     */
    private void initData(String currentDate) {
        List<Period> periods = periodDao.findAll();
        if (periods != null && periods.size() > 0) {
            lastPeriod = periods.get(0);
            changeTitle(periods.get(0), currentDate);


            initHistoryPeriod(periods, currentDate);
            initPeriodAndFuture(periods.get(0), currentDate, null, false);
        }
    }

    /**
     * Draws the latest period, then optionally one extra future period, then ten predicted cycles.
     * If today is more than the default cycle length after lastPeriod's start, predictions begin
     * today. Otherwise they begin one of lastPeriod's own cycles after its start: a start ten days
     * ago with a 28-day cycle puts the first prediction 28 days after that start.
     */
    private void initPeriodAndFuture(Period period, String currentDate, Period futurePeriod, boolean showFuture) {
        initPeriod(period, currentDate, false);
        if (showFuture && futurePeriod != null) {
            initPeriod(futurePeriod, currentDate, false);
        }

        if (DateUtil.getTwoDay(today, lastPeriod.getStartTime()) > UserData.getMenstrualCycle()) {
            UserData.futureTime = today;
        } else {
            UserData.futureTime = DateUtil.getPreDay(lastPeriod.getStartTime(), lastPeriod.getMenstrualCycle());
        }

        loadFutureData(UserData.getMenstrualCycle(), UserData.getDurationOfMenstrual(), currentDate);
    }

    /**
     * Index 0 is skipped because initPeriodAndFuture draws it together with the predictions. A
     * list of one draws nothing here.
     */
    private void initHistoryPeriod(List<Period> periods, String currentDate) {
        if (periods != null && periods.size() > 1) {
            for (int i = 1; i < periods.size(); i++) {
                Period currentPeriod = periods.get(i);
                initPeriod(currentPeriod, currentDate, false);
            }
        }
    }

    /**
     * Redraws only the given periods on top of the existing map, without clearing it. The click
     * handler uses this after an edit that touches just a few periods.
     */
    private void loadPeriods(List<Period> periods, String currentDate) {
        for (Period period : periods) {
            initPeriod(period, currentDate, false);
        }
    }

    /**
     * Splits one period into day ranges and writes their labels into map, then pushes the map to
     * the calendar. The period covers startTime plus durationOfMenstrual days; the cycle covers
     * startTime plus menstrualCycle days. For cycle 28 and duration 5, with start as day 0: days 0
     * to 4 are menstrual, 5 to 8 safe, 9 to 13 fertile, 14 is the ovulation day, 15 to 18 fertile
     * and 19 to 27 safe.
     */
    private void initPeriod(Period period, String currentDate, boolean isFuture) {
        String startTime = period.getStartTime();
        String endTime = period.getEndTime();
        Integer menstrualCycle = period.getMenstrualCycle();
        // Computes the last menstrual day as start plus duration minus 1. With duration 5, a start
        // on the 1st ends on the 5th.
        String menstruationEndTime = DateUtil.getPreDay(startTime, period.getDurationOfMenstrual() - 1);
        // A period with no end time is open. If today is more than menstrualCycle days past its
        // start, the cycle is stretched to reach today. For example, a start 40 days ago with a
        // 28-day cycle is drawn as a 40-day cycle.
        if (StringUtils.isEmpty(endTime)) {
            int twoDay = DateUtil.getTwoDay(today, startTime);
            if (twoDay > period.getMenstrualCycle()) {
                menstrualCycle = twoDay;
            }
        }
        String menstrualCycleEndTime = DateUtil.getPreDay(startTime, menstrualCycle - 1);

        // Counts the days between the last menstrual day and the last cycle day. For cycle 28 and
        // duration 5 that is 27 - 4 = 23. This gap picks one of three layouts below.
        int day = DateUtil.getTwoDay(menstrualCycleEndTime, menstruationEndTime);
        String ovulationDate = "";
        String earlySaveStartTime = "";
        String earlySaveEndTime = "";
        String ovulationStartTime = "";
        String ovulationEndTime = "";
        String lateOvulationStartTime = "";
        String lateOvulationEndTime = "";
        String lateSaveStartTime;

        // In a short cycle there is no single ovulation day. With fewer than 10 days left, every
        // day after menstruation is safe.
        if (day < 14) {
            if (day < 10) {
                lateSaveStartTime = DateUtil.getPreDay(menstruationEndTime, 1);
            } else {
                // With 10 to 13 days left, the days after menstruation are fertile up to the last
                // 9 days of the cycle, which are safe.
                lateOvulationStartTime = DateUtil.getPreDay(menstruationEndTime, 1);
                lateSaveStartTime = DateUtil.getPreDay(menstrualCycleEndTime, -8);
                lateOvulationEndTime = DateUtil.getPreDay(lateSaveStartTime, -1);
            }
        } else {
            // The ovulation day is 13 days before the last cycle day, which is day 14 of a 28-day
            // cycle. The fertile range after it runs to the cycle end, but the safe range from
            // ovulation+5 is written later and overwrites its tail.
            ovulationDate = DateUtil.getPreDay(menstrualCycleEndTime, -13);
            lateOvulationStartTime = DateUtil.getPreDay(ovulationDate, 1);
            lateSaveStartTime = DateUtil.getPreDay(DateUtil.getPreDay(ovulationDate, 4), 1);
            lateOvulationEndTime = menstrualCycleEndTime;
            // If the ovulation day is fewer than 6 days after menstruation ends, the fertile range
            // starts the day after menstruation and there is no early safe range. If menstruation
            // ends the day before ovulation, the range is empty.
            if (DateUtil.getTwoDay(ovulationDate, menstruationEndTime) < 6) {
                ovulationStartTime = DateUtil.getPreDay(menstruationEndTime, 1);
                if (ovulationStartTime.equals(ovulationDate)) {
                    ovulationStartTime = "";
                } else {
                    ovulationEndTime = DateUtil.getPreDay(ovulationDate, -1);
                }
            } else {
                // Gives the five days before ovulation as the fertile range, and the days from
                // menstruation's end up to that range as the early safe range. For cycle 28 and
                // duration 5, that is fertile days 9 to 13 and safe days 5 to 8. The early safe
                // range is dropped when it would begin on the fertile start.
                ovulationStartTime = DateUtil.getPreDay(ovulationDate, -5);
                ovulationEndTime = DateUtil.getPreDay(ovulationDate, -1);
                earlySaveStartTime = DateUtil.getPreDay(menstruationEndTime, 1);
                earlySaveEndTime = !earlySaveStartTime.equals(ovulationStartTime) ? DateUtil.getPreDay(ovulationStartTime, -1) : "";
            }
        }

        // Past cycles are labelled "月经期" and predictions "预测期". setScheme also relabels any
        // menstrual day after today as "预测期".
        if (!StringUtils.isEmpty(startTime) && !StringUtils.isEmpty(menstruationEndTime)) {
            setScheme(isFuture ? "预测期" : "月经期", isFuture ? R.color.forecastPeriod : R.color.period, currentDate, startTime, menstruationEndTime);
        }

        if (!StringUtils.isEmpty(earlySaveStartTime) && !StringUtils.isEmpty(earlySaveEndTime)) {
            setScheme("安全期", R.color.savePeriod, currentDate, earlySaveStartTime, earlySaveEndTime);
        }

        if (!StringUtils.isEmpty(ovulationStartTime) && !StringUtils.isEmpty(ovulationEndTime)) {
            setScheme("易孕期", R.color.ovulation, currentDate, ovulationStartTime, ovulationEndTime);
        }

        // The ovulation day gets its own "排卵期" mark. If it is the selected day, the day panels are
        // refreshed as they are in setScheme.
        if (!StringUtils.isEmpty(ovulationDate)) {
            int[] ints = DateUtil.getYearMonthDay(ovulationDate);
            map.put(getSchemeCalendarKey(ints[0], ints[1], ints[2]).toString(), getSchemeCalendar(ints[0], ints[1], ints[2], getResources().getColor(R.color.ovulation), "排卵期"));
            if (ovulationDate.equals(currentDate)) {
                initDataLayout(ovulationDate);
            }
        }

        if (!StringUtils.isEmpty(lateOvulationStartTime) && !StringUtils.isEmpty(lateOvulationEndTime)) {
            setScheme("易孕期", R.color.ovulation, currentDate, lateOvulationStartTime, lateOvulationEndTime);
        }

        // This range is written last, so its safe label overrides the late fertile marks from
        // ovulation+5 to the cycle end.
        if (!StringUtils.isEmpty(lateSaveStartTime) && !StringUtils.isEmpty(menstrualCycleEndTime)) {
            setScheme("安全期", R.color.savePeriod, currentDate, lateSaveStartTime, menstrualCycleEndTime);
        }

        // The whole shared map is pushed after each period. Marks written for earlier periods in
        // the same redraw stay visible.
        mCalendarView.setSchemeDate(map);
    }

    /**
     * Marks each day from startTime through endTime with the same label and colour. The loop ends
     * only after writing endTime, or on an exception, so startTime must not be after endTime and
     * both must parse. When a marked day equals currentDate, the day panels are refreshed.
     */
    private void setScheme(String type, int color, String currentDate, String startTime, String endTime) {
        boolean isEnd = false;
        while (!isEnd) {
            try {
                int[] ints = DateUtil.getYearMonthDay(startTime);
                // A menstrual day that lies after today is only a prediction, so its label and
                // colour switch for that day and for every later day of the range.
                if ("月经期".equals(type) && DateUtil.getTwoDay(startTime, today) > 0) {
                    type = "预测期";
                    color = R.color.forecastPeriod;
                }
                map.put(getSchemeCalendarKey(ints[0], ints[1], ints[2]).toString(), getSchemeCalendar(ints[0], ints[1], ints[2], getResources().getColor(color), type));
                if (startTime.equals(currentDate)) {
                    initDataLayout(startTime);
                }
                startTime = DateUtil.getPreDay(startTime, 1);
                if (startTime.equals(DateUtil.getPreDay(endTime, 1))) {
                    isEnd = true;
                }
            } catch (Exception ignored) {
                break;
            }
        }
    }

    /**
     * Sets the header for currentDate from the stored period that contains it. The day's place in
     * the cycle decides the label and reminder, and the result is saved in currentDayPeriodType.
     * With no matching period, the type panel is hidden and the day counts as "安全期".
     */
    private void changeTitle(Period lastPeriod, String currentDate) {
        Period period = periodDao.findCurrentPeriodByTime(currentDate);
        String type = "安全期";
        if (period == null) {
            periodTypeLayout.setVisibility(View.GONE);
            reminder.setText("未记录经期");
            currentDayPeriodType = "安全期";
        } else {
            periodTypeLayout.setVisibility(View.VISIBLE);
            Integer menstrualCycle = period.getMenstrualCycle();
            Integer durationOfMenstrual = period.getDurationOfMenstrual();
            String startTime = period.getStartTime();
            // When the found period is the latest one and today is already past its cycle, the
            // cycle is anchored at today for dates from today on. For earlier dates, the cycle is
            // stretched to the days elapsed since the start.
            if (lastPeriod.getId() == period.getId() && DateUtil.getTwoDay(DateUtil.getStringDate(), startTime) > menstrualCycle) {
                if (DateUtil.getTwoDay(currentDate, DateUtil.getStringDate()) >= 0) {
                    startTime = DateUtil.getStringDate();
                } else {
                    menstrualCycle = DateUtil.getTwoDay(DateUtil.getStringDate(), startTime);
                }
            }

            // Finds the day's place in the cycle by modulo. Java's % keeps the sign of the
            // dividend, so a date before the start gives a negative value that is folded back into
            // range. For example, 3 days before the start with cycle 28 gives -3, then 3, then 25.
            int day = DateUtil.getTwoDay(currentDate, startTime) % menstrualCycle;
            if (day < 0) {
                day = day * -1;
                if (day < menstrualCycle) {
                    day = menstrualCycle - day;
                }
            }

            // The distance is counted to the next cycle start. Day 10 of a 28-day cycle shows 18
            // days.
            int remainingDays = menstrualCycle - day;
            periodDown.setText("距离下次姨妈期还有" + (remainingDays == 0 ? menstrualCycle : remainingDays) + "天");

            // The phase bounds are day offsets. For cycle 28 and duration 5: ovulation 14,
            // lateSaveStart 9, ovulationStart 15, ovulationEnd 19. Days 0 to 4 are menstrual; days
            // 5 to 8 and 19 to 27 have low odds; days 9 to 13 and 15 to 18 are "排卵期"; day 14 is
            // "排卵日".
            int ovulation = menstrualCycle - 14;
            int lateSaveStart = ovulation - 1 - 4;
            int earlySaveStart = durationOfMenstrual;
            int ovulationStart = ovulation + 1;
            int ovulationEnd = ovulationStart + 4;
            String reminderText = "";

            if (day >= 0 && day < durationOfMenstrual) {
                reminderText = "月经期间不宜爱爱";
                type = "姨妈期";
            } else if ((day >= earlySaveStart && day < lateSaveStart) || (day >= ovulationEnd && day < menstrualCycle)) {
                reminderText = "怀孕几率：低";
            } else if ((day >= lateSaveStart && day < ovulation) || (day >= ovulationStart && day < ovulationEnd) || day == ovulation) {
                type = day == ovulation ? "排卵日" : "排卵期";
                reminderText = "怀孕几率：高";
            } else {
                type = "";
            }

            currentDayPeriodType = type;
            reminder.setText(reminderText);

            periodType.setText(type);
        }
    }

    /**
     * For a date after today, it shows only the predicted phase. For today or earlier, it
     * refreshes the switch state and the four record panels. It runs both from onCalendarSelect
     * and from inside setScheme while drawing.
     */
    private void initDataLayout(String currentDate) {
        if (DateUtil.getTwoDay(currentDate, DateUtil.getStringDateShort()) > 0) {
            futrueTimeLayout.setVisibility(View.VISIBLE);
            futureDesc.setText("预测当日处于" + currentDayPeriodType);
        } else {
            futrueTimeLayout.setVisibility(View.GONE);
            loadPeriodState(currentDate);
            loadSexualLoveData();
            loadPeriodRecordData();
            loadPeriodSymptomData(symptomDialog);
            loadPeriodDataData();
        }
    }

    /**
     * When two periods surround the date, it uses the later one once its start has been reached,
     * and the earlier one otherwise. With no periods nearby, the switches keep their previous
     * state.
     */
    private void loadPeriodState(String currentDate) {
        aroundCurrentPeriods = periodDao.findBetweenPeriod(currentDate);
        if (aroundCurrentPeriods != null && aroundCurrentPeriods.size() > 0) {
            if (aroundCurrentPeriods.size() == 1) {
                loadPeriodStateAndData(currentDate, aroundCurrentPeriods.get(0));
            } else {
                Period previousPeriod = aroundCurrentPeriods.get(0);
                Period afterPeriod = aroundCurrentPeriods.get(1);
                if (DateUtil.getTwoDay(currentDate, afterPeriod.getStartTime()) < 0) {
                    loadPeriodStateAndData(currentDate, previousPeriod);
                } else {
                    loadPeriodStateAndData(currentDate, afterPeriod);
                }
            }
        }
    }

    /**
     * Shows the start switch on the start day and on any day before the start or more than
     * duration+4 days after it; it is checked only on the start day. Between those points the end
     * switch is shown. For duration 5, days 1 to 9 show the end switch, checked only on day 4, and
     * the record panel is visible on days 0 to 4.
     */
    private void loadPeriodStateAndData(String currentDate, Period period) {
        int day = DateUtil.getTwoDay(currentDate, period.getStartTime());
        if (day == 0) {
            periodComeLayout.setVisibility(View.VISIBLE);
            periodCome.setChecked(true);
            periodEndLayout.setVisibility(View.GONE);
            periodRecordLayout.setVisibility(View.VISIBLE);
        } else if (day > 0) {
            if (day < period.getDurationOfMenstrual() + 5) {
                periodComeLayout.setVisibility(View.GONE);
                periodEndLayout.setVisibility(View.VISIBLE);
                periodEnd.setChecked(day == (period.getDurationOfMenstrual() - 1));
            } else {
                periodEndLayout.setVisibility(View.GONE);
                periodComeLayout.setVisibility(View.VISIBLE);
                periodCome.setChecked(false);
            }
            periodRecordLayout.setVisibility(day < period.getDurationOfMenstrual() ? View.VISIBLE : View.GONE);
        } else if (day < 0) {
            periodComeLayout.setVisibility(View.VISIBLE);
            periodCome.setChecked(false);
            periodEndLayout.setVisibility(View.GONE);
            periodRecordLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Draws ten predicted cycles from the shared UserData.futureTime. After each one, futureTime
     * moves forward by one cycle, so callers must set futureTime first, as initPeriodAndFuture
     * does.
     */
    private void loadFutureData(Integer menstrualCycle, Integer durationOfMenstrual, String currentDate) {
        for (int j = 0; j < 10; j++) {
            String startDate = UserData.futureTime;

            Period futurePeriod = new Period();
            futurePeriod.setStartTime(startDate);
            futurePeriod.setMenstrualCycle(menstrualCycle);
            futurePeriod.setDurationOfMenstrual(durationOfMenstrual);
            initPeriod(futurePeriod, currentDate, true);

            UserData.futureTime = DateUtil.getPreDay(startDate, menstrualCycle);
        }
    }

    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Builds a Calendar that only carries a date. Its toString is the map key, so marking and
     * removing a day go through the same key form.
     */
    private Calendar getSchemeCalendarKey(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    /**
     * Each add icon and its layout share one case and open the same dialog. The dialog gets a
     * callback that reloads only the matching panel for currentDay.
     */
    @OnClick({R.id.tv_month_day, R.id.symptomAdd, R.id.symptomLayout, R.id.sexualLoveAdd, R.id.sexualLoveLayout, R.id.periodRecordAdd,
            R.id.periodRecordLayout, R.id.weightAdd, R.id.weightLayout, R.id.temperatureAdd, R.id.temperatureLayout, R.id.waterAdd, R.id.waterLayout,
            R.id.moodAdd, R.id.moodLayout, R.id.periodCome, R.id.periodEnd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_month_day:
                boolean isExpand = mCalendarLayout.isExpand();
                // The first tap only expands a collapsed calendar. A tap on an expanded calendar
                // opens the year picker and shows the year in place of the month and day.
                if (!isExpand) {
                    mCalendarLayout.expand();
                    return;
                }
                mCalendarView.showYearSelectLayout(mYear);
                mTextLunar.setVisibility(View.GONE);
                mTextYear.setVisibility(View.GONE);
                mTextMonthDay.setText(String.valueOf(mYear));
                break;
            case R.id.sexualLoveAdd:
            case R.id.sexualLoveLayout:
                sexualLoveDialog.showSexualLoveDialog(currentDay, currentDayPeriodType, new SexualLoveCallBack() {
                    @Override
                    public void execute() {
                        loadSexualLoveData();
                    }
                });
                break;
            case R.id.symptomAdd:
            case R.id.symptomLayout:
                symptomDialog.showPeriodSymptomDialog(currentDay, currentDayPeriodType, new PeriodSymptomCallBack() {
                    @Override
                    public void execute() {
                        loadPeriodSymptomData(symptomDialog);
                    }
                });
                break;
            case R.id.periodRecordAdd:
            case R.id.periodRecordLayout:
                recordDialog.showPeriodRecordDialog(currentDay, new PeriodRecordCallBack() {
                    @Override
                    public void execute() {
                        loadPeriodRecordData();
                    }
                });
                break;
            case R.id.weightAdd:
            case R.id.weightLayout:
                periodDataDialog.showWeightDialog(currentDay, currentDayPeriodType, new PeriodDataCallBack() {
                    @Override
                    public void execute() {
                        loadPeriodDataData();
                    }
                });
                break;
            case R.id.temperatureAdd:
            case R.id.temperatureLayout:
                periodDataDialog.showTemperatureDialog(currentDay, currentDayPeriodType, new PeriodDataCallBack() {
                    @Override
                    public void execute() {
                        loadPeriodDataData();
                    }
                });
                break;
            case R.id.waterAdd:
            case R.id.waterLayout:
                periodDataDialog.showWaterDialog(currentDay, currentDayPeriodType, new PeriodDataCallBack() {
                    @Override
                    public void execute() {
                        loadPeriodDataData();
                    }
                });
                break;
            case R.id.moodAdd:
            case R.id.moodLayout:
                periodDataDialog.showMoodDialog(currentDay, currentDayPeriodType, new PeriodDataCallBack() {
                    @Override
                    public void execute() {
                        loadPeriodDataData();
                    }
                });
                break;
            // The switch is already toggled when the click arrives, so isChecked is the new state.
            // Checking it marks currentDay as a period start; unchecking it deletes a period that
            // starts on currentDay.
            case R.id.periodCome:
                DataLink.reloadAnalysisPeriod = true;
                if (periodCome.isChecked()) {
                    Period afterPeriod = periodDao.findAfterPeriod(currentDay);
                    // With no later period, it inserts an open period with the default cycle and
                    // duration. The previous period is closed the day before, and its cycle
                    // becomes the gap. For example, a previous start on the 1st and a new start on
                    // the 29th give end 28th and cycle 28. The map is then cleared and fully
                    // redrawn.
                    if (afterPeriod == null) {
                        Period period = new Period();
                        period.setStartTime(currentDay);
                        period.setMenstrualCycle(UserData.getMenstrualCycle());
                        period.setDurationOfMenstrual(UserData.getDurationOfMenstrual());
                        periodDao.insert(period);

                        Period beforePeriod = periodDao.findBeforePeriod(period.getStartTime());
                        if (beforePeriod != null) {
                            beforePeriod.setEndTime(DateUtil.getPreDay(currentDay, -1));
                            beforePeriod.setMenstrualCycle(DateUtil.getTwoDay(currentDay, beforePeriod.getStartTime()));
                            periodDao.update(beforePeriod);
                        }
                        map.clear();
                        mCalendarView.clearSchemeDate();
                        initData(currentDay);
                    } else {
                        List<Period> periods = new ArrayList<>();
                        // A later period more than default duration + 4 days away gets a closed
                        // period inserted before it. Its cycle spans the gap and it ends the day
                        // before the later start. Only the later, new and previous periods are
                        // redrawn.
                        if (DateUtil.getTwoDay(afterPeriod.getStartTime(), currentDay) > (UserData.getDurationOfMenstrual() + 4)) {
                            Period beforePeriod = periodDao.findBeforePeriod(afterPeriod.getStartTime());
                            Period period = new Period();
                            period.setStartTime(currentDay);
                            period.setMenstrualCycle(DateUtil.getTwoDay(afterPeriod.getStartTime(), currentDay));
                            period.setDurationOfMenstrual(UserData.getDurationOfMenstrual());
                            period.setEndTime(DateUtil.getPreDay(afterPeriod.getStartTime(), -1));
                            periodDao.insert(period);
                            periods.add(afterPeriod);
                            periods.add(period);

                            if (beforePeriod != null) {
                                beforePeriod.setEndTime(DateUtil.getPreDay(currentDay, -1));
                                beforePeriod.setMenstrualCycle(DateUtil.getTwoDay(currentDay, beforePeriod.getStartTime()));
                                periods.add(beforePeriod);
                                periodDao.update(beforePeriod);
                            }
                            loadPeriods(periods, currentDay);
                        } else {
                            int[] date = DateUtil.getYearMonthDay(afterPeriod.getStartTime());
                            int[] currentD = DateUtil.getYearMonthDay(currentDay);
                            String month1 = date[1] + "月" + date[2] + "日";
                            String month2 = currentD[1] + "月" + currentD[2] + "日";
                            // A later start this close is treated as the same period, and the user
                            // is asked whether to move its start earlier.
                            new MaterialDialog.Builder(getContext()).title("提示").content("您已于" + month1 + "标记了月经开始日，确定将月经开始日提前到" + month2 + "?").positiveText("确定").onPositive((dialog, which) -> {
                                // Moving the start back by twoDay days lengthens both cycle and
                                // duration by that amount. For example, a start on the 10th with
                                // cycle 28 and duration 5, moved to the 7th, gives twoDay 3, cycle
                                // 31 and duration 8.
                                int twoDay = DateUtil.getTwoDay(afterPeriod.getStartTime(), currentDay);
                                afterPeriod.setStartTime(currentDay);
                                afterPeriod.setMenstrualCycle(afterPeriod.getMenstrualCycle() + twoDay);
                                afterPeriod.setDurationOfMenstrual(afterPeriod.getDurationOfMenstrual() + twoDay);

                                // The duration is cut back to the days elapsed up to today, but
                                // never below the default. Continuing the example with today the
                                // 8th and default 5: 2 days is raised to 5, the cycle becomes 31 -
                                // (8 - 5) + 1 = 29, and the duration 5.
                                int newDurationOfMenstrual = DateUtil.getTwoDay(today, afterPeriod.getStartTime()) + 1;
                                if (newDurationOfMenstrual < afterPeriod.getDurationOfMenstrual()) {
                                    if (newDurationOfMenstrual < UserData.getDurationOfMenstrual()) {
                                        newDurationOfMenstrual = UserData.getDurationOfMenstrual();
                                    }
                                    afterPeriod.setMenstrualCycle(afterPeriod.getMenstrualCycle() - (afterPeriod.getDurationOfMenstrual() - newDurationOfMenstrual) + 1);
                                    afterPeriod.setDurationOfMenstrual(newDurationOfMenstrual);
                                }

                                periodDao.update(afterPeriod);
                                periods.add(afterPeriod);
                                // The earlier period now runs up to the moved start, as when a
                                // period is inserted after it.
                                Period beforePeriod = periodDao.findBeforePeriod(afterPeriod.getStartTime());
                                if (beforePeriod != null) {
                                    beforePeriod.setEndTime(DateUtil.getPreDay(currentDay, -1));
                                    beforePeriod.setMenstrualCycle(DateUtil.getTwoDay(currentDay, beforePeriod.getStartTime()));
                                    periodDao.update(beforePeriod);
                                }
                                // An open period is the latest one, so it becomes lastPeriod and
                                // is redrawn with fresh predictions. periods.get(0) is afterPeriod
                                // here.
                                if (StringUtils.isEmpty(afterPeriod.getEndTime())) {
                                    lastPeriod = afterPeriod;
                                    initPeriodAndFuture(periods.get(0), currentDay, null, false);
                                } else {
                                    if (beforePeriod != null) {
                                        periods.add(beforePeriod);
                                    }
                                    loadPeriods(periods, currentDay);
                                }
                            }).negativeText("取消").onNegative((dialog, which) -> {
                                periodCome.setChecked(false);
                            }).show();
                        }
                    }
                } else {
                    Period afterPeriod = periodDao.findAfterPeriodByTime(currentDay);
                    // Only a period that starts exactly on the selected day is deleted. Unchecking
                    // on any other day changes nothing.
                    if (afterPeriod.getStartTime().equals(currentDay)) {
                        Period after = periodDao.findAfterPeriod(afterPeriod.getStartTime());
                        Period before = periodDao.findBeforePeriod(afterPeriod.getStartTime());
                        if (periodDao.deleteById(afterPeriod.getId()) > 0) {
                            // When no periods remain around it, all marks are cleared.
                            if (after == null && before == null) {
                                map.clear();
                                mCalendarView.clearSchemeDate();
                            } else {
                                List<Period> periods = new ArrayList<>();
                                String endTime = "";
                                if (after != null) {
                                    endTime = DateUtil.getPreDay(after.getStartTime(), -1);
                                }
                                if (before != null) {
                                    // With a following period, the previous one now spans up to
                                    // it: its cycle is the gap and it ends the day before. Without
                                    // one, its end time is set to the empty string so it becomes
                                    // open, and the map is cleared before the full redraw.
                                    if (!StringUtils.isEmpty(endTime)) {
                                        before.setMenstrualCycle(DateUtil.getTwoDay(after.getStartTime(), before.getStartTime()));
                                        periods.add(before);
                                    } else {
                                        map.clear();
                                        mCalendarView.clearSchemeDate();
                                    }
                                    before.setEndTime(endTime);
                                    periodDao.update(before);
                                    initData(currentDay);
                                } else {
                                    // Without a previous period, only the deleted period's days
                                    // are removed, then the reduced map is pushed back.
                                    clearScheme(afterPeriod);
                                    mCalendarView.setSchemeDate(map);
                                }
                            }
                        } else {
                            ToastUtils.error("操作失败");
                        }
                    }
                }
                break;
            case R.id.periodEnd: {
                // Set in both branches, before anything else, whatever the user then confirms.
                DataLink.reloadAnalysisPeriod = true;
                Period beforePeriod = periodDao.findBeforePeriod(currentDay);
                Period afterPeriod = periodDao.findAfterPeriod(currentDay);
                if (periodEnd.isChecked()) {
                    // The end is accepted when no later period exists, or when the next start is
                    // at least 6 days after the selected end day.
                    if (afterPeriod == null || DateUtil.getTwoDay(afterPeriod.getStartTime(), currentDay) >= 6) {
                        // The duration becomes the days from the previous start through the
                        // selected day, inclusive. A start on the 1st ended on the 6th gives 6.
                        // Only that period is redrawn, on top of the existing marks.
                        beforePeriod.setDurationOfMenstrual(DateUtil.getTwoDay(currentDay, beforePeriod.getStartTime()) + 1);
                        periodDao.update(beforePeriod);
                        initPeriod(beforePeriod, currentDay, false);
                    } else {
                        new MaterialDialog.Builder(this.getContext())
                                .title("提示")
                                .content("姨妈来得这么频繁是不是记错了？如要记录当日月经，请修改临近的经期哦！")
                                .positiveText("确定")
                                .onPositive((dialog, which) -> {
                                    periodEnd.setChecked(false);
                                }).show();
                    }
                } else {
                    new MaterialDialog.Builder(this.getContext())
                            .title("提示")
                            .content("如果不是今天，请在结束那天选“是”; 如果到今天还没结束，等到未来结束那天选“是”")
                            .positiveText("确定")
                            .onPositive((dialog, which) -> {
                                periodEnd.setChecked(true);
                            }).show();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Removes the marks from the period's start through its end time inclusive. The period must
     * have a non-empty end time on or after its start, because the loop stops only on reaching the
     * day after the end.
     */
    private void clearScheme(Period afterPeriod) {
        boolean isEnd = false;
        String startTime = afterPeriod.getStartTime();
        while (!isEnd) {
            int[] ints = DateUtil.getYearMonthDay(startTime);
            map.remove(getSchemeCalendarKey(ints[0], ints[1], ints[2]).toString());
            startTime = DateUtil.getPreDay(startTime, 1);
            if (startTime.equals(DateUtil.getPreDay(afterPeriod.getEndTime(), 1))) {
                isEnd = true;
            }
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        mTextLunar.setVisibility(View.VISIBLE);
        mTextYear.setVisibility(View.VISIBLE);
        mTextMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        mTextYear.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        mYear = calendar.getYear();
        currentDay = DateUtil.dateToStr(DateUtil.formatToDate(calendar.toString(), "yyyyMMdd"));
        changeTitle(lastPeriod, currentDay);
        // Future dates hide the tips and record panels and show only the predicted phase. Today
        // and earlier show the panels and refresh them.
        if (DateUtil.getTwoDay(currentDay, DateUtil.getStringDateShort()) > 0) {
            periodTipsLayout.setVisibility(View.GONE);
            dayDataLayout.setVisibility(View.GONE);
            futrueTimeLayout.setVisibility(View.VISIBLE);
            futureDesc.setText("预测当日处于" + currentDayPeriodType);
        } else {
            periodTipsLayout.setVisibility(View.VISIBLE);
            dayDataLayout.setVisibility(View.VISIBLE);
            futrueTimeLayout.setVisibility(View.GONE);
            initDataLayout(currentDay);
        }
    }

    @Override
    public void onYearChange(int year) {
        mTextMonthDay.setText(String.valueOf(year));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            StatusBarUtils.setStatusBarLightMode(getActivity());
            if (contentTitle != null) {
                String[] analysis = getContentByIndex(getNum(1, 12));
                contentTitle.setText(analysis[0]);
                content.setText(analysis[1]);
            }
            if (DataLink.checkInteractionState()) {
                if (interactionAd == null) {
                    interactionAd = new PangleInteractionAd();
                }
                interactionAd.loadAd(getActivity());
            }
        }
    }

    public interface SexualLoveCallBack {
        void execute();
    }

    /**
     * 加载性爱数据
     */
    private void loadSexualLoveData() {
        // This flag is raised on every load, including loads that only display data.
        DataLink.reloadAnalysisSexualLove = true;
        SexualLoveDao sexualLoveDao = new SexualLoveDao(getContext());
        List<SexualLove> sexualLoves = sexualLoveDao.findAll(currentDay);
        if (sexualLoves == null || sexualLoves.size() == 0) {
            sexualLoveAdd.setVisibility(View.VISIBLE);
            sexualLoveContent.setVisibility(View.GONE);
        } else {
            sexualLoveAdd.setVisibility(View.GONE);
            sexualLoveContent.setVisibility(View.VISIBLE);
            // The list's last element is shown. When there is more than one record, the text is
            // prefixed to say so.
            SexualLove sexualLove = sexualLoves.get(sexualLoves.size() - 1);
            String content = (sexualLoves.size() > 1 ? "记录多次\n末次时间" : "") + sexualLove.getTime() + "," + UserData.getSexualLoveTypeStr(sexualLove.getType());
            sexualLoveContent.setText(content);
        }
    }

    public interface PeriodRecordCallBack {
        void execute();
    }

    /**
     * 加载经期记录数据
     */
    private void loadPeriodRecordData() {
        PeriodRecordDao periodRecordDao = new PeriodRecordDao(getContext());
        PeriodRecord periodRecord = periodRecordDao.findByDay(currentDay);
        if (periodRecord == null) {
            periodRecordAdd.setVisibility(View.VISIBLE);
            periodRecordContent.setVisibility(View.GONE);
        } else {
            periodRecordAdd.setVisibility(View.GONE);
            periodRecordContent.setVisibility(View.VISIBLE);
            String content = UserData.getPeriodRecordDesc(periodRecord);
            periodRecordContent.setText(content);
        }
    }

    public interface PeriodSymptomCallBack {
        void execute();
    }

    /**
     * 加载经期症状数据
     */
    private void loadPeriodSymptomData(PeriodSymptomDialog symptomDialog) {
        // The dialog is passed in because its getDesc formats the stored symptom row.
        DataLink.reloadAnalysisSymptom = true;
        PeriodSymptomDao periodSymptomDao = new PeriodSymptomDao(getContext());
        PeriodSymptom periodSymptom = periodSymptomDao.findByDay(currentDay);
        if (periodSymptom == null) {
            symptomAdd.setVisibility(View.VISIBLE);
            symptomContent.setVisibility(View.GONE);
        } else {
            symptomAdd.setVisibility(View.GONE);
            symptomContent.setVisibility(View.VISIBLE);
            String content = symptomDialog.getDesc(periodSymptom);
            symptomContent.setText(content);
        }
    }

    public interface PeriodDataCallBack {
        void execute();
    }

    /**
     * 加载体重、体温、饮水和心情数据
     */
    private void loadPeriodDataData() {
        DataLink.reloadAnalysisData = true;
        PeriodData periodData = periodDataDao.findByDay(currentDay);
        // All four panels are reset to their "add" state first, so a day without data does not
        // keep the previous day's values.
        weightAdd.setVisibility(View.VISIBLE);
        weightContent.setVisibility(View.GONE);
        temperatureAdd.setVisibility(View.VISIBLE);
        temperatureContent.setVisibility(View.GONE);
        waterAdd.setVisibility(View.VISIBLE);
        waterContent.setVisibility(View.GONE);
        moodAdd.setVisibility(View.VISIBLE);
        moodContent.setVisibility(View.GONE);
        if (periodData != null) {
            if (!StringUtils.isEmpty(periodData.getWeight())) {
                weightAdd.setVisibility(View.GONE);
                weightContent.setVisibility(View.VISIBLE);
                weightContent.setText(periodData.getWeight() + "kg");
            }
            if (!StringUtils.isEmpty(periodData.getTemperature())) {
                temperatureAdd.setVisibility(View.GONE);
                temperatureContent.setVisibility(View.VISIBLE);
                temperatureContent.setText(periodData.getTemperature() + "℃");
            }
            if (!StringUtils.isEmpty(periodData.getWater())) {
                waterAdd.setVisibility(View.GONE);
                waterContent.setVisibility(View.VISIBLE);
                waterContent.setText(periodData.getWater() + "ml");
            }
            // A mood of null or 0 counts as not recorded. Otherwise the icon resource id and the
            // text are read from the map that UserData.getPeriodMood returns.
            if (periodData.getMood() != null && periodData.getMood() != 0) {
                moodAdd.setVisibility(View.GONE);
                moodContent.setVisibility(View.VISIBLE);
                Map<String, Object> mood = UserData.getPeriodMood(periodData.getMood());
                moodIcon.setImageDrawable(getResources().getDrawable((Integer) mood.get("icon")));
                moodText.setText((String) mood.get("text"));
            }
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    /**
     * Returns a value from start to end - 1, since nextInt excludes its bound. getNum(1, 11) gives
     * 1 to 10. If end is not greater than start, it returns 0.
     */
    public static int getNum(int start, int end) {
        if (end > start) {
            return new Random().nextInt(end - start) + start;
        }
        return 0;
    }

    /**
     * Maps an index from 1 to 11 to a title and content string pair. Any other index, including
     * the 0 from getNum, returns two empty strings.
     */
    private String[] getContentByIndex(int index) {
        String[] res = new String[2];
        String title = "";
        String content = "";
        if (index == 1) {
            title = PeriodApplication.getInstance().getResources().getString(R.string.analysis_title_1);
            content = PeriodApplication.getInstance().getResources().getString(R.string.analysis_content_1);
        } else if (index == 2) {
            title = PeriodApplication.getInstance().getResources().getString(R.string.analysis_title_2);
            content = PeriodApplication.getInstance().getResources().getString(R.string.analysis_content_2);
        } else if (index == 3) {
            title = PeriodApplication.getInstance().getResources().getString(R.string.analysis_title_3);
            content = PeriodApplication.getInstance().getResources().getString(R.string.analysis_content_3);
        } else if (index == 4) {
            title = PeriodApplication.getInstance().getResources().getString(R.string.analysis_title_4);
            content = PeriodApplication.getInstance().getResources().getString(R.string.analysis_content_4);
        } else if (index == 5) {
            title = PeriodApplication.getInstance().getResources().getString(R.string.analysis_title_5);
            content = PeriodApplication.getInstance().getResources().getString(R.string.analysis_content_5);
        } else if (index == 6) {
            title = PeriodApplication.getInstance().getResources().getString(R.string.analysis_title_6);
            content = PeriodApplication.getInstance().getResources().getString(R.string.analysis_content_6);
        } else if (index == 7) {
            title = PeriodApplication.getInstance().getResources().getString(R.string.analysis_title_7);
            content = PeriodApplication.getInstance().getResources().getString(R.string.analysis_content_7);
        } else if (index == 8) {
            title = PeriodApplication.getInstance().getResources().getString(R.string.analysis_title_8);
            content = PeriodApplication.getInstance().getResources().getString(R.string.analysis_content_8);
        } else if (index == 9) {
            title = PeriodApplication.getInstance().getResources().getString(R.string.analysis_title_9);
            content = PeriodApplication.getInstance().getResources().getString(R.string.analysis_content_9);
        } else if (index == 10) {
            title = PeriodApplication.getInstance().getResources().getString(R.string.analysis_title_10);
            content = PeriodApplication.getInstance().getResources().getString(R.string.analysis_content_10);
        } else if (index == 11) {
            title = PeriodApplication.getInstance().getResources().getString(R.string.analysis_title_11);
            content = PeriodApplication.getInstance().getResources().getString(R.string.analysis_content_11);
        }
        res[0] = title;
        res[1] = content;
        return res;
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.setStatusBarLightMode(getActivity());
        // DataLink.reloadPeriod triggers a full redraw for the selected day. It is reset first, so
        // each request redraws once.
        if (DataLink.reloadPeriod) {
            DataLink.reloadPeriod = false;
            // The map and the calendar marks are cleared before initData, otherwise marks of
            // deleted or moved periods would stay.
            map.clear();
            mCalendarView.clearSchemeDate();
            initData(currentDay);
        }
    }
}

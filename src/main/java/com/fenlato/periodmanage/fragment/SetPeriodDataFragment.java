/*
 * A setup screen where the user picks the start date of the last period, the usual cycle length
 * and the usual number of bleeding days, then confirms. Picker callbacks write into one in-memory
 * Period and update the matching text views. The toMain click checks that all three values are
 * set, inserts the Period through PeriodDao and reads the latest row back. It then pushes cycle
 * and duration into UserData, raises DataLink.reloadAnalysisPeriod, starts MainActivity and
 * finishes the host activity. initViews must run before any click, because it creates both the DAO
 * and the Period that the handlers use.
 */
package com.fenlato.periodmanage.fragment;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.activity.MainActivity;
import com.fenlato.periodmanage.base.BaseFragment;
import com.fenlato.periodmanage.core.DataLink;
import com.fenlato.periodmanage.core.UserData;
import com.fenlato.periodmanage.database.dao.PeriodDao;
import com.fenlato.periodmanage.database.entity.Period;
import com.fenlato.periodmanage.utils.DateUtil;
import com.fenlato.periodmanage.utils.ToastUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;

/**
 * 设置基础信息
 */
@Page(anim = CoreAnim.none)
public class SetPeriodDataFragment extends BaseFragment{

    /**
     * Filled by the generated binding class and set back to null when the bindings are released.
     */
    @BindView(R.id.jqLastTime)
    TextView jqLastTime;

    @BindView(R.id.jqCycle)
    TextView jqCycle;

    @BindView(R.id.jqcxDay)
    TextView jqcxDay;

    //周期选项
    private int cycleSelectOption = 0;
    /**
     * Index into UserData.mDays that is preselected when the duration picker opens. Each setJqDay
     * click resets it to 5 first, so a previous choice is not remembered across openings.
     */
    private int daySelectOption = 0;

    /**
     * Collects the user's choices. After a successful save it is replaced by the row read back
     * from the database.
     */
    private Period period;
    private PeriodDao periodDao;
    /**
     * Built on the first date click and reused, so later openings show the same picker instance.
     */
    private TimePickerView mDatePicker;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        // The left title-bar item is hidden, so the bar offers no way back from this screen.
        titleBar.setLeftVisible(false);
        titleBar.getCenterText().setText("经期设置");
        titleBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        return titleBar;
    }

    @Override
    protected void initViews() {
        // Both objects are created per view setup. The DAO is built from getContext(), and the
        // Period starts empty, so every field is unset until a picker fills it.
        periodDao = new PeriodDao(getContext());
        period = new Period();
    }

    @OnClick({R.id.setJqLastTime, R.id.setJqCycle, R.id.setJqDay, R.id.toMain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setJqLastTime:
                showDatePickerDialog();
                break;
            case R.id.setJqCycle:
                //默认选项
                cycleSelectOption = 12;
                // Because index 12 is set just before opening, the picker always starts at
                // UserData.mCycles[12], not at the last position chosen.
                showJqCycleDialog();
                break;
            case R.id.setJqDay:
                //默认选项
                daySelectOption = 5;
                showJqDayDialog();
                break;
            // Checks run in the order date, cycle, duration, and only the first missing value is
            // reported. A cycle or duration of 0 counts as unset, the same as null.
            case R.id.toMain:
                //存储当前数据
                if(StringUtils.isEmpty(period.getStartTime())){
                    ToastUtils.error("请设置上一次月经开始日期!");
                }else if(period.getMenstrualCycle() == null || period.getMenstrualCycle() == 0){
                    ToastUtils.error("请设置月经持续周期天数!");
                }else if(period.getDurationOfMenstrual() == null || period.getDurationOfMenstrual() == 0){
                    ToastUtils.error("请设置月经持续天数!");
                }else{
                    // The saved row is read back with findLastPeriod and replaces the in-memory
                    // object. A null result is reported as failure, and the picked values stay.
                    periodDao.insert(period);
                    //再取出来
                    Period saved = periodDao.findLastPeriod();
                    if(saved == null){
                        ToastUtils.error("设置失败!");
                    }else{
                        period = saved;
                        //设置到用户数据缓存
                        UserData.setPublicParam(period.getMenstrualCycle(),period.getDurationOfMenstrual());
                        // Raises the shared DataLink.reloadAnalysisPeriod flag before MainActivity
                        // is started.
                        DataLink.reloadAnalysisPeriod = true;
                        //跳转并关闭
                        ActivityUtils.startActivity(MainActivity.class);
                        // Finishing the host activity after starting MainActivity takes this setup
                        // screen off the back stack.
                        this.getActivity().finish();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 周期
     */
    private void showJqCycleDialog() {
        // Only the first-level position options1 is used. The entry at that position in
        // UserData.mCycles is turned into an Integer with Integer.valueOf, stored in the Period
        // and shown with the 天 suffix.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), (v, options1, options2, options3) -> {
            //返回的分别是三个级别的选中位置
            cycleSelectOption = options1;

            //保存选中项
            period.setMenstrualCycle(Integer.valueOf(UserData.mCycles[cycleSelectOption]));
            jqCycle.setText( period.getMenstrualCycle() + "天");

            return false;
        })
                .setTitleText("平均多久来一次月经")
                .setSelectOptions(cycleSelectOption)
                .build();

        // The same UserData.mCycles feeds the picker rows and the lookup in the callback, so the
        // selected positions line up with the stored values.
        pvOptions.setPicker(UserData.mCycles);
        pvOptions.show();
    }

    /**
     * 月经持续天数
     */
    private void showJqDayDialog(){

        // Same pattern as the cycle picker: options1 indexes UserData.mDays, and the value is
        // stored as the duration and shown on jqcxDay.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), (v, options1, options2, options3) -> {
            //返回的分别是三个级别的选中位置
            daySelectOption = options1;
            //保存选中项
            period.setDurationOfMenstrual(Integer.valueOf(UserData.mDays[daySelectOption]));
            jqcxDay.setText( period.getDurationOfMenstrual() + "天");
            return false;
        })
                .setTitleText("平均月经来潮几天？")
                .setSelectOptions(daySelectOption)
                .build();

        // The rows come from UserData.mDays, the array the callback indexes, keeping positions
        // consistent.
        pvOptions.setPicker(UserData.mDays);

        pvOptions.show();
    }

    /**
     * 开始时间
     */
    private void showDatePickerDialog() {
        //初始化时间选择器
        if (mDatePicker == null) {
            // 时间选择器
            mDatePicker = new TimePickerBuilder(getContext(), (date, v) -> {
                // A date is stored only when getTwoDay(dateStr, today) is at most 0 and
                // getTwoDay(today, dateStr) is at most 60. A rejected pick leaves the earlier
                // start time and label unchanged.
                String dateStr = DateUtil.dateToStr(date);
                long betWeen = DateUtil.getTwoDay(dateStr, DateUtil.getStringDateShort());

                if(betWeen > 0){
                    ToastUtils.error("无法设置未来的日子!");
                }else if(DateUtil.getTwoDay(DateUtil.getStringDateShort(),dateStr) > 60){
                    ToastUtils.error("无法设置太久远的日子!");
                }else{
                    //先组装成数据
                    period.setStartTime(dateStr);
                    jqLastTime.setText(dateStr);
                }
            })
                    .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                    .setTitleText("上一次月经开始日期")
                    .build();
        }
        // The callback writes into whatever period currently holds, so a pick after a save would
        // change the row object read back from the database.
        mDatePicker.show();
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id used by the bindings and click handlers of this
        // fragment.
        return R.layout.fragment_set_period_data;
    }

}

/*
 * Lets the user set the latest period's start date, average cycle length and average duration,
 * then saves them. initViews loads the most recent Period from PeriodDao, or starts an empty one,
 * and the three pickers write straight into that shared object. On save it validates the three
 * values and either inserts a new record, or updates the existing one together with the record
 * before it. It then reloads the latest period, pushes its values into UserData, sets both
 * DataLink reload flags and returns to the previous page.
 */
package com.fenlato.periodmanage.fragment;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.periodmanage.R;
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
import com.xuexiang.xutil.common.StringUtils;

import java.util.Calendar;
import java.util.Date;

@Page(anim = CoreAnim.none)
public class LastPeriodFragment extends BaseFragment {

    @BindView(R.id.jqCycle)
    TextView jqCycle;
    @BindView(R.id.jqLastTime)
    TextView jqLastTime;
    @BindView(R.id.jqcxDay)
    TextView jqcxDay;
    /**
     * Built on first use and reused afterwards. Its preset date is therefore taken only once, from
     * the period as it stood when the picker was first opened.
     */
    private TimePickerView mDatePicker;
    private PeriodDao periodDao;
    //最近一次的经期记录
    private Period period;
    /**
     * Default of 28 days, used when no cycle has been stored. It is converted to a picker position
     * in showJqCycleDialog.
     */
    private int cycleSelectOption = 28;
    /**
     * Default of 6 days, converted to a picker position in showJqDayDialog.
     */
    private int daySelectOption = 6;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.getCenterText().setText("经期设置");
        titleBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set_last_period;
    }

    @Override
    protected void initViews() {
        periodDao = new PeriodDao(getContext());
        // With a stored record, the labels and picker defaults show its values and its id is kept,
        // so save takes the update branch. Otherwise the labels keep their layout text and save
        // inserts.
        period = periodDao.findLastPeriod();
        if(period!=null) {
            jqCycle.setText(period.getMenstrualCycle() + "天");
            jqcxDay.setText(period.getDurationOfMenstrual() + "天");
            jqLastTime.setText(period.getStartTime());
            cycleSelectOption = period.getMenstrualCycle();
            daySelectOption = period.getDurationOfMenstrual();
        }else {
            period = new Period();
        }

    }
    @OnClick({R.id.setJqCycle, R.id.setJqDay, R.id.setJqLastTime, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setJqCycle:
                // Recomputed from the period on every open. The picker therefore starts at the
                // current cycle, and the list position that the callback stores in this field is
                // never used as a day count.
                cycleSelectOption = period!=null&&period.getMenstrualCycle()!=null?period.getMenstrualCycle():28;
                showJqCycleDialog();
                break;
            case R.id.setJqDay:
                daySelectOption = period!=null&&period.getDurationOfMenstrual()!=null?period.getDurationOfMenstrual():6;
                showJqDayDialog();
                break;
            case R.id.setJqLastTime:
                showDatePickerDialog();
                break;
            case R.id.save:
                // Checks run in the order start date, then cycle, then duration. Only the first
                // failing check shows a message, and nothing is written until all three pass. A
                // cycle or duration of zero counts as unset.
                if(StringUtils.isEmpty(period.getStartTime())){
                    ToastUtils.error("请设置上一次月经开始日期!");
                    break;
                }
                if(period.getMenstrualCycle()==null||period.getMenstrualCycle()==0){
                    ToastUtils.error("请设置月经持续周期天数!");
                    break;
                }
                if(period.getDurationOfMenstrual()==null||period.getDurationOfMenstrual()==0){
                    ToastUtils.error("请设置月经持续天数!");
                    break;
                }
                //保存大姨妈信息
                if(period.getId()==null) {
                    periodDao.insert(period);
                }else{
                    //查找上一次大姨妈
                    Period bPeriod = periodDao.findBeforePeriod(period.getStartTime());
                    if(bPeriod!=null){
                        //设置上一次大姨妈结束时间
                        bPeriod.setEndTime(DateUtil.getPreDay(period.getStartTime(),-1));
                        //期间总月经周期天数
                        bPeriod.setMenstrualCycle(DateUtil.getTwoDay(period.getStartTime(),bPeriod.getStartTime()));
                        periodDao.update(bPeriod);
                    }
                    periodDao.update(period);
                }
                // Reloaded from storage rather than reusing the in-memory object, so UserData
                // receives whatever is now stored as the latest period. A null result is reported
                // as failure and the page stays open.
                period = periodDao.findLastPeriod();
                if(period==null){
                    ToastUtils.error("设置失败!");
                    break;
                }
                //更新配置
                UserData.setPublicParam(period.getMenstrualCycle(),period.getDurationOfMenstrual());
                ToastUtils.success("设置成功!");
                // Both flags are set so other screens know to reload period data. This happens
                // only after a successful save.
                DataLink.reloadPeriod = true;
                DataLink.reloadAnalysisPeriod = true;
                popToBack();
                break;
            default:
                break;
        }
    }

    private void showJqCycleDialog() {
        // 条件选择器
        OptionsPickerView cyclePv = new OptionsPickerBuilder(getContext(), (v, options1, options2, options3) -> {
            //返回的分别是三个级别的选中位置
            cycleSelectOption = options1;
            period.setMenstrualCycle(Integer.valueOf(UserData.mCycles[options1]));
            jqCycle.setText(period.getMenstrualCycle()+"天");
            return false;
        }).setTitleText("平均多久来一次月经").build();
        cyclePv.setPicker(UserData.mCycles);//一级选择器
        // Subtracting 16 turns the day count into a list position. For example, 28 days maps to
        // position 12.
        cyclePv.setSelectOptions(cycleSelectOption-16);
        cyclePv.show();
    }
    private void showJqDayDialog() {
        // 条件选择器
        OptionsPickerView dayPv = new OptionsPickerBuilder(getContext(), (v, options1, options2, options3) -> {
            //返回的分别是三个级别的选中位置
            daySelectOption = options1;
            // Picked text from UserData.mDays is parsed with Integer.valueOf, so each entry must
            // be a plain integer string or this throws.
            period.setDurationOfMenstrual(Integer.valueOf(UserData.mDays[options1]));
            jqcxDay.setText(period.getDurationOfMenstrual()+"天");
            return false;
        }).setTitleText("平均月经来潮几天？")
                .setSelectOptions(daySelectOption-2)
                .build();
        dayPv.setPicker(UserData.mDays);//一级选择器
        dayPv.show();
    }

    private void showDatePickerDialog(){
        if (mDatePicker == null) {
            mDatePicker = new TimePickerBuilder(getContext(), (date, v) -> {
                String startTime = DateUtil.dateToStr(date);
                // getTwoDay(a, b) is positive when a falls after b, so any date later than today
                // is rejected. A rejected date leaves the period and its label unchanged.
                if(DateUtil.getTwoDay(startTime,DateUtil.getStringDateShort())>0){
                    ToastUtils.error("无法设置未来的日子!");
                }else if(DateUtil.getTwoDay(DateUtil.getStringDateShort(),startTime)>60){
                    ToastUtils.error("无法设置太久远的日子!");
                }else {
                    period.setStartTime(startTime);
                    jqLastTime.setText(startTime);
                }
            })
                    .setDate(getDefaultDate())
                    .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                    .setTitleText("上一次月经开始日期")
                    .build();
        }
        mDatePicker.show();

    }
    /**
     * Returns today when there is no period or no start time yet. Otherwise it parses the stored
     * start date so the picker opens on it.
     */
    private Calendar getDefaultDate(){
        if(period==null){
            return Calendar.getInstance();
        }
        Date currentDate = StringUtils.isEmpty(period.getStartTime())?DateUtil.getNow():DateUtil.strToDate(period.getStartTime());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        return calendar;
    }


}

/*
 * Binds Period records into the rows of a recycler list. A record whose id is null or zero is
 * treated as the header row and shows column titles. Any other record shows its start date, its
 * length in days, and either its cycle length or a current-cycle label.
 */
package com.fenlato.periodmanage.adapter;

import androidx.annotation.NonNull;

import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.database.entity.Period;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.common.StringUtils;

import java.util.List;

public class PeriodAdapter extends BaseRecyclerAdapter<Period> {

    @Override
    protected int getItemLayoutId(int viewBindType) {
        return R.layout.adapter_period_item;
    }

    private List<Period> items; //数据源

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, Period item) {
        if (item != null) {
            if (item.getId() == null || item.getId() == 0) {
                holder.text(R.id.startTime, "姨妈开始时间");
                holder.text(R.id.durationOfMenstrual, "姨妈天数");
                holder.text(R.id.cycle, "周期");
            } else {
                holder.text(R.id.startTime, item.getStartTime());
                holder.text(R.id.durationOfMenstrual, item.getDurationOfMenstrual() + "");
                // A null or empty end time marks a period still in progress, so a label is shown
                // in place of the cycle number.
                if (StringUtils.isEmpty(item.getEndTime())) {
                    holder.text(R.id.cycle, "当前周期");
                } else {
                    holder.text(R.id.cycle, item.getMenstrualCycle() + "");
                }
            }
        }
    }

}

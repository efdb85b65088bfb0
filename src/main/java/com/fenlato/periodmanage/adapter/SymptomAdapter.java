/*
 * Binds PeriodSymptom records into rows showing a date and a list of symptoms. A record with a
 * null or zero id is the header row and shows column titles. Any other row shows its day, with its
 * day description in parentheses when one is present, and the symptom descriptions from
 * PeriodSymptomDialog joined into one line.
 */
package com.fenlato.periodmanage.adapter;

import androidx.annotation.NonNull;

import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.database.entity.PeriodSymptom;
import com.fenlato.periodmanage.dialog.PeriodSymptomDialog;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.common.StringUtils;

import java.util.List;

public class SymptomAdapter extends BaseRecyclerAdapter<PeriodSymptom> {

    @Override
    protected int getItemLayoutId(int viewBindType) {
        return R.layout.adapter_period_symptom_item;
    }

    private List<PeriodSymptom> items; //数据源

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, PeriodSymptom item) {
        if (item != null) {
            if (item.getId() == null || item.getId() == 0) {
                holder.text(R.id.time, "症状日期");
                holder.text(R.id.content, "症状内容");
            } else {
                // When the day description is null or empty, the parentheses are left out and only
                // the day is shown.
                holder.text(R.id.time, item.getDay() + (StringUtils.isEmpty(item.getDayDesc()) ? "" : "(" + item.getDayDesc() + ")"));
                holder.text(R.id.content, getContent(item));
            }

        }
    }

    /**
     * Joins the description list with semicolons and no trailing separator; for example, ["a",
     * "b"] gives "a;b". A null or empty list gives an empty string.
     */
    private String getContent(PeriodSymptom item) {
        List<String> list = PeriodSymptomDialog.getDescList(item);
        String content ="";
        if (list != null&&list.size()>0) {
            for (int i=0;i<list.size();i++) {
                if (i==list.size()-1){
                    content += list.get(i);
                }else {
                    content += list.get(i)+";";
                }

            }
        }
        return content;
    }
}

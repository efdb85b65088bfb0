/*
 * Binds PeriodData records into two-column rows, a date and one measured value, chosen by the type
 * given at construction. A record with a null or zero id is the header row and shows the column
 * titles for that type. For mood records, a mood icon is shown next to the text as well.
 */
package com.fenlato.periodmanage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.database.entity.PeriodData;
import com.fenlato.periodmanage.dialog.PeriodDataDialog;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class PeriodDataAdapter extends BaseRecyclerAdapter<PeriodData> {

    private int type; //记录的类型 1代表记录体重 2体温 3心情 4喝水量

    public PeriodDataAdapter(int type) {
        this.type = type;
    }

    @Override
    protected int getItemLayoutId(int viewBindType) {
        return R.layout.adapter_period_data_item;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, PeriodData item) {
        if (item != null) {
            // The header row is marked by an id of null or 0, so it carries no date or value of
            // its own.
            if (item.getId() == null || item.getId() == 0) {
                holder.text(R.id.time, "记录日期");
                holder.text(R.id.content, getTitle(type));
            } else {
                holder.text(R.id.time, item.getDay());
                // Only mood rows (type 3) use the icon view; the other types show text alone.
                if (type == 3) {
                    holder.visible(R.id.mood, View.VISIBLE);
                    ImageView mipmapImageView = (ImageView) holder.findViewById(R.id.mood);
                    ImageLoader.get().loadImage(mipmapImageView, getMoodIcon(item.getMood()));
                }
                holder.text(R.id.content, getContent(item, type));
            }
        }
    }

    /**
     * Maps mood codes 1 to 5 to their icons, and any other code falls back to the first icon. mood
     * must not be null, because == unboxes it.
     */
    private Object getMoodIcon(Integer mood) {
        if (mood == 1) {
            return R.mipmap.mood_select_1;
        } else if (mood == 2) {
            return R.mipmap.mood_select_2;
        } else if (mood == 3) {
            return R.mipmap.mood_select_3;
        } else if (mood == 4) {
            return R.mipmap.mood_select_4;
        } else if (mood == 5) {
            return R.mipmap.mood_select_5;
        }
        return R.mipmap.mood_select_1;
    }

    private String getContent(PeriodData item, int type) {
        // Picks the field that matches type and appends its unit; for example, type 2 with a
        // temperature of 36.5 gives "36.5℃". An unknown type gives an empty string.
        return type == 1 ? item.getWeight() + "KG" : type == 2 ? item.getTemperature() + "℃" : type == 3 ? PeriodDataDialog.getMoodDesc(item.getMood()) : type == 4 ? item.getWater() + "ML" : "";
    }

    private String getTitle(int type) {
        // Gives the header label for the value column, or an empty string for an unknown type.
        return type == 1 ? "体重" : type == 2 ? "体温" : type == 3 ? "心情值" : type == 4 ? "喝水量" : "";
    }
}

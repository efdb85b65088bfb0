/*
 * Binds SexualLove records into rows showing the date and time plus the contraception method as an
 * icon and a label. A record with a null or zero id is the header row: it shows column titles and
 * hides the icon.
 */
package com.fenlato.periodmanage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.database.entity.SexualLove;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import java.util.List;

public class SexualLoveAdapter extends BaseRecyclerAdapter<SexualLove> {

    @Override
    protected int getItemLayoutId(int viewBindType) {
        return R.layout.adapter_sexuallove_item;
    }

    private List<SexualLove> items; //数据源

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, SexualLove item) {
        if (item != null) {
            if (item.getId() == null || item.getId() == 0) {
                holder.text(R.id.time, "爱爱时间");
                holder.text(R.id.type, "措施方式");
                holder.visible(R.id.icon, View.GONE);
            } else {
                holder.visible(R.id.icon, View.VISIBLE);
                // Types outside 1 to 4 keep the icon id of 0 and an empty label.
                int typeIcon = 0;
                String typeStr = "";
                if (item.getType() == 1) {
                    typeIcon = R.mipmap.sexual_love_1;
                    typeStr = "避孕套";
                } else if (item.getType() == 2) {
                    typeIcon = R.mipmap.sexual_love_2;
                    typeStr = "避孕药";
                } else if (item.getType() == 3) {
                    typeIcon = R.mipmap.sexual_love_3;
                    typeStr = "体外射精";
                } else if (item.getType() == 4) {
                    typeIcon = R.mipmap.sexual_love_4;
                    typeStr = "无措施";
                }
                ImageView imageView = (ImageView) holder.findViewById(R.id.icon);
                ImageLoader.get().loadImage(imageView, typeIcon);
                // The time column joins the record's day and time with a space.
                holder.text(R.id.time, item.getDay() + " " + item.getTime());
                holder.text(R.id.type, typeStr + "");
            }
        }
    }

}

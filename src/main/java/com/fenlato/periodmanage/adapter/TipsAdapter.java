/*
 * Binds Tips items into rows showing a title and a banner image, using the list given to the
 * constructor as its data.
 */
package com.fenlato.periodmanage.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.view.Tips;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import java.util.List;

public class TipsAdapter extends BaseRecyclerAdapter<Tips> {

    @Override
    protected int getItemLayoutId(int viewBindType) {
        return R.layout.adapter_tips;
    }

    private List<Tips> items; //数据源

    /**
     * The list is stored and also passed to refresh, so the rows show it as soon as the adapter is
     * attached.
     */
    public TipsAdapter(List<Tips> items) {
        this.items = items;
        refresh(items);
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, Tips tips) {
        if (tips != null) {
            holder.text(R.id.title, tips.getTitle());
            ImageView mipmapImageView = (ImageView) holder.findViewById(R.id.icon);
            // The banner value is handed to ImageLoader unchanged, so it must be a form that the
            // loader accepts.
            ImageLoader.get().loadImage(mipmapImageView, tips.getBanner());
        }
    }

}

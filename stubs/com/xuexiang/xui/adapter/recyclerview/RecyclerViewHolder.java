// Stand-in for XUI (com.xuexiang.xui), which no registry serves: a holder with view helpers.
package com.xuexiang.xui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public interface OnItemClickListener<T> {
        void onItemClick(View itemView, T item, int position);
    }

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public View findViewById(int id) {
        return itemView.findViewById(id);
    }

    public RecyclerViewHolder text(int id, CharSequence text) {
        ((TextView) findViewById(id)).setText(text);
        return this;
    }

    public RecyclerViewHolder textColorId(int id, int colorRes) {
        ((TextView) findViewById(id)).setTextColor(ContextCompat.getColor(itemView.getContext(), colorRes));
        return this;
    }

    public RecyclerViewHolder image(int id, int drawableRes) {
        ((ImageView) findViewById(id)).setImageResource(drawableRes);
        return this;
    }

    public RecyclerViewHolder visible(int id, int visibility) {
        findViewById(id).setVisibility(visibility);
        return this;
    }

    public RecyclerViewHolder click(int id, View.OnClickListener listener) {
        findViewById(id).setOnClickListener(listener);
        return this;
    }
}

/*
 * Binds an editable list of SexualLove entries in which each row has a method field and a time
 * field. The open or closed state of a row lives on the item itself: isSelect says the row is
 * expanded, and isSelectType says whether it shows the method picker (true) or the time wheel
 * (false). Tapping a field rewrites these flags on every item in mData and rebinds the whole list.
 * Picking a method or a time writes straight into the item and updates only that row's views.
 * Deleting a row removes it from mData and leaves only the last remaining row marked as expanded.
 */
package com.fenlato.periodmanage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.contract.OnTimeSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.core.UserData;
import com.fenlato.periodmanage.database.entity.SexualLove;
import com.fenlato.periodmanage.utils.DateUtil;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import java.util.List;

public class SexualLoveDataAdapter extends BaseRecyclerAdapter<SexualLove> {

    @Override
    protected int getItemLayoutId(int viewBindType) {
        return R.layout.adapter_sexual_love_item;
    }

    private List<SexualLove> items; //数据源

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, SexualLove data) {
        if (data != null) {
            holder.text(R.id.type, UserData.getSexualLoveTypeStr(data.getType()));
            ImageView imageView = (ImageView) holder.findViewById(R.id.typeIcon);
            ImageLoader.get().loadImage(imageView, getTypeIcon(data.getType()));

            holder.text(R.id.time, data.getTime());

            // Every binding first resets the row to collapsed with grey labels, because holders
            // are reused, and then the item's flags decide whether to reopen it.
            holder.visible(R.id.typeLayout, View.GONE);
            holder.visible(R.id.timeLayout, View.GONE);

            holder.textColorId(R.id.type, R.color.text_33);
            holder.textColorId(R.id.time, R.color.text_33);
            // The item's isSelectType flag picks which panel reopens: the method picker when it is
            // true, the time wheel when it is false.
            if (data.isSelect()) {
                selectLayout(holder, data.isSelectType(), data);
            }

            // position is captured at bind time. The tapped row is marked as open on the method
            // picker and every other row is cleared, so only this row stays expanded after the
            // refresh.
            holder.click(R.id.type, new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    //点击措施布局
                    for (int i = 0; i < mData.size(); i++) {
                        if (i == position) {
                            // If this row is already open on the method picker, its flags are left
                            // unchanged and its method layout is reapplied.
                            if (data.isSelect() && data.isSelectType()) {
                                selectLayout(holder, true, data);
                            } else {
                                mData.get(i).setSelect(true);
                                mData.get(i).setSelectType(true);
                            }
                        } else {
                            mData.get(i).setSelect(false);
                            mData.get(i).setSelectType(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            });
            // This mirrors the method tap, but opens the time wheel (isSelectType false) and
            // closes every other row.
            holder.click(R.id.time, new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    //点击时间布局
                    for (int i = 0; i < mData.size(); i++) {
                        if (i == position) {
                            if (data.isSelect() && !data.isSelectType()) {
                                selectLayout(holder, false, data);
                            } else {
                                mData.get(i).setSelect(true);
                                mData.get(i).setSelectType(false);
                            }
                        } else {
                            mData.get(i).setSelect(false);
                            mData.get(i).setSelectType(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            });

            // Choosing an option changes only this item and this holder; no full refresh is made,
            // so the other rows keep their state.
            holder.click(R.id.sexualLove1, new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    //点击选择避孕套
                    selectType(holder, data, 1);
                }
            });
            holder.click(R.id.sexualLove2, new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    //点击选择避孕药
                    selectType(holder, data, 2);
                }
            });
            holder.click(R.id.sexualLove3, new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    //点击选择体外射精
                    selectType(holder, data, 3);
                }
            });
            holder.click(R.id.sexualLove4, new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    //点击选择无措施
                    selectType(holder, data, 4);
                }
            });
            holder.click(R.id.delete, new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    //点击删除
                    mData.remove(position);
                    for (int i = 0; i < mData.size(); i++) {
                        if (i == mData.size() - 1) {
                            mData.get(i).setSelect(true);
                        } else {
                            mData.get(i).setSelect(false);
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }

    }

    /**
     * Writes the chosen code into the item, updates the label and icon, and reopens the method
     * panel so the check mark moves to the new choice.
     */
    private void selectType(@NonNull RecyclerViewHolder holder, SexualLove data, int type) {
        data.setType(type);
        holder.text(R.id.type, UserData.getSexualLoveTypeStr(data.getType()));
        holder.image(R.id.typeIcon, getTypeIcon(data.getType()));
        selectLayout(holder, true, data);
    }

    /**
     * When isType is true, the method label is highlighted and the method panel is shown, with a
     * check mark only on the option that matches the item's type. When it is false, the time label
     * is highlighted and the time wheel is shown and wired to the item.
     */
    private void selectLayout(@NonNull RecyclerViewHolder holder, boolean isType, SexualLove data) {
        holder.textColorId(R.id.type, isType ? R.color.colorPrimary : R.color.text_33);
        holder.textColorId(R.id.time, isType ? R.color.text_33 : R.color.colorPrimary);
        holder.visible(R.id.typeLayout, isType ? View.VISIBLE : View.GONE);
        holder.visible(R.id.timeLayout, isType ? View.GONE : View.VISIBLE);
        if (isType) {
            //显示选择的选项
            holder.visible(R.id.sexualLoveTypeIcon1, data.getType() == 1 ? View.VISIBLE : View.GONE);
            holder.visible(R.id.sexualLoveTypeIcon2, data.getType() == 2 ? View.VISIBLE : View.GONE);
            holder.visible(R.id.sexualLoveTypeIcon3, data.getType() == 3 ? View.VISIBLE : View.GONE);
            holder.visible(R.id.sexualLoveTypeIcon4, data.getType() == 4 ? View.VISIBLE : View.GONE);
        } else {
            TimeWheelLayout timePickerView = (TimeWheelLayout) holder.findViewById(R.id.timeWheel);
            // The wheel is preset only when the stored time differs from DateUtil.getTimeShort().
            // The stored time is read as HH:mm, taking the hour from characters 0 to 1 and the
            // minute from characters 3 to 4; for example, "21:05" gives 21 and 5.
            if (!DateUtil.getTimeShort().equals(data.getTime())) {
                timePickerView.setDefaultValue(TimeEntity.target(Integer.valueOf(data.getTime().substring(0, 2)), Integer.valueOf(data.getTime().substring(3, 5)), 0));
            }
            timePickerView.setOnTimeSelectedListener(new OnTimeSelectedListener() {
                @Override
                public void onTimeSelected(int hour, int minute, int second) {
                    // Hour and minute are zero-padded so the stored text keeps the HH:mm shape
                    // that the substring parse above relies on; for example, 9 and 5 become
                    // "09:05".
                    data.setTime((hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? "0" + minute : minute));
                    holder.text(R.id.time, data.getTime());
                }
            });
        }
    }

    /**
     * Maps method codes 1 to 4 to their icons, and any other code falls back to the first icon.
     * type must not be null, because == unboxes it.
     */
    private int getTypeIcon(Integer type) {
        if (type == 1) {
            return R.mipmap.sexual_love_1;
        } else if (type == 2) {
            return R.mipmap.sexual_love_2;
        } else if (type == 3) {
            return R.mipmap.sexual_love_3;
        } else if (type == 4) {
            return R.mipmap.sexual_love_4;
        }
        return R.mipmap.sexual_love_1;
    }

}

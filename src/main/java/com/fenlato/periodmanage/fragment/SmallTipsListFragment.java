/*
 * Shows a four-column grid of tips taken from DataLink.getTips(), with a title from
 * DataLink.getTipsTitle(). Tapping an item stores its details in the static
 * TipConstant.currentTips and opens TipsDetailActivity. The list screen and the detail screen
 * exchange data only through these static fields.
 */
package com.fenlato.periodmanage.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.activity.TipsDetailActivity;
import com.fenlato.periodmanage.adapter.TipsAdapter;
import com.fenlato.periodmanage.base.BaseFragment;
import com.fenlato.periodmanage.core.DataLink;
import com.fenlato.periodmanage.core.TipConstant;
import com.fenlato.periodmanage.view.Tips;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;

@Page(anim = CoreAnim.none)
public class SmallTipsListFragment extends BaseFragment {


    @BindView(R.id.tipsList)
    RecyclerView tipsList;

    /**
     * Created in initViews and kept so its item-click listener stays attached to the list.
     */
    TipsAdapter tipsAdapter;


    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        // The title is read once when the bar is built, so it reflects whatever DataLink holds at
        // that moment.
        titleBar.getCenterText().setText(DataLink.getTipsTitle());
        titleBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        return titleBar;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBarDarkMode(getActivity());
        //设置网格布局
        WidgetUtils.initGridRecyclerView(tipsList, 4, 0);

        //显示数据
        tipsAdapter = new TipsAdapter(DataLink.getTips());
        // The data list is read once here; later changes in DataLink are not picked up by this
        // adapter.
        tipsList.setAdapter(tipsAdapter);
        tipsAdapter.setOnItemClickListener(new RecyclerViewHolder.OnItemClickListener<Tips>() {
            @Override
            public void onItemClick(View itemView, Tips item, int position) {
                //小干货点击
                TipConstant.currentTips = TipConstant.getTipsDetail(item);
                // currentTips is set before the activity starts so the detail screen finds the
                // item ready. The position argument is not used.
                ActivityUtils.startActivity(TipsDetailActivity.class);

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_small_tips_list;
    }


}

/*
 * A menu screen of four tips entries. The first three write 1, 2 or 3 into the shared
 * DataLink.tipsType and open SmallTipsListActivity. The fourth opens PeriodTipsActivity directly
 * and leaves tipsType unchanged. initViews switches the status bar to dark mode.
 */
package com.fenlato.periodmanage.fragment;

import android.view.View;

import butterknife.OnClick;

import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.activity.PeriodTipsActivity;
import com.fenlato.periodmanage.activity.SmallTipsListActivity;
import com.fenlato.periodmanage.base.BaseFragment;
import com.fenlato.periodmanage.core.DataLink;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;

@Page(anim = CoreAnim.none)
public class SmallTipsFragment extends BaseFragment {


    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.getCenterText().setText("必读小贴士");
        titleBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        return titleBar;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBarDarkMode(getActivity());
    }


    /**
     * tip1 to tip3 differ only in the number passed to toTips; tip4 goes to a different activity.
     */
    @OnClick({R.id.tip1, R.id.tip2, R.id.tip3, R.id.tip4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tip1:
                toTips(1);
                break;
            case R.id.tip2:
                toTips(2);
                break;
            case R.id.tip3:
                toTips(3);
                break;
            case R.id.tip4:
                ActivityUtils.startActivity(PeriodTipsActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * tipsType is written before the activity starts, so static state read through DataLink holds
     * the chosen type when the next screen opens. Any int is accepted; there is no check here.
     */
    private void toTips(int tipsType) {
        DataLink.tipsType = tipsType;
        ActivityUtils.startActivity(SmallTipsListActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_small_tips;
    }


}

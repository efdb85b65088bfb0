/*
 * Shows the period tips page with a translucent status bar, no title bar and a tip-style native
 * ad, and pops back to the previous page when the back view is tapped.
 */
package com.fenlato.periodmanage.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.base.BaseFragment;
import com.fenlato.periodmanage.base.PangleNativeAd;
import com.fenlato.periodmanage.core.Constant;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(anim = CoreAnim.none)
public class PeriodTipsFragment extends BaseFragment {

    @BindView(R.id.ad_container)
    FrameLayout adView;
    PangleNativeAd pangleNativeAd;

    @Override
    protected void initViews() {
        // Translucent status bar with dark icons. Because initTitle returns null, the layout draws
        // under the status bar and supplies its own back control.
        StatusBarUtils.translucent(getActivity());
        StatusBarUtils.setStatusBarDarkMode(getActivity());
        // The ad is loaded once here through loadTipAd; unlike MineFragment, nothing reloads it on
        // resume or on a visibility change.
        if(Constant.checkAdState()) {
            pangleNativeAd = new PangleNativeAd();
            pangleNativeAd.loadTipAd(adView, getActivity());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_period_tips;
    }
    @Override
    protected TitleBar initTitle() {
        // Returning null means no TitleBar is created for this page.
        return null;
    }
    @OnClick({ R.id.back })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                popToBack();
                break;
            default:
                break;
        }
    }
}

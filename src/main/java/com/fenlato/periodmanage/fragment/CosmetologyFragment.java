/*
 * Shows a menu of eight skin-care entries under a primary-coloured title bar; tapping one opens a
 * web page whose address is Constant.service followed by cosmetology1.html through
 * cosmetology8.html.
 */
package com.fenlato.periodmanage.fragment;

import android.view.View;

import butterknife.OnClick;

import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.base.BaseFragment;
import com.fenlato.periodmanage.core.Constant;
import com.fenlato.periodmanage.utils.Utils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * 美容护肤
 */
@Page(anim = CoreAnim.none)
public class CosmetologyFragment extends BaseFragment {
    @Override
    protected TitleBar initTitle() {
        // Reuses the title bar built by BaseFragment and only overrides its centre text and
        // background colour.
        TitleBar titleBar = super.initTitle();
        titleBar.getCenterText().setText("美容护肤");
        titleBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cosmetology;
    }

    @Override
    protected void initViews() {
    }

    /**
     * SingleClick drops repeated clicks within a short interval, on top of the binding's own
     * debouncing.
     */
    @SingleClick
    @OnClick({R.id.cosmetology1, R.id.cosmetology2, R.id.cosmetology3, R.id.cosmetology4, R.id.cosmetology5, R.id.cosmetology6, R.id.cosmetology7, R.id.cosmetology8})
    public void onViewClicked(View view) {
        // Each id maps to the page with the same number; for example cosmetology3 opens
        // Constant.service + "cosmetology3.html". Any other id falls through with no action.
        switch (view.getId()){
            case R.id.cosmetology1:
                Utils.goWeb(getContext(), Constant.service+"cosmetology1.html");
                break;
            case R.id.cosmetology2:
                Utils.goWeb(getContext(), Constant.service+"cosmetology2.html");
                break;
            case R.id.cosmetology3:
                Utils.goWeb(getContext(), Constant.service+"cosmetology3.html");
                break;
            case R.id.cosmetology4:
                Utils.goWeb(getContext(), Constant.service+"cosmetology4.html");
                break;
            case R.id.cosmetology5:
                Utils.goWeb(getContext(), Constant.service+"cosmetology5.html");
                break;
            case R.id.cosmetology6:
                Utils.goWeb(getContext(), Constant.service+"cosmetology6.html");
                break;
            case R.id.cosmetology7:
                Utils.goWeb(getContext(), Constant.service+"cosmetology7.html");
                break;
            case R.id.cosmetology8:
                Utils.goWeb(getContext(), Constant.service+"cosmetology8.html");
                break;
        }
    }
}

/*
 * Lists six pregnancy-preparation articles and opens each one as a web page. A tap on row
 * preparationN builds Constant.service plus "preparationN.html" and passes it to Utils.goWeb with
 * the fragment's context. There are no views to set up and no ad. The title bar shows a fixed
 * heading on the primary colour.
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

@Page(anim = CoreAnim.none)
public class PreparationFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_preparation;
    }

    @Override
    protected void initViews() {


    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.getCenterText().setText("科学备孕");
        titleBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        return titleBar;
    }
    @SingleClick
    @OnClick({ R.id.preparation1, R.id.preparation2, R.id.preparation3, R.id.preparation4, R.id.preparation5, R.id.preparation6 })
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.preparation1:
                // For example, a tap on preparation3 loads Constant.service + "preparation3.html";
                // in every case the row number and the page number match.
                Utils.goWeb(getContext(), Constant.service+"preparation1.html");
                break;
            case R.id.preparation2:
                Utils.goWeb(getContext(), Constant.service+"preparation2.html");
                break;
            case R.id.preparation3:
                Utils.goWeb(getContext(), Constant.service+"preparation3.html");
                break;
            case R.id.preparation4:
                Utils.goWeb(getContext(), Constant.service+"preparation4.html");
                break;
            case R.id.preparation5:
                Utils.goWeb(getContext(), Constant.service+"preparation5.html");
                break;
            case R.id.preparation6:
                Utils.goWeb(getContext(), Constant.service+"preparation6.html");
                break;
            // Only ids outside the OnClick list reach this, and the binding never sends any.
            default:
                break;
        }
    }
}

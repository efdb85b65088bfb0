/*
 * Presents fourteen weight-loss plan entries under a fixed title and opens each one as a web page.
 * onViewClicked maps the tapped id reduceWeightPlanN to Constant.service +
 * "reduceWeightPlanN.html" and hands the result to Utils.goWeb with the fragment's context.
 * initViews sets nothing up, and there is no ad or bound field, so the page has no state of its
 * own beyond what BaseFragment provides.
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
public class ReduceWeightPlanFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reduce_weight;
    }

    @Override
    protected void initViews() {


    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        // The fixed heading replaces the default title text and sits on the primary colour.
        titleBar.getCenterText().setText("减肥计划");
        titleBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        return titleBar;
    }

    /**
     * The listed order (1, then 10 to 14, then 2 to 9) has no effect on dispatch: each click is
     * matched by id in the switch below, and every listed id has its own case.
     */
    @OnClick(
            { R.id.reduceWeightPlan1, R.id.reduceWeightPlan10, R.id.reduceWeightPlan11, R.id.reduceWeightPlan12, R.id.reduceWeightPlan13, R.id.reduceWeightPlan14, R.id.reduceWeightPlan2, R.id.reduceWeightPlan3, R.id.reduceWeightPlan4, R.id.reduceWeightPlan5, R.id.reduceWeightPlan6, R.id.reduceWeightPlan7, R.id.reduceWeightPlan8, R.id.reduceWeightPlan9 })
    @SingleClick
    public void onViewClicked(View v) {
        // Example: a tap on reduceWeightPlan12 matches its case and opens Constant.service +
        // "reduceWeightPlan12.html"; an unlisted id falls to default and does nothing.
        switch (v.getId()) {
           case R.id.reduceWeightPlan1:
                Utils.goWeb(getContext(), Constant.service+"reduceWeightPlan1.html");
                break;
           case R.id.reduceWeightPlan10:
                Utils.goWeb(getContext(), Constant.service+"reduceWeightPlan10.html");
                break;
           case R.id.reduceWeightPlan11:
                Utils.goWeb(getContext(), Constant.service+"reduceWeightPlan11.html");
                break;
           case R.id.reduceWeightPlan12:
                Utils.goWeb(getContext(), Constant.service+"reduceWeightPlan12.html");
                break;
           case R.id.reduceWeightPlan13:
                Utils.goWeb(getContext(), Constant.service+"reduceWeightPlan13.html");
                break;
           case R.id.reduceWeightPlan14:
                Utils.goWeb(getContext(), Constant.service+"reduceWeightPlan14.html");
                break;
           case R.id.reduceWeightPlan2:
                Utils.goWeb(getContext(), Constant.service+"reduceWeightPlan2.html");
                break;
           case R.id.reduceWeightPlan3:
                Utils.goWeb(getContext(), Constant.service+"reduceWeightPlan3.html");
                break;
           case R.id.reduceWeightPlan4:
                Utils.goWeb(getContext(), Constant.service+"reduceWeightPlan4.html");
                break;
           case R.id.reduceWeightPlan5:
                Utils.goWeb(getContext(), Constant.service+"reduceWeightPlan5.html");
                break;
           case R.id.reduceWeightPlan6:
                Utils.goWeb(getContext(), Constant.service+"reduceWeightPlan6.html");
                break;
           case R.id.reduceWeightPlan7:
                Utils.goWeb(getContext(), Constant.service+"reduceWeightPlan7.html");
                break;
           case R.id.reduceWeightPlan8:
                Utils.goWeb(getContext(), Constant.service+"reduceWeightPlan8.html");
                break;
           case R.id.reduceWeightPlan9:
                Utils.goWeb(getContext(), Constant.service+"reduceWeightPlan9.html");
                break;
            // Only ids outside the OnClick list reach this, and the binding never sends any, so
            // the branch is a no-op.
            default:
                break;
        }
    }



}

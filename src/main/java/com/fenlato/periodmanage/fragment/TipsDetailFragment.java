/*
 * Shows the detail page of one tip. initViews makes the status bar translucent and dark, and loads
 * a native ad into the ad container when ads are enabled. It then fills the title, the banner and
 * one inflated row per paragraph from the tip held in TipConstant.currentTips. The view fields are
 * filled by TipsDetailFragment_ViewBinding, which also routes back-button clicks to onViewClicked.
 * Both a missing tip and the back button pop this page.
 */
package com.fenlato.periodmanage.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.base.BaseFragment;
import com.fenlato.periodmanage.base.PangleNativeAd;
import com.fenlato.periodmanage.core.Constant;
import com.fenlato.periodmanage.core.TipConstant;
import com.fenlato.periodmanage.view.Tips;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.common.StringUtils;

import java.util.Map;

@Page(anim = CoreAnim.none)
public class TipsDetailFragment extends BaseFragment {
    @BindView(R.id.ad_container)
    FrameLayout adView;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.parLayout)
    LinearLayout parLayout;

    /**
     * Stays null unless Constant.checkAdState() returned true in initViews.
     */
    PangleNativeAd pangleNativeAd;

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.translucent(getActivity());
        StatusBarUtils.setStatusBarDarkMode(getActivity());

        // The ad request is made before the tip check, so it still starts when the page closes at
        // once for lack of a tip.
        if (Constant.checkAdState()){
            pangleNativeAd=new PangleNativeAd();
            pangleNativeAd.loadTipAd(adView,getActivity());
        }

        Tips tips=TipConstant.currentTips;
        // The tip is read from a static field that must be set before this page opens; with none
        // set, there is nothing to show.
        if(tips==null){
            popToBack();
        }else {
            // An empty or null title keeps whatever text the layout gives.
            if(!StringUtils.isEmpty(tips.getTitle())) {
                title.setText(tips.getTitle());
            }
            // getBanner holds a drawable resource id; 0 means no banner, so the layout's image is
            // left in place.
            if(tips.getBanner()!=0){
                banner.setImageDrawable(getResources().getDrawable(tips.getBanner()));
            }
            // Each map is one paragraph whose "title" and "content" values fill a new row; rows
            // are added to parLayout in list order.
            if(tips.getParagraphs()!=null && tips.getParagraphs().size()>0){
                for (Map<String, String> par:tips.getParagraphs()){
                    // The row is inflated without a parent, and addView below then attaches it to
                    // parLayout.
                    View view= LayoutInflater.from(getContext()).inflate(R.layout.tip_details_g,null,false);
                    ((TextView)view.findViewById(R.id.title)).setText(par.get("title"));
                    ((TextView)view.findViewById(R.id.content)).setText(par.get("content"));
                    parLayout.addView(view);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tips_detail;
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        // Only the back view is bound to this handler, so the id check always matches as bound.
        if(view.getId()==R.id.back){
            popToBack();
        }
    }

}

/*
 * Drives the "mine" page: it inflates fragment_mine, shows a native ad in ad_container while
 * Constant.checkAdState() allows it, and turns taps on five menu rows into screen launches or a
 * market page. An ad load can start from initViews, from onResume, and whenever the page becomes
 * visible to the user. The later two go through loadAd, which throttles loads with the shared
 * DataLink.nativeAdReloadTime value and may empty the container based on DataLink.adSetting. The
 * binding class fills adView and wires the clicks, so adView is usable only between bind and
 * unbind.
 */
package com.fenlato.periodmanage.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.activity.AboutActivity;
import com.fenlato.periodmanage.activity.FeedbackActivity;
import com.fenlato.periodmanage.activity.LastPeriodActivity;
import com.fenlato.periodmanage.activity.SmallTipsActivity;
import com.fenlato.periodmanage.base.BaseFragment;
import com.fenlato.periodmanage.base.PangleNativeAd;
import com.fenlato.periodmanage.core.Constant;
import com.fenlato.periodmanage.core.DataLink;
import com.fenlato.periodmanage.utils.DateUtil;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.StringUtils;

@Page(anim = CoreAnim.none)
public class MineFragment extends BaseFragment {
    @BindView(R.id.ad_container)
    FrameLayout adView;
    /**
     * Created by initViews or lazily by loadAd and then reused for later loads, so it stays null
     * while ads are off.
     */
    PangleNativeAd pangleNativeAd;

    @Override
    protected void initViews() {
        if(Constant.checkAdState()) {
            pangleNativeAd = new PangleNativeAd();
            pangleNativeAd.loadAd(adView, getActivity());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @OnClick({ R.id.about, R.id.feedback, R.id.good, R.id.littleTip, R.id.setLastPeriod })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                ActivityUtils.startActivity(FeedbackActivity.class);
                break;
            case R.id.good:
                // With no activity able to handle a market link, the tap does nothing.
                if (hasAnyMarketInstalled(getContext())) {
                    Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            case R.id.littleTip:
                ActivityUtils.startActivity(SmallTipsActivity.class);
                break;
            case R.id.about:
                ActivityUtils.startActivity(AboutActivity.class);
                break;
            case R.id.setLastPeriod:
                ActivityUtils.startActivity(LastPeriodActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 判断设备是否安装应用市场
     */
    public static boolean hasAnyMarketInstalled(Context context) {
        // Builds a probe intent for a market details link and asks the package manager which
        // activities resolve it; a non-empty result means at least one handler is installed. The
        // package id in the probe link is not this app's own.
        Intent intent = new Intent();
        intent.setData(Uri.parse("market://details?id=android.browser"));
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() != 0 ? true : false;
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        // The centre text is blanked and the left view hidden, leaving only the primary-colour
        // bar.
        titleBar.getCenterText().setText("");
        titleBar.disableLeftView();
        titleBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        return titleBar;
    }
    @Override
    public void onResume() {
        super.onResume();
        loadAd();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read again after super has stored it. Only when the page becomes visible
        // does this switch the status bar to light mode and try an ad load; hiding does nothing
        // here.
        if (getUserVisibleHint()) {
            StatusBarUtils.setStatusBarLightMode(getActivity());
            loadAd();
        }
    }

    /**
     * 加载广告
     */
    private void loadAd(){
        // A load runs when ads are enabled and either no reload time is recorded or
        // DateUtil.getTwoSec(now, nativeAdReloadTime) is above 60. For example, if it returns 45
        // the load is skipped and the else branch runs instead. This method never writes
        // nativeAdReloadTime itself.
        if(Constant.checkAdState() && (StringUtils.isEmpty(DataLink.nativeAdReloadTime)||DateUtil.getTwoSec(DateUtil.getStringDate(),DataLink
                    .nativeAdReloadTime)>60)) {
            if(pangleNativeAd==null){
                pangleNativeAd = new PangleNativeAd();
            }
            pangleNativeAd.loadAd(adView, getActivity());
        }else {
            // This branch runs both when ads are off and when a load comes too soon. The container
            // is emptied only if adSetting holds a non-empty value and getTwoSec(adSet, now) is 0
            // or more; otherwise any ad already shown stays.
            if(DataLink.adSetting!=null) {
                String adSet = DataLink.adSetting.getValue();
                if (!StringUtils.isEmpty(adSet)) {
                    if (DateUtil.getTwoSec(adSet, DateUtil.getStringDate()) > -1) {
                        adView.removeAllViews();
                    }
                }
            }
        }
    }
}

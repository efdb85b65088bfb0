/*
 * Holds app-wide static state that pages read and write to coordinate: ad reload stamps, the open
 * tab and tip category, and flags that tell the calendar and analysis sections to rebuild. Nothing
 * here is synchronized or persisted, so every value returns to its initial one when the process
 * restarts.
 */
package com.fenlato.periodmanage.core;

import com.fenlato.periodmanage.database.entity.Setting;
import com.fenlato.periodmanage.fragment.CloseADFragment;
import com.fenlato.periodmanage.utils.DateUtil;
import com.fenlato.periodmanage.view.Tips;
import com.xuexiang.xutil.common.StringUtils;

import java.util.List;

/**
 * State shared between the screens.
 */
public class DataLink {

    //去广告设置，value 为到期时间
    public static Setting adSetting;
    /**
     * Sent as the deviceId header by Constant.getHeader.
     */
    public static String device_id;
    //插屏广告上次加载时间
    public static String interactionAdAdReloadTime = "";
    //信息流广告上次加载时间
    public static String nativeAdReloadTime = "";
    //主页打开的标签，从 1 开始
    public static int mainLoadLayout = 1;
    //重新绘制日历
    public static boolean reloadPeriod = false;
    //分析页各部分重新加载，首次都要加载
    public static boolean reloadAnalysisPeriod = true;
    public static boolean reloadAnalysisSexualLove = true;
    public static boolean reloadAnalysisSymptom = true;
    public static boolean reloadAnalysisData = true;
    //小贴士类型 1-3
    public static int tipsType = 1;
    public static CloseADFragment.PayCallBack callBack;

    /**
     * An interstitial may load when ads are on and none loaded in the last 60 seconds.
     */
    public static boolean checkInteractionState() {
        // An empty stamp means no interstitial has loaded in this run; otherwise the seconds from
        // the stamp to now must exceed 60, so a stamp exactly 60 seconds old still blocks.
        return Constant.checkAdState() && (StringUtils.isEmpty(interactionAdAdReloadTime)
                || DateUtil.getTwoSec(DateUtil.getStringDate(), interactionAdAdReloadTime) > 60);
    }

    public static String getTipsTitle() {
        // tipsType must be 1 to 3 and indexes from zero: tipsType 2 gives TITLES[1], and anything
        // outside throws ArrayIndexOutOfBoundsException.
        return TipConstant.TITLES[tipsType - 1];
    }

    public static List<Tips> getTips() {
        return TipConstant.TIPS.get(tipsType - 1);
    }
}

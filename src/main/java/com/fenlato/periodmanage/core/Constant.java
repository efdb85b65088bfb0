package com.fenlato.periodmanage.core;

import com.fenlato.periodmanage.utils.DateUtil;
import com.fenlato.periodmanage.utils.MMKVUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * 服务器地址和公共方法
 */
public class Constant {

    /**
     * 服务器地址，以 / 结尾。默认是本机的替身服务器，可用系统属性 period.server 改。
     */
    public static String service = System.getProperty("period.server", "http://127.0.0.1:8080/");
    //版本检查，决定是否显示广告
    public static String version_link = service + "version";
    //意见反馈
    public static String feedback_link = service + "feedback";
    //去广告下单
    public static String alipay_link = service + "pay/alipay";
    public static String wechatpay_link = service + "pay/wechat";
    //支付状态查询
    public static String query_pay_link = service + "pay/query";
    //去广告协议
    public static String ad_agreement_url = service + "ad_agreement.html";
    //开屏广告位 id，由广告平台分配
    public static String ad_kp = "";

    public static IWXAPI wx_api;

    /**
     * A new map on each call, so callers may add their own headers.
     */
    public static Map<String, String> getHeader() {
        Map<String, String> header = new HashMap<>();
        header.put("deviceId", DataLink.device_id);
        return header;
    }

    /**
     * Ads are on when the version check stored "open" and no paid ad-free time is still running.
     */
    public static boolean checkAdState() {
        if (!"open".equals(MMKVUtils.get("ad_state"))) {
            return false;
        }
        return DataLink.adSetting == null || DateUtil.getTwoSec(DataLink.adSetting.getValue(), DateUtil.getStringDate()) < 0;
    }

    /**
     * "2,5" gives {2, 5}; null or "" gives an empty set. The set may be changed.
     */
    public static Set<Integer> parseStrToSet(String str) {
        Set<Integer> set = new TreeSet<>();
        if (str != null && !str.isEmpty()) {
            for (String s : str.split(",")) {
                set.add(Integer.valueOf(s));
            }
        }
        return set;
    }

    /**
     * {2, 5} gives "2,5"; an empty set gives "".
     */
    public static String parseSetToStr(Set<Integer> set) {
        StringBuilder str = new StringBuilder();
        for (Integer i : set) {
            str.append(str.length() > 0 ? "," : "").append(i);
        }
        return str.toString();
    }
}

/*
 * Privacy consent is stored as "true" or "false"; any other value, or nothing stored, reads as not
 * agreed.
 */
package com.fenlato.periodmanage.utils;

/**
 * 隐私协议同意状态，保存在 MMKV
 */
public class SettingUtils {

    private static final String AGREE_PRIVACY = "agree_privacy";

    public static Boolean isAgreePrivacy() {
        return "true".equals(MMKVUtils.get(AGREE_PRIVACY));
    }

    public static void setIsAgreePrivacy(boolean isAgree) {
        MMKVUtils.put(AGREE_PRIVACY, String.valueOf(isAgree));
    }
}

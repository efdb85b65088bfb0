package com.fenlato.periodmanage.utils;

import com.tencent.mmkv.MMKV;

/**
 * Key-value settings kept across starts. MMKV.initialize must have run first.
 */
public class MMKVUtils {

    public static void put(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * Null when nothing is stored under the key.
     */
    public static String get(String key) {
        return MMKV.defaultMMKV().decodeString(key);
    }
}

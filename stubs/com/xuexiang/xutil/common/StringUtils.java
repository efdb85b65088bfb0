// Stand-in for XUtil (com.xuexiang.xutil), which no registry serves: string checks.
package com.xuexiang.xutil.common;

public class StringUtils {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}

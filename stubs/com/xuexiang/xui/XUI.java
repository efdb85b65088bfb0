// Stand-in for XUI (com.xuexiang.xui), which no registry serves: the UI library's entry point.
package com.xuexiang.xui;

import android.app.Application;

public class XUI {
    /** The widgets of this stand-in need no global setup. */
    public static void init(Application application) {
    }
}

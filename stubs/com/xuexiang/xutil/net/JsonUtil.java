// Stand-in for XUtil (com.xuexiang.xutil), which no registry serves: JSON through Gson.
package com.xuexiang.xutil.net;

import com.google.gson.Gson;

public class JsonUtil {
    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}

// Stand-in for the class that XPage's annotation processor (not served) generates from the @Page
// classes. Every page here is opened by its class through openPage, so no page is registered by name.
package com.xuexiang.xpage;

import com.xuexiang.xpage.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class AppPageConfig {
    private static final AppPageConfig INSTANCE = new AppPageConfig();

    public static AppPageConfig getInstance() {
        return INSTANCE;
    }

    public List<PageInfo> getPages() {
        return new ArrayList<>();
    }
}

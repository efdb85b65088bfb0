// Stand-in for XPage (com.xuexiang.xpage), which no registry serves: the page router's setup.
package com.xuexiang.xpage;

import android.app.Application;

import com.xuexiang.xpage.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class PageConfig {
    private static final PageConfig INSTANCE = new PageConfig();
    private PageConfiguration pageConfiguration;
    private final List<PageInfo> pages = new ArrayList<>();

    public static PageConfig getInstance() {
        return INSTANCE;
    }

    public PageConfig setPageConfiguration(PageConfiguration configuration) {
        pageConfiguration = configuration;
        return this;
    }

    /** Log tag of the router; this stand-in writes no log. */
    public PageConfig debug(String tag) {
        return this;
    }

    /** Pages here are always hosted by the activity that opens them. */
    public PageConfig setContainActivityClazz(Class<?> clazz) {
        return this;
    }

    /** This stand-in has no lifecycle watcher. */
    public PageConfig enableWatcher(boolean enable) {
        return this;
    }

    public void init(Application application) {
        pages.clear();
        if (pageConfiguration != null) {
            pages.addAll(pageConfiguration.registerPages(application));
        }
    }
}

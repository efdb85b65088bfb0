// Stand-in for XPage (com.xuexiang.xpage), which no registry serves: hands the pages to PageConfig.
package com.xuexiang.xpage;

import android.content.Context;

import com.xuexiang.xpage.model.PageInfo;

import java.util.List;

public interface PageConfiguration {
    List<PageInfo> registerPages(Context context);
}

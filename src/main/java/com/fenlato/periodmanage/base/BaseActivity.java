package com.fenlato.periodmanage.base;

import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xui.utils.StatusBarUtils;

/**
 * Every screen hosts its page through XPage.
 */
public class BaseActivity extends XPageActivity {

    /**
     * 全透明状态栏，内容铺到状态栏下
     */
    protected void setStatusBarFullTransparent() {
        StatusBarUtils.translucent(this);
    }
}

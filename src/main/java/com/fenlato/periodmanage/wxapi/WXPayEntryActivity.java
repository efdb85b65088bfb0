/*
 * Passes each incoming intent, both on create and on a later new intent, to the shared WeChat API,
 * which then calls onResp with the result. A pay response with code 0 runs DataLink.callBack if
 * one is set; any other code shows a cancel toast. The screen finishes after every response.
 */
package com.fenlato.periodmanage.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.fenlato.periodmanage.base.BaseActivity;
import com.fenlato.periodmanage.core.Constant;
import com.fenlato.periodmanage.core.DataLink;
import com.fenlato.periodmanage.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat starts this screen with the result of a payment that CloseADFragment sent.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Constant.wx_api must already be set before WeChat opens this screen.
        Constant.wx_api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent arriving while the screen exists is handled the same way as the first.
        Constant.wx_api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // As the Alipay result: success starts the state polling stored when WeChat was picked.
            if (resp.errCode == 0) {
                if (DataLink.callBack != null) {
                    DataLink.callBack.execute();
                }
            } else {
                // Every non-zero code, failures as well as cancels, shows the same 取消支付 text.
                ToastUtils.error("取消支付");
            }
        }
        // Finishes for every response type, so the screen never stays open after WeChat returns.
        finish();
    }
}

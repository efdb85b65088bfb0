/*
 * Helpers for the privacy consent dialog and for opening a link in another app.
 */
package com.fenlato.periodmanage.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class Utils {

    /**
     * 隐私协议弹框。同意时执行 listener，不同意则退出应用。
     */
    public static void showPrivacyDialog(Activity activity, MaterialDialog.SingleButtonCallback listener) {
        // The dialog cannot be cancelled by back or by an outside touch, so the user must press
        // one of its two buttons.
        new MaterialDialog.Builder(activity)
                .title("隐私政策")
                .content("欢迎使用！我们会在您的设备上保存您记录的经期、症状和日常数据，并在检查版本、提交反馈和支付时联网。请您阅读并同意隐私政策后开始使用。")
                .cancelable(false)
                .positiveText("同意")
                .onPositive(listener)
                .negativeText("不同意")
                .onNegative((dialog, which) -> activity.finish())
                .show();
    }

    /**
     * 用浏览器打开网页
     */
    public static void goWeb(Context context, String url) {
        // startActivity throws ActivityNotFoundException when no installed app can open the link.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}

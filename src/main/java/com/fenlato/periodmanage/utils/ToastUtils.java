package com.fenlato.periodmanage.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.fenlato.periodmanage.PeriodApplication;

/**
 * Short toasts. They may be asked for from the request threads, so each is shown on the main
 * thread.
 */
public class ToastUtils {

    public static void error(String msg) {
        toast(msg);
    }

    public static void success(String msg) {
        toast(msg);
    }

    public static void info(String msg) {
        toast(msg);
    }

    public static void toast(String msg) {
        Runnable show = () -> Toast.makeText(PeriodApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}

// Stand-in for XUtil (com.xuexiang.xutil), which no registry serves: starts an activity by class.
package com.xuexiang.xutil.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ActivityUtils {

    /** Starts the activity from the application context, in the app's task. */
    public static void startActivity(Class<? extends Activity> clazz) {
        Context context = application();
        context.startActivity(new Intent(context, clazz).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application is running", e);
        }
    }
}

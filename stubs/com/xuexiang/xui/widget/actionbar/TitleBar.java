// Stand-in for XUI (com.xuexiang.xui), which no registry serves: a page's title bar with a back
// control on the left and the title in the centre.
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView leftText;
    private final TextView centerText;

    public TitleBar(Context context) {
        super(context);
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        setMinimumHeight(height);
        leftText = new TextView(context);
        leftText.setText("返回");
        leftText.setTextColor(Color.WHITE);
        leftText.setGravity(Gravity.CENTER);
        leftText.setPadding(height / 3, 0, height / 3, 0);
        addView(leftText, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.START));
        centerText = new TextView(context);
        centerText.setTextColor(Color.WHITE);
        centerText.setTextSize(18);
        centerText.setGravity(Gravity.CENTER);
        addView(centerText, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.CENTER));
    }

    public TextView getCenterText() {
        return centerText;
    }

    public TitleBar setLeftClickListener(View.OnClickListener listener) {
        leftText.setOnClickListener(listener);
        return this;
    }

    public TitleBar setLeftVisible(boolean visible) {
        leftText.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public TitleBar disableLeftView() {
        leftText.setOnClickListener(null);
        return setLeftVisible(false);
    }
}

// Stand-in for JPTabBar (com.jpeng.jptabbar), which no registry serves: hears tab taps.
package com.jpeng.jptabbar;

public interface OnTabSelectListener {
    void onTabSelect(int index);

    /** Returning true keeps the current tab. */
    boolean onInterruptSelect(int index);
}

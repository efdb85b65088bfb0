// Stand-in for XPage (com.xuexiang.xpage), which no registry serves: an activity that hosts pages.
package com.xuexiang.xpage.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class XPageActivity extends FragmentActivity {

    /**
     * Creates the page with the bundle as its arguments and shows it over the whole content area.
     */
    public Fragment openPage(Class<? extends XPageFragment> clazz, Bundle bundle) {
        try {
            Fragment page = clazz.newInstance();
            page.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, page, clazz.getName())
                    .commit();
            return page;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot open page " + clazz.getName(), e);
        }
    }

    /**
     * Whether a swipe from the edge closes the page; this stand-in has no swipe gesture.
     */
    protected boolean isSupportSlideBack() {
        return true;
    }
}

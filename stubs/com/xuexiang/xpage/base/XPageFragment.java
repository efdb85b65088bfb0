// Stand-in for XPage (com.xuexiang.xpage), which no registry serves: a page is a fragment.
package com.xuexiang.xpage.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class XPageFragment extends Fragment {

    /**
     * Closes this page. Each activity here hosts one page, so the activity closes with it. Safe to
     * call from any thread.
     */
    public void popToBack() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(activity::finish);
        }
    }
}

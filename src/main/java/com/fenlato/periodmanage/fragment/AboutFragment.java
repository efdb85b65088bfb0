/*
 * Shows the about page: a primary-coloured title bar reading 关于我们 above fragment_about, with this
 * install's version name in its version text.
 */
package com.fenlato.periodmanage.fragment;

import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.base.BaseFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * 关于我们
 */
@Page(anim = CoreAnim.none)
public class AboutFragment extends BaseFragment {

    @BindView(R.id.version)
    TextView version;

    @Override
    protected TitleBar initTitle() {
        // Starts from the base bar, so its back control still closes the page; only the text and
        // colour change.
        TitleBar titleBar = super.initTitle();
        titleBar.getCenterText().setText("关于我们");
        titleBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }

    /**
     * The version is the one the package manager reports for this install.
     */
    @Override
    protected void initViews() {
        try {
            version.setText("版本 " + getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version text is blank, without the 版本 prefix.
            version.setText("");
        }
    }
}

package com.fenlato.periodmanage.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * A page: inflates getLayoutId(), binds its views, puts the title bar from initTitle() on top, then
 * runs initViews().
 */
public abstract class BaseFragment extends XPageFragment {

    private Unbinder mUnbinder;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    /**
     * A title bar whose back control closes the page. Returning null means no title bar.
     */
    protected TitleBar initTitle() {
        TitleBar titleBar = new TitleBar(getContext());
        titleBar.setLeftClickListener(v -> popToBack());
        return titleBar;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, content);
        View root = content;
        TitleBar titleBar = initTitle();
        if (titleBar != null) {
            LinearLayout page = new LinearLayout(getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            page.setFitsSystemWindows(true);
            page.addView(titleBar);
            page.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            root = page;
        }
        initViews();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }
}

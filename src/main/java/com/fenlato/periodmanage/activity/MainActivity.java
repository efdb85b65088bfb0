/*
 * Hosts the app's three main pages in a swipeable pager driven by a bottom tab bar. onCreate makes
 * the status bar translucent, inflates the layout, then calls initTabbar, which builds the Home,
 * Analysis and Mine fragments, hands them to the pager and links the tab bar to it so swipes and
 * tab taps stay in step. The starting page comes from DataLink.mainLoadLayout, read as a 1-based
 * tab number.
 */
package com.fenlato.periodmanage.activity;

import android.os.Bundle;
import android.util.SparseArray;

import com.jpeng.jptabbar.JPTabBar;
import com.jpeng.jptabbar.OnTabSelectListener;
import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;
import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.base.BaseActivity;
import com.fenlato.periodmanage.base.BaseFragment;
import com.fenlato.periodmanage.core.DataLink;
import com.fenlato.periodmanage.fragment.AnalysisFragment;
import com.fenlato.periodmanage.fragment.HomeFragment;
import com.fenlato.periodmanage.fragment.MineFragment;
import com.fenlato.periodmanage.view.MainViewPager;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.StatusBarUtils;

public class MainActivity extends BaseActivity implements OnTabSelectListener {
    //<editor-fold desc="标题">
    @Titles
    private static final int[] mTitles = {R.string.tab1, R.string.tab2, R.string.tab3};
    //</editor-fold>

    //<editor-fold desc="图标">
    @NorIcons
    private static final int[] mNormalIcons = {R.mipmap.nav_01_pre, R.mipmap.nav_02_pre, R.mipmap.nav_03_pre, };

    /**
     * Each icon array holds one entry per tab, in the same order as mTitles.
     */
    @SeleIcons
    private static final int[] mSeleIcons = {R.mipmap.nav_01_nor, R.mipmap.nav_02_nor, R.mipmap.nav_03_nor};
    //</editor-fold>

    //<editor-fold desc="视图">
    private JPTabBar mTabbar;
    private MainViewPager mViewPager;
    private SparseArray<BaseFragment> mFragments = new SparseArray<>();
    //</editor-fold>

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 透明化状态栏
        StatusBarUtils.translucent(this);

        setContentView(R.layout.activity_main);
        initTabbar();
    }

    /**
     * 初始化导航栏信息
     */
    protected void initTabbar() {
        mTabbar = findViewById(R.id.main_tabbar);
        mTabbar.setGradientEnable(true);
        mTabbar.setPageAnimateEnable(true);

        mViewPager = findViewById(R.id.view_pager);

        BaseFragment[] fragments = new BaseFragment[]{
                new HomeFragment(),
                new AnalysisFragment(),
                new MineFragment()
        };
        FragmentAdapter<BaseFragment> adapter = new FragmentAdapter<>(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps both hidden pages alive, so switching tabs never
        // recreates a fragment.
        mViewPager.setOffscreenPageLimit(2);
        // mainLoadLayout counts tabs from 1, so 1 is subtracted to get the pager index; for
        // example, 1 opens Home at index 0.
        mViewPager.setCurrentItem(DataLink.mainLoadLayout-1);

        mTabbar.setContainer(mViewPager);
        mTabbar.setTabListener(this);

        //初始化加载界面
        mTabbar.onPageSelected(DataLink.mainLoadLayout-1);
    }

    @Override
    public boolean onInterruptSelect(int index) {
        return false;
    }

    @Override
    public void onTabSelect(int index) {
    }

}

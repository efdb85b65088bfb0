/*
 * Runs the launch screen. It gates everything on privacy consent and then either shows a
 * full-screen splash ad or goes straight on. initView runs only after consent; it loads UserData
 * and, when Constant.checkAdState() is true, initializes the ad SDK and requests a splash ad with
 * a 3000 ms timeout. Load errors, timeouts, a skipped ad and an ad whose time runs out all end in
 * toMain. toMain opens SetPeriodDataActivity when no period has been recorded, otherwise
 * MainActivity, and then finishes this activity. The click-eye pieces share state through the
 * SplashClickEyeManager singleton, which records whether the current splash supports the click-eye
 * animation.
 */
package com.fenlato.periodmanage.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.base.BaseActivity;
import com.fenlato.periodmanage.base.TTAdManagerHolder;
import com.fenlato.periodmanage.core.Constant;
import com.fenlato.periodmanage.core.DataLink;
import com.fenlato.periodmanage.core.UserData;
import com.fenlato.periodmanage.database.dao.PeriodDao;
import com.fenlato.periodmanage.utils.DateUtil;
import com.fenlato.periodmanage.utils.SettingUtils;
import com.fenlato.periodmanage.utils.SplashClickEyeManager;
import com.fenlato.periodmanage.utils.UIUtils;
import com.fenlato.periodmanage.utils.Utils;
import com.xuexiang.xutil.app.ActivityUtils;

import java.lang.ref.SoftReference;

public class LeadActivity extends BaseActivity {

    /**
     * Receives the splash ad view. It is also handed to the click-eye listener as the view to
     * animate.
     */
    private FrameLayout mSplashContainer;

    /**
     * Set only when an ad loads, then passed to initSplashClickEyeData.
     */
    private TTSplashAd mSplashAd;
    private TTAdNative mTTAdNative;

    /**
     * Read by toMain and copied into the click-eye listener. When true, toMain either waits for
     * the animation or clears the manager's static data before navigating.
     */
    private boolean mIsSplashClickEye = false;

    //避免开屏 加载超时问题
    private static final int AD_TIME_OUT = 3000;

    /**
     * Created in toMain to look up whether any period exists yet.
     */
    private PeriodDao periodDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lead);

        setStatusBarFullTransparent();

        mSplashContainer = findViewById(R.id.splash_container);

        //检测隐私协议
        final Boolean isAgree = SettingUtils.isAgreePrivacy();
        // Consent is checked first. Without it, initView runs only from the dialog's agree
        // callback, after the flag is saved so later launches skip the dialog.
        if (isAgree == true){
            //已经同意
            initView();
        }else{

            Utils.showPrivacyDialog(LeadActivity.this, (dialog, which) -> {
                //用户同意了隐私协议
                dialog.dismiss();
                // Saved before initView so the consent survives even if the ad flow below leaves
                // the activity quickly.
                SettingUtils.setIsAgreePrivacy(true);
                initView();
            });
        }
    }
    private void initView(){
        // User data is loaded before either branch, so both the ad path and the direct path reach
        // toMain with it ready.
        UserData.init();
        // Looked up again because initView can run from the dialog callback; it returns the same
        // container found in onCreate.
        mSplashContainer = findViewById(R.id.splash_container);
        if (Constant.checkAdState() == true ){
            // The SDK must be initialized here because loadSplashAd immediately calls
            // TTAdManagerHolder.get().createAdNative.
            TTAdManagerHolder.init(this);
            loadSplashAd();
        }else {
            //直接跳转到主页
            toMain();
        }
    }

    private void loadSplashAd() {
        //step2:创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        //step3:创建广告请求参数AdSlot
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getRealMetrics(outMetrics);
        float expressViewWidth = UIUtils.getScreenWidthDp(this);
        float expressViewHeight = UIUtils.px2dip(this,UIUtils.getScreenHeight(this));
        // Requests a full-screen ad. The express size is given in dp, with the screen height
        // converted from pixels, and the image size in raw pixels. AD_TIME_OUT (3000) is the load
        // timeout passed at the end of the call.
        final AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constant.ad_kp)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(this), UIUtils.getScreenHeight(this))
                .build();
        //step4:请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理

        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            // Load errors and timeouts both fall through to toMain, so a failed ad never blocks
            // the launch.
            @Override
            public void onError(int code, String message) {

                //重新计算批量加载广告的间隔
                DataLink.interactionAdAdReloadTime = "";
                toMain();
            }

            @Override
            public void onTimeout() {
                //重新计算批量加载广告的间隔
                DataLink.interactionAdAdReloadTime = "";
                toMain();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                //展示广告，并且将广告需要的参数赋值给SplashAd

                if (ad == null) {
                    // A null ad makes this callback return without showing anything or navigating.
                    return;
                }
                mSplashAd = ad;
                //预留2分钟
                DataLink.interactionAdAdReloadTime = DateUtil.getPreSec(DateUtil.getStringDate(), -120);
                //获取SplashView
                View view = ad.getSplashView();
                // Registered before the view is attached; it does nothing if either the ad or its
                // view is null.
                initSplashClickEyeData(mSplashAd,view);
                //展示广告
                if (view != null && mSplashContainer != null && !LeadActivity.this.isFinishing()) {
                    // The view is shown only when the view and container exist and the activity is
                    // not finishing; otherwise navigation happens at once. removeAllViews keeps a
                    // single splash view in the container.
                    mSplashContainer.setVisibility(View.VISIBLE);

                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                } else {
                    toMain();
                }

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    // Skip and time-over both end the splash by navigating. Click and show
                    // callbacks leave the screen in place.
                    @Override
                    public void onAdSkip() {
                        toMain();
                    }

                    @Override
                    public void onAdTimeOver() {
                        toMain();
                    }

                    @Override
                    public void onAdClicked(View view, int type) {

                    }

                    @Override
                    public void onAdShow(View view, int type) {

                    }

                    private void showToast(Context context,String  msg){
                        if(context !=  null && TextUtils.isEmpty(msg)){
                        }
                    }
                });
                // The download listener is attached only when the ad's interaction type is an app
                // download.
                if(ad.getInteractionType()==TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;

                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }
            }
        }, AD_TIME_OUT);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming back (and home, when it is delivered here) keeps the user on the splash until
        // a callback navigates away.
        if(keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void toMain(){
        // Read from the singleton, where isSupportSplashClickEye(boolean) in the listener stored
        // it for this ad.
        boolean isSupportSplashClickEye = SplashClickEyeManager.getInstance().isSupportSplashClickEye();

        if(mIsSplashClickEye){
            if(isSupportSplashClickEye){
                // Returns without navigating, so the activity stays alive for the click-eye
                // animation; the listener finishes it when the animation ends.
                return;
            }else{
                SplashClickEyeManager.getInstance().clearSplashStaticData();
            }
        }
        periodDao = new PeriodDao(this);
        // No recorded period means first use, so the user is sent to set period data before
        // reaching the main screen.
        if (periodDao.findLastPeriod() == null){
            ActivityUtils.startActivity(SetPeriodDataActivity.class);
        }else{
            ActivityUtils.startActivity(MainActivity.class);
        }
        // Finishing removes the launch screen from the back stack, so Back from the next screen
        // does not return here.
        finish();
    }

    /**
     * Kept as a field so the listener object stays referenced for as long as this activity exists.
     */
    private SplashClickEyeListener mSplashClickEyeListener;
    private SplashClickEyeManager mSplashClickEyeManager;
    private void initSplashClickEyeData(TTSplashAd splashAd,View splashView){
        // Both the ad and its view are required; with either one null, no click-eye listener or
        // manager state is set.
        if (splashAd == null || splashView == null) {
            return;
        }

        //创建开屏广告ClickEye监听
        mSplashClickEyeListener =
                new SplashClickEyeListener(this,splashAd, mSplashContainer, mIsSplashClickEye);

        // mIsSplashClickEye is copied by value into the listener, so later changes to the field
        // are not seen by it.
        splashAd.setSplashClickEyeListener(mSplashClickEyeListener);

        //获取单例的SplashClickEyeManager，并设置开屏广告信息
        mSplashClickEyeManager = SplashClickEyeManager.getInstance();
        // The manager keeps the ad, its view and this window's decor view as shared static data
        // until clearSplashStaticData is called.
        mSplashClickEyeManager.setSplashInfo(splashAd, splashView, getWindow().getDecorView());
    }

    /**
     * Static, so it holds no implicit reference to LeadActivity. The activity is kept only through
     * a SoftReference, and each use checks for null.
     */
    public  static  class SplashClickEyeListener implements ISplashClickEyeListener {
        private boolean mIsFromSplashClickEye = false;
        private SoftReference<Activity> mActivity;
        private TTSplashAd mSplashAd;
        private View mSplashContainer;
        public SplashClickEyeListener(Activity activity, TTSplashAd splashAd, View splashContainer, boolean isFromSplashClickEye){
            mActivity = new SoftReference<Activity>(activity);
            mSplashAd = splashAd;
            mSplashContainer = splashContainer;
            mIsFromSplashClickEye = isFromSplashClickEye;
        }
        @Override
        public void onSplashClickEyeAnimationStart() {
            // The animation starts only when the listener was created with the click-eye flag set.
            if (mIsFromSplashClickEye){
                startSplashAnimationStart();
            }
        }
        @Override
        public void onSplashClickEyeAnimationFinish() {
            SplashClickEyeManager splashClickEyeManager = SplashClickEyeManager.getInstance();
            boolean isSupportSplashClickEye = splashClickEyeManager.isSupportSplashClickEye();
            // The activity is finished only when it came from click-eye and the ad supports it.
            // The manager's static data is cleared in every case.
            if (mIsFromSplashClickEye && isSupportSplashClickEye){
                finishActivity();
            }
            splashClickEyeManager.clearSplashStaticData();
        }
        @Override
        public boolean isSupportSplashClickEye(boolean isSupport) {
            //记录此次开屏是否支持SplashClickEye
            SplashClickEyeManager splashClickEyeManager = SplashClickEyeManager.getInstance();
            // Stores the flag in the singleton, where toMain and onSplashClickEyeAnimationFinish
            // later read it.
            splashClickEyeManager.setSupportSplashClickEye(isSupport);
            return false;
        }
        private  void finishActivity(){
            // Does nothing if the activity has already been reclaimed.
            if(mActivity.get() == null){
                return;
            }
            mActivity.get().finish();
        }
        private void startSplashAnimationStart() {
            // Needs a live activity, the ad and the container; a missing one skips the animation.
            if (mActivity.get() == null || mSplashAd == null || mSplashContainer == null) {
                return;
            }
            SplashClickEyeManager splashClickEyeManager = SplashClickEyeManager.getInstance();
            ViewGroup decorView = mActivity.get().findViewById(android.R.id.content);
            // The content view is passed both as the decor view and as the view group the
            // animation runs in.
            splashClickEyeManager.startSplashClickEyeAnimation(mSplashContainer, decorView, decorView,
                    new SplashClickEyeManager.AnimationCallBack() {
                        @Override
                        public void animationStart(int animationTime) {

                        }

                        @Override
                        public void animationEnd() {
                            // Tells the ad the click-eye animation finished once the manager's
                            // animation ends.
                            if (mSplashAd != null) {
                                mSplashAd.splashClickEyeAnimationFinish();
                            }
                        }
                    });
        }
    }
}

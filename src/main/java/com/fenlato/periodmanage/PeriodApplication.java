/*
 * Sets up app-wide state when the process starts. It stores the static instance and initializes
 * MMKV, XUI, multidex and a SettingDao. It then loads or creates a persistent device id in
 * DataLink and copies an optional close_ad setting into DataLink.adSetting. It also asks the
 * server for the ad status and writes "ad_state" to MMKV from the callback. Last, it registers
 * activity lifecycle callbacks and sets up XPage routing, whose pages come from AppPageConfig and
 * open inside XPageActivity.
 */
package com.fenlato.periodmanage;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.fenlato.periodmanage.core.Constant;
import com.fenlato.periodmanage.core.DataLink;
import com.fenlato.periodmanage.database.dao.SettingDao;
import com.fenlato.periodmanage.database.entity.Setting;
import com.fenlato.periodmanage.handler.MyLivecycleHandler;
import com.fenlato.periodmanage.utils.HttpUtil;
import com.fenlato.periodmanage.utils.MMKVUtils;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xpage.AppPageConfig;
import com.xuexiang.xpage.PageConfig;
import com.xuexiang.xpage.PageConfiguration;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.model.PageInfo;
import com.xuexiang.xui.XUI;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class PeriodApplication extends Application{

    /**
     * Created in onCreate and used by initDeviceId and the close_ad lookup, so it is null until
     * onCreate runs.
     */
    SettingDao settingDao;

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first so that getInstance returns a usable Context to anything called during
        // the rest of onCreate.
        mInstance = this;

        MMKV.initialize(this);
        XUI.init(this);
        MultiDex.install(mInstance);
        // Must exist before initDeviceId and the close_ad lookup below, which both read settings
        // through it.
        settingDao = new SettingDao(this);

        //初始化参数
        initDeviceId();
        // Sends the request and writes its outcome to ad_state only when the callback fires.
        initVersionStatus();
        //关闭广告参数
        Setting data  = settingDao.get("close_ad");
        // A stored close_ad row replaces DataLink.adSetting; without one, DataLink.adSetting keeps
        // whatever value DataLink already gives it.
        if (data != null)DataLink.adSetting = data;


        //页面生命
        registerActivityLifecycleCallbacks(new MyLivecycleHandler());
        //添加跳转方式
        PageConfig.getInstance()
                .setPageConfiguration(new PageConfiguration() {
                    @Override
                    public List<PageInfo> registerPages(Context context) {
                        return AppPageConfig.getInstance().getPages();
                    }
                })
                .debug("PageLog")
                .setContainActivityClazz(XPageActivity.class)
                .enableWatcher(false)
                .init(this);

    }

    /**
     * Static handle set in onCreate; it is null before the Application has been created.
     */
    private static PeriodApplication mInstance = null;

    public static  boolean isDebug(){
        // Hard-coded, so every caller sees a non-debug build.
        return false;
    }

    /**
     * Exposes the Application typed as a plain Context; callers get null if they run before
     * onCreate.
     */
    public static Context getInstance() {
        return mInstance;
    }

    /**
     * 获取设备
     */
    private void initDeviceId(){

        //设备id
        Setting deviceIdInfo = settingDao.get("device_id");
        // On first launch no row exists, so a random UUID is generated and saved under device_id;
        // later launches read back the same value.
        if (deviceIdInfo == null){
            deviceIdInfo = new Setting();
            deviceIdInfo.setValue(UUID.randomUUID().toString());
            deviceIdInfo.setKeys("device_id");
            settingDao.insert(deviceIdInfo);
        }
        // Runs on every launch, so DataLink.device_id always holds the stored id by the time
        // onCreate continues.
        DataLink.device_id = deviceIdInfo.getValue();

    }

    private void initVersionStatus(){
        Map<String, String> header = Constant.getHeader();
        header.put("channelId", "11");
        header.put("version","kl_period_vivo");
        HttpUtil.get(Constant.version_link, header,new HttpUtil.OnRequestCallBack(){

            @Override
            public void onSuccess(String result) {
                try {

                    JSONObject object = new JSONObject(result);
                    Integer code = Integer.valueOf(object.getInt("code"));
                    // Only code 0 with data 2 stores the closed marker. For example,
                    // {"code":0,"data":2} stores it, while {"code":0,"data":1} and {"code":1} both
                    // store "open".
                    if (code == 0){
                        Integer data = Integer.valueOf(object.getInt("data"));
                        if (data == 2){
                            MMKVUtils.put("ad_state","cloes");
                        }else {
                            MMKVUtils.put("ad_state","open");
                        }
                    }else{
                        MMKVUtils.put("ad_state","open");
                    }
                }catch (Exception e){
                    // Malformed JSON, or a missing or non-integer "code" or "data", throws here
                    // and falls back to "open".
                    MMKVUtils.put("ad_state","open");
                }

            }

            @Override
            public void onError(String error) {
                // A failed request also defaults to "open", so ad_state is written on every
                // completed callback.
                MMKVUtils.put("ad_state","open");
            }
        });
    }

}

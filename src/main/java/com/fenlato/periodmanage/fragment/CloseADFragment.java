/*
 * Sells removal of ads: the screen shows whether a paid ad-free period is active, and the pay
 * button opens a bottom sheet for choosing WeChat or Alipay. Choosing one asks PayPresenter for an
 * order, and its answers come back through the IPayView callbacks as messages for handler, which
 * launches the chosen SDK or stores the result. After Alipay reports success, the shared
 * DataLink.callBack starts polling payPresenter.query() through timeHandler, and a non-empty state
 * is saved as the close_ad setting and shown. payType and DataLink.callBack are set when a method
 * is chosen, and len when polling starts.
 */
package com.fenlato.periodmanage.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.alipay.PayResult;
import com.fenlato.periodmanage.base.BaseFragment;
import com.fenlato.periodmanage.core.Constant;
import com.fenlato.periodmanage.core.DataLink;
import com.fenlato.periodmanage.database.dao.SettingDao;
import com.fenlato.periodmanage.database.entity.Setting;
import com.fenlato.periodmanage.presenter.PayPresenter;
import com.fenlato.periodmanage.presenter.view.IPayView;
import com.fenlato.periodmanage.utils.DateUtil;
import com.fenlato.periodmanage.utils.ToastUtils;
import com.fenlato.periodmanage.utils.Utils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xutil.common.StringUtils;

import java.util.Map;

import org.json.JSONObject;

/**
 * Shown with no page transition; its view fields and click handler are wired by
 * CloseADFragment_ViewBinding.
 */
@Page(anim = CoreAnim.none)
public class CloseADFragment extends BaseFragment implements IPayView {
    @BindView(R.id.timeLayout)
    CardView timeLayout;
    @BindView(R.id.closeAdEndtime)
    TextView closeAdEndtime;
    @BindView(R.id.btnText)
    TextView btnText;
    /**
     * Read by handler when the order arrives to pick the SDK, so it has to be set before the
     * presenter call, as the dialog listeners do.
     */
    int payType = 1;//1为微信 2为支付宝
    MiniLoadingDialog mLoadingDialogPay;
    PayPresenter payPresenter;
    private static final int SDK_PAY_FLAG = 1;

    FrameLayout alipayLayout;
    FrameLayout wepayLayout;
    LinearLayout cancelPay;
    /**
     * The pay sheet most recently shown; the option listeners and the pay callback dismiss
     * whichever sheet this holds when they run.
     */
    AlertDialog dialog;
    /**
     * timeHandler and runnable poll the order state: each run calls payPresenter.query(), whose
     * answer returns through query() as a what-2 message.
     */
    Handler timeHandler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            payPresenter.query();
        }
    };

    @Override
    protected void initViews() {
        StatusBarUtils.translucent(getActivity());
        StatusBarUtils.setStatusBarLightMode(getActivity());
        // One loading dialog covers both the order request and the polling; each handler branch
        // that ends a step dismisses it.
        mLoadingDialogPay = WidgetUtils.getMiniLoadingDialog(getContext());
        payPresenter = new PayPresenter(this);
        // loadData runs here once and again after a newly confirmed state has been saved.
        loadData();
    }

    private void loadData() {
        // When a stored close_ad setting exists and DateUtil.getTwoSec of its value against the
        // current date string is above -1, the value is shown as the end time with a renew label;
        // otherwise the time card is hidden and the button reads as a first payment.
        if (DataLink.adSetting != null && DateUtil.getTwoSec(DataLink.adSetting.getValue(), DateUtil.getStringDate()) > -1) {
            closeAdEndtime.setText(DataLink.adSetting.getValue());
            btnText.setText("立即续费");
            timeLayout.setVisibility(View.VISIBLE);
        } else {
            btnText.setText("支付");
            timeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_close_ad;
    }

    /**
     * 支付宝支付结果的handler
     */
    private Handler mHandler = new Handler() {
        // Built without a Looper, so it delivers on the thread that created the fragment; the
        // Alipay pay thread uses it to hand the result map back for the toasts and callback.
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回的结果信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success only runs the callback stored when Alipay was chosen, which
                        // starts the confirming poll; with no callback stored nothing further
                        // happens.
                        if(DataLink.callBack != null){
                            DataLink.callBack.execute();
                        }
                    } else {
                        // Status 8000 gets an informational toast, and every other non-9000 status
                        // an error toast; neither starts polling.
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtils.info("支付结果确认中");
                        } else {
                            // 该笔订单支付失败
                            ToastUtils.error("取消支付");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };
    /**
     * Counts empty poll answers since the pay callback last reset it, and bounds the retries in
     * the what-2 branch.
     */
    int len = 0;
    /**
     * Dispatches by what: 1 carries the order info from success(), 2 the polled state from
     * query(), and 100 the failure text from failed().
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // 处理所需数据信息
                    mLoadingDialogPay.dismiss();
                    String orderInfo = (String) msg.obj;
                    // A null or empty order ends the attempt with an error toast; the loading
                    // dialog is already dismissed above, so the screen is usable again.
                    if (TextUtils.isEmpty(orderInfo)) {
                        ToastUtils.error("支付异常");
                        return;
                    }
                    //2.调用微信/支付宝方法根据orderInfo
                    if (payType == 1) {
                        // The WeChat client is created and registered on every order, and the
                        // install check runs before any request is built.
                        Constant.wx_api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);
                        Constant.wx_api.registerApp("YOUR_WECHAT_APP_ID");
                        boolean isPaySupported = Constant.wx_api.isWXAppInstalled();
                        if (!isPaySupported) {
                            ToastUtils.toast("您还未安装微信客户端");
                            return;
                        }
                        JSONObject orderJson;
                        try {
                            orderJson = new JSONObject(orderInfo);
                            PayReq req = new PayReq();
                            req.appId = "YOUR_WECHAT_APP_ID";
                            // Keys must match the order JSON exactly, including the lowercase
                            // partnerid; bad JSON or any missing key throws, and the catch shows
                            // an error toast without sending a request.
                            req.partnerId = orderJson.getString("partnerid");
                            req.prepayId = orderJson.getString("prepayId");
                            req.packageValue = orderJson.getString("package");
                            req.nonceStr = orderJson.getString("nonceStr");
                            req.timeStamp = orderJson.getString("timeStamp");
                            req.sign = orderJson.getString("sign");
                            Constant.wx_api.sendReq(req);
                        } catch (Exception e) {
                            ToastUtils.error("支付失败");
                        }
                    } else if (payType == 2) {
                        // 在子线程中调用支付宝支付
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(getActivity());
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                    break;
                case 2:
                    // A null state is ignored entirely: no retry is posted and the loading dialog
                    // stays up.
                    if (msg.obj != null) {
                        String state = (String) msg.obj;
                        if (!StringUtils.isEmpty(state)) {
                            mLoadingDialogPay.dismiss();
                            //调用成功 更新本地设置
                            SettingDao settingDao = new SettingDao(getContext());
                            Setting setting = settingDao.get("close_ad");
                            if (setting != null) {
                                setting.setValue(state);
                                settingDao.update(setting);
                            } else {
                                setting = new Setting();
                                setting.setValue(state);
                                setting.setKeys("close_ad");
                                settingDao.insert(setting);
                            }
                            DataLink.adSetting = setting;
                            loadData();
                        } else {
                            // len starts at 0 and each empty answer adds one until it reaches 5,
                            // so the sixth empty answer stops with an error toast; that allows up
                            // to six queries, the retries spaced 400 ms apart.
                            if (len > 4) {
                                mLoadingDialogPay.dismiss();
                                handler.removeCallbacks(runnable);
                                ToastUtils.error("支付异常");
                            } else {
                                len++;
                                timeHandler.postDelayed(runnable, 400);
                            }
                        }
                    }
                    break;
                // Reached through failed(); the presenter's message text is shown as is.
                case 100:
                    mLoadingDialogPay.dismiss();
                    ToastUtils.error((String) msg.obj);
                    break;
            }
        }
    };


    /**
     * Handles the back button, the agreement link and the pay button.
     */
    @OnClick({R.id.back,R.id.goCloseAdAgreement, R.id.pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                popToBack();
                break;
            case R.id.goCloseAdAgreement:
                Utils.goWeb(getContext(), Constant.ad_agreement_url);
                break;
            case R.id.pay:
                // The callback is not run here: it is stored when a method is chosen and run after
                // payment succeeds, then resets len and polls 200 ms later.
                showPayDialog(getContext(), new PayCallBack() {
                    @Override
                    public void execute() {
                        dialog.dismiss();
                        mLoadingDialogPay.show();
                        len = 0;
                        timeHandler.postDelayed(runnable, 200);
                    }
                });
                break;
        }
    }


    /**
     * Shows the pay sheet at the bottom on a transparent window and keeps it in the dialog field
     * so the listeners and the callback can dismiss it; the options are wired after show().
     */
    private void showPayDialog(Context context, PayCallBack callBack) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_ad, null);
        //弹框
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        dialog = builder.create();
        dialog.setView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        initPayView(view, callBack);
    }

    /**
     * Each payment option dismisses the sheet, sets payType, publishes the callback through the
     * static DataLink.callBack, shows the loading dialog and requests an order; cancel only
     * dismisses.
     */
    private void initPayView(View view, PayCallBack callBack) {
        alipayLayout = view.findViewById(R.id.alipayLayout);
        wepayLayout = view.findViewById(R.id.wepayLayout);
        cancelPay = view.findViewById(R.id.cancelPay);
        alipayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                payType = 2;
                DataLink.callBack = callBack;
                mLoadingDialogPay.show();
                payPresenter.alipay();
            }
        });
        wepayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                payType = 1;
                DataLink.callBack = callBack;
                mLoadingDialogPay.show();
                payPresenter.wechatpay();
            }
        });
        cancelPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }


    /**
     * success, query and failed each wrap their argument in a Message, so the work runs on
     * handler's thread whichever thread calls them.
     */
    @Override
    public void success(String orderInfo) {
        Message msg = new Message();
        msg.what = 1;
        msg.obj = orderInfo;
        handler.sendMessage(msg);
    }

    @Override
    public void query(String state) {
        Message msg = new Message();
        msg.what = 2;
        msg.obj = state;
        handler.sendMessage(msg);
    }

    @Override
    public void failed(int code, String msg) {
        Message message = new Message();
        message.what = 100;
        message.obj = msg;
        handler.sendMessage(message);
    }

    /**
     * A single action to run once an SDK reports payment success; in this class it starts the
     * polling of the order state.
     */
    public interface PayCallBack {
        void execute();
    }

}

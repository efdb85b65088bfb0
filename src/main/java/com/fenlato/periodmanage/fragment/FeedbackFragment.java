/*
 * Lets the user submit free-text feedback. A click on the submit view checks the text, shows a
 * loading dialog and posts a JSON body to Constant.feedback_link with headers from
 * Constant.getHeader. The request callback then dismisses the dialog, shows a toast and, on
 * success, pops the page. mLoadingDialog must already exist from initViews before any submission.
 */
package com.fenlato.periodmanage.fragment;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.periodmanage.R;
import com.fenlato.periodmanage.base.BaseFragment;
import com.fenlato.periodmanage.core.Constant;
import com.fenlato.periodmanage.utils.HttpUtil;
import com.fenlato.periodmanage.utils.ToastUtils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 意见反馈
 */
@Page(anim = CoreAnim.none)
public class FeedbackFragment extends BaseFragment {

    @BindView(R.id.feedbackInfo)
    EditText etFeedbackInfo;

    /**
     * Created once in initViews and shared by the click handler and both request callbacks.
     */
    MiniLoadingDialog mLoadingDialog;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.getCenterText().setText("意见反馈");
        titleBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feedback;
    }

    @Override
    protected void initViews() {
        mLoadingDialog = WidgetUtils.getMiniLoadingDialog(getContext(),"提交中...");
    }

    @OnClick(R.id.subFeedback)
    @SingleClick
    public void onViewClicked(View view) {
        if (view.getId() == R.id.subFeedback){
            String info = etFeedbackInfo.getText().toString();
            // Empty text never reaches the network; only the error toast is shown.
            if (!StringUtils.isEmpty(info)){
                mLoadingDialog.show();
                Map<String, String> headerMap = Constant.getHeader();
                Map<String,String> jsonArgs = new HashMap<>();
                // The body is a single-key object, for example {"description":"app crashes"}.
                jsonArgs.put("description",info);
                HttpUtil.post(Constant.feedback_link, headerMap, JsonUtil.toJson(jsonArgs), new HttpUtil.OnRequestCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        // A Looper is prepared on the thread running the callback so the dialog
                        // and toast calls made there have a message queue; quitSafely just before
                        // loop lets loop handle the messages already queued and then return
                        // instead of blocking.
                        Looper.prepare();
                        mLoadingDialog.dismiss();
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);
                            Integer resCode = jsonObject.getInt("code");
                            // Only code 0 counts as success: {"code":0} pops the page while
                            // {"code":1} shows the failure toast, and a body that is not JSON or
                            // lacks code lands in the catch.
                            if (resCode == 0){
                                ToastUtils.success("提交成功");
                                popToBack();
                            }else{
                                ToastUtils.error("提交失败");
                            }
                        } catch (Exception e) {
                            ToastUtils.error("网络异常");
                        }
                        Looper.myLooper().quitSafely();
                        Looper.loop();
                    }

                    @Override
                    public void onError(String msg) {
                        // The message from HttpUtil is shown as it is, then the dialog is closed.
                        ToastUtils.error(msg);
                        closeDialog();
                    }
                });
            }else{
                ToastUtils.error("请填写问题或意见后再进行提交!");
            }
        }
    }

    /**
     * 在当前线程准备 Looper 后关闭加载框
     */
    private void closeDialog(){
        // Follows the same prepare, quitSafely, loop order as onSuccess, so loop drains the queued
        // dismiss and then returns.
        Looper.prepare();
        mLoadingDialog.dismiss();
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}

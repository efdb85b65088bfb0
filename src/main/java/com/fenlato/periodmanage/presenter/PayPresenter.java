/*
 * Sends three payment requests and reports each reply to an IPayView. Each request is an HTTP POST
 * with Constant.getHeader() and an empty body. alipay and wechatpay pass the reply's "data" string
 * to success when "code" is 0; otherwise they pass its "msg" to failed. query reports the VIP end
 * time through query. Network errors, unparsable replies and missing keys all become failed(1001,
 * ...). The only other code that can reach failed is a non-zero server code from query.
 */
package com.fenlato.periodmanage.presenter;

import com.fenlato.periodmanage.core.Constant;
import com.fenlato.periodmanage.presenter.view.IPayView;
import com.fenlato.periodmanage.utils.HttpUtil;

import java.util.Map;

import org.json.JSONObject;

public class PayPresenter {
    /**
     * Receives every result; it is set once in the constructor and never replaced.
     */
    private IPayView iv;
    public PayPresenter(IPayView iv){
        this.iv=iv;
    }
    public void alipay(){
        Map<String, String> headers = Constant.getHeader();

        HttpUtil.post(Constant.alipay_link, headers,"",new HttpUtil.OnRequestCallBack() {
            @Override
            public void onSuccess(String jsonString) {
                try {
                    JSONObject object=new JSONObject(jsonString);
                    // A reply without "code" or "data" throws JSONException here, which the catch
                    // below turns into the generic failure.
                    if(Integer.valueOf(object.getInt("code"))==0){
                        iv.success(object.getString("data"));
                    }else {
                        iv.failed(1001,object.getString("msg"));
                    }
                }catch (Exception e){
                    iv.failed(1001,"支付异常");
                }
            }
            @Override
            public void onError(String msg) {
                // The transport's error text is dropped; the view only ever sees the fixed
                // message.
                iv.failed(1001,"支付异常");
            }
        });
    }
    public void wechatpay(){
        Map<String, String> headers = Constant.getHeader();

        HttpUtil.post(Constant.wechatpay_link, headers,"",new HttpUtil.OnRequestCallBack() {
            @Override
            public void onSuccess(String jsonString) {
                try {
                    JSONObject object=new JSONObject(jsonString);
                    // The reply is handled the same way as in alipay, only against the WeChat
                    // endpoint.
                    if(Integer.valueOf(object.getInt("code"))==0){
                        iv.success(object.getString("data"));
                    }else {
                        iv.failed(1001,object.getString("msg"));
                    }
                }catch (Exception e){
                    iv.failed(1001,"支付异常");
                }
            }
            @Override
            public void onError(String msg) {
                iv.failed(1001,"支付异常");
            }
        });
    }
    public void query(){
        Map<String, String> headers = Constant.getHeader();

        HttpUtil.post(Constant.query_pay_link, headers,"",new HttpUtil.OnRequestCallBack() {
            @Override
            public void onSuccess(String jsonString) {
                try {
                    JSONObject object=new JSONObject(jsonString);
                    Integer code=object.getInt("code");
                    if(code==0){
                        // A code of 0 without an "isVip" key still counts as a failure.
                        if(object.has("isVip")) {
                            String isvipstr = "";
                            // A non-VIP yields an empty string, so the view must treat query("")
                            // as "no active VIP". A VIP yields the raw "vipEndTime" string.
                            if(object.getBoolean("isVip")) {
                                isvipstr=object.getString("vipEndTime");
                            }
                            iv.query(isvipstr);
                        }else {
                            iv.failed(1001,"操作失败");
                        }
                    }else {
                        // Unlike the other two methods, this passes the server's own code to the
                        // view rather than 1001.
                        iv.failed(code,object.getString("msg"));
                    }
                }catch (Exception e){
                    iv.failed(1001,"支付异常");
                }
            }
            @Override
            public void onError(String msg) {
                iv.failed(1001,"支付异常");
            }
        });
    }
}

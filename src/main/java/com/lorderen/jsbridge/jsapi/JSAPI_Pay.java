/*
 * Starts wallet payments requested by page scripts and reports the outcome back as BridgeResult
 * JSON through the CompletionHandler. callWxPay reads seven order fields from the JSON payload,
 * registers a PayCallback both in the BridgeConfig singleton and on the WechatPay builder, and
 * launches payment. callALiPay hands the orderInfo string and the activity reference to
 * AlipayTask. In both, success sends a fixed message, failure forwards the SDK's message, and an
 * exception during parsing or setup sends a generic failure.
 */
package com.lorderen.jsbridge.jsapi;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import app.core.lib.bridge.BridgeConfig;
import app.bridge.BridgeResult;
import app.pay.callback.PayCallback;
import app.pay.alipay.AlipayTask;
import app.pay.wechat.WechatPay;

import com.alibaba.fastjson.JSONObject;
import com.lorderen.jsbridge.BSBridgeSDK;
import com.lorderen.jsbridge.CompletionHandler;

import java.lang.ref.WeakReference;

/**
 * 支付
 */
public class JSAPI_Pay {
    private WeakReference<Activity> weakReference;

    public JSAPI_Pay(WeakReference<Activity> weakReference) {
        this.weakReference = weakReference;
    }


    /**
     * 调用微信支付
     * @param payload 订单数据
     */
    @JavascriptInterface
    public void callWxPay(final Object payload, final CompletionHandler<JSONObject> completionHandler){
        try{
            // Every field comes from one JSON object; absent keys become null and are passed on as
            // they are.
            JSONObject jsonObject = JSONObject.parseObject(payload.toString());
            String appId = jsonObject.getString("appId");
            String partnerId = jsonObject.getString("partnerId");
            String prepayId = jsonObject.getString("prepayId");
            String packageValue = jsonObject.getString("packageValue");
            String nonceStr = jsonObject.getString("nonceStr");
            String timeStamp = jsonObject.getString("timeStamp");
            String sign = jsonObject.getString("sign");

            // Maps the SDK outcome onto the bridge result: failure keeps the SDK's message but
            // drops its code, and success ignores the data and sends a fixed message.
            PayCallback payCallback = new PayCallback() {
                @Override
                public void payFail(String code, String msg) {
                    completionHandler.complete(new BridgeResult(BridgeResult.FAILURE_CODE, msg).toJson());
                }

                @Override
                public void paySuccess(String data) {
                    completionHandler.complete(new BridgeResult(BridgeResult.SUCCESS_CODE,"支付成功").toJson());
                }
            };
            // Registered in the shared BridgeConfig singleton as well as on the builder below, so
            // both hold the same callback instance.
            BridgeConfig.getInstance().setPayCallback(payCallback);


            // Built with the application context from BSBridgeSDK rather than the page's activity.
            new WechatPay.Params()
                    .setContext(new WeakReference<Context>(BSBridgeSDK.getApplication()))
                    .setAppId(appId)
                    .setPartnerId(partnerId)
                    .setPrepayId(prepayId)
                    .setPackageValue(packageValue)
                    .setNonceStr(nonceStr)
                    .setTimeStamp(timeStamp)
                    .setSign(sign)
                    .setPayCallback(payCallback)
                    .build()
                    .pay();

        }catch (Exception e){
            e.printStackTrace();
            // Covers only what throws while parsing or starting payment; results that arrive later
            // go through the PayCallback.
            completionHandler.complete(new BridgeResult(BridgeResult.FAILURE_CODE, "支付失败").toJson());
        }
    }


    /**
     * 支付宝支付界面
     * @param payload 支付需要的支付订单参数
     * @param completionHandler
     */
    @JavascriptInterface
    public void callALiPay(Object payload, CompletionHandler<JSONObject> completionHandler){
        try {
            // Only orderInfo is read from the payload, and it goes to AlipayTask unchanged.
            String orderInfo = JSONObject.parseObject(payload.toString()).getString("orderInfo");
            AlipayTask.Builder builder = new AlipayTask.Builder();
            // Takes the activity weak reference itself, unlike the WeChat path, which uses the
            // application context.
            builder.setOrderInfo(orderInfo)
                    .setActivityRef(weakReference)
                    .setCallback(new PayCallback() {
                        @Override
                        public void payFail(String code, String msg) {
                            completionHandler.complete(new BridgeResult(BridgeResult.FAILURE_CODE, msg).toJson());
                        }

                        @Override
                        public void paySuccess(String data) {
                            completionHandler.complete(new BridgeResult(BridgeResult.SUCCESS_CODE,"支付成功").toJson());
                        }
                    }).build().pay();

        }catch (Exception e){
            e.printStackTrace();
            // As in callWxPay, an exception before payment starts completes the handler with a
            // generic failure.
            completionHandler.complete(new BridgeResult(BridgeResult.FAILURE_CODE, "支付失败").toJson());
        }
    }


}

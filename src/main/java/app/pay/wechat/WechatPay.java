/*
 * Starts a WeChat payment from order fields collected in Params, where every setter returns the
 * same Params so the chain ends in build(). pay() creates and registers a WeChat API for the app
 * id, records that id in AppConfig2, and then sends a PayReq to the WeChat app. Only failures that
 * happen before WeChat takes the request reach the callback here: code "3002" when WeChat is not
 * installed and "3001" when sendReq refuses it.
 */
package app.pay.wechat;

import android.content.Context;

import app.bridge.AppConfig2;
import app.pay.callback.PayCallback;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

/**
 * 微信支付: sends the order to the WeChat app; WeChat answers through WXPayEntryActivity.
 */
public class WechatPay {
    private Params params;

    private WechatPay(Params params) {
        this.params = params;
    }

    public void pay() {
        // Context and app id must be set before pay(); an unset context reference throws
        // NullPointerException on this line.
        IWXAPI api = WXAPIFactory.createWXAPI(params.context.get(), params.appId);
        api.registerApp(params.appId);
        // WXPayEntryActivity opens its IWXAPI with this app id
        AppConfig2.getInstance().setWxAppId(params.appId);
        // The app id was stored just above, before this check, so it is recorded even when WeChat
        // is missing and the payment ends here.
        if (!api.isWXAppInstalled()) {
            params.payCallback.payFail("3002", "未安装微信");
            return;
        }
        // Each field is copied unchanged from Params; nothing here builds or checks the sign, so
        // it has to arrive already computed for these exact values.
        PayReq req = new PayReq();
        req.appId = params.appId;
        req.partnerId = params.partnerId;
        req.prepayId = params.prepayId;
        req.packageValue = params.packageValue;
        req.nonceStr = params.nonceStr;
        req.timeStamp = params.timeStamp;
        req.sign = params.sign;
        // A true result only means the request was handed over, so no success is reported from
        // here and the callback stays untouched.
        if (!api.sendReq(req)) {
            params.payCallback.payFail("3001", "支付失败");
        }
    }

    /**
     * pay() always reads context and reads payCallback only on failure, so those two have to be
     * set before a build() whose result is paid.
     */
    public static class Params {
        private WeakReference<Context> context;
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;
        private PayCallback payCallback;

        public Params setContext(WeakReference<Context> context) {
            this.context = context;
            return this;
        }

        public Params setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Params setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public Params setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public Params setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public Params setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public Params setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public Params setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public Params setPayCallback(PayCallback payCallback) {
            this.payCallback = payCallback;
            return this;
        }

        public WechatPay build() {
            return new WechatPay(this);
        }
    }
}

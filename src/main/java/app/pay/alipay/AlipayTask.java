/*
 * Builds an Alipay payment from an order string, an activity reference and a callback, then
 * answers it at once. build() hands the Builder itself to the task, and pay() reads only the
 * callback from it, reporting failure with code "4000" and sending nothing to Alipay.
 */
package app.pay.alipay;

import android.app.Activity;

import app.pay.callback.PayCallback;

import java.lang.ref.WeakReference;

/**
 * 支付宝支付.
 * STAND-IN: Alipay's SDK is not served here, so no order reaches Alipay: every payment answers
 * unpaid through the callback.
 */
public class AlipayTask {
    private Builder builder;

    private AlipayTask(Builder builder) {
        this.builder = builder;
    }

    public void pay() {
        // setCallback must be called before pay(), or this line throws NullPointerException.
        builder.callback.payFail("4000", "支付宝支付不可用");
    }

    public static class Builder {
        private String orderInfo;
        private WeakReference<Activity> activityRef;
        private PayCallback callback;

        public Builder setOrderInfo(String orderInfo) {
            this.orderInfo = orderInfo;
            return this;
        }

        public Builder setActivityRef(WeakReference<Activity> activityRef) {
            this.activityRef = activityRef;
            return this;
        }

        public Builder setCallback(PayCallback callback) {
            this.callback = callback;
            return this;
        }

        public AlipayTask build() {
            return new AlipayTask(this);
        }
    }
}

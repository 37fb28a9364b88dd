package app.pay.callback;

/**
 * Result of a WeChat or Alipay payment.
 */
public interface PayCallback {
    void paySuccess(String data);

    void payFail(String code, String msg);
}

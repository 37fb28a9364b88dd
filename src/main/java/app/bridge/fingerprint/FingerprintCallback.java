package app.bridge.fingerprint;

/**
 * Result listener for the fingerprint dialog. onError code 0 means the user pressed cancel.
 */
public interface FingerprintCallback {
    /**
     * 验证成功
     */
    void onSuccess();

    /**
     * 验证错误
     *
     * @param code 错误码
     * @param error 错误信息
     */
    void onError(int code, String error);
}

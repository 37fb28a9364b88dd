/*
 * Runs a fingerprint check and reports the outcome to a bridge CompletionHandler as BridgeResult
 * JSON. authenticate first confirms a sensor and enrolled prints. authenticateByApi then uses
 * BiometricPrompt on Android 9 and up; on 6 to 8 it creates a keystore AES key, builds a cipher
 * from it and shows FingerprintDialog. The static keyStore is shared state: initKeyStore fills it
 * and showFingerprintDialog reads it, so the key must exist before the dialog opens. A null
 * callback is allowed throughout and only skips the report.
 */
package app.bridge.fingerprint;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.appcompat.app.AppCompatActivity;

import app.bridge.BridgeResult;

import com.alibaba.fastjson.JSONObject;
import com.lorderen.jsbridge.CompletionHandler;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;

/**
 * 指纹识别
 */
public class FingerprintAuth {
    /**
     * Loaded by initKeyStore and read by showFingerprintDialog; null until initKeyStore has run
     * once.
     */
    public static KeyStore keyStore;


    /**
     * 返回设备是否支持指纹登录。
     * 默认情况下， Android 6.0（API 级别 23）和更高版本支持指纹身份验证
     *
     * @param context 环境
     * @return 支持指纹登录
     */
    public static boolean isFingerprintAvailable(Context context) {
        // FingerprintManager exists only from API 23, so older devices report no support. A
        // missing service, an absent sensor or zero enrolled fingerprints also give false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);

            // 检查硬件是否有传感器，用户是否已登录指纹返回
            return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
        }
        return false;
    }

    /**
     * 弹出指纹验证对话框(此方法为Android 6.0的实现)
     *
     * @param context 环境
     */
    public static void showFingerprintDialog(Context context, String title, String content, String cancel, CompletionHandler<JSONObject> callback) {
        try {
            // 获取密钥并初始化AES/CBC/PKCS7填充Cipher
            Key key = keyStore.getKey(KEY_NAME, null);
            // Mode and padding repeat the CBC and PKCS7 restrictions set on the key in
            // initKeyStore; the keystore lets the key be used only with those.
            Cipher cipher = Cipher.getInstance("AES/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            FingerprintDialog dialog = new FingerprintDialog();
            dialog.setCipher(cipher);
            // The dialog reads these three strings back under the same keys when it builds its
            // view.
            Bundle arg = new Bundle();
            arg.putString("title", title);
            arg.putString("content", content);
            arg.putString("cancel", cancel);
            dialog.setArguments(arg);

            //回调
            dialog.setOnFingerResultListener(new FingerprintCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.complete(new BridgeResult(BridgeResult.SUCCESS_CODE, "识别成功", "").toJson());
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        callback.complete(new BridgeResult(BridgeResult.FAILURE_CODE, msg, "").toJson());
                    }
                }
            });
            // The context must be an AppCompatActivity. The dialog starts listening for a finger
            // only once it resumes after being shown.
            dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "fingerprint");
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException | NoSuchPaddingException | InvalidKeyException e) {
            e.printStackTrace();
            // Key lookup or cipher setup errors end the flow here with the exception message as
            // msg and no dialog shown.
            if (callback != null) {
                callback.complete(new BridgeResult(BridgeResult.FAILURE_CODE, e.getMessage(), "").toJson());
            }
        }


    }


    public static void authenticateByApi(Context context, String title, String content, String cancel, CompletionHandler<JSONObject> callback) {
        // Below API 23 neither branch runs and the callback is never completed. authenticate has
        // already returned a failure on those devices, because isFingerprintAvailable gives false
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            authenticateWithBiometricPrompt(context, title, content, cancel, callback);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            authenticateWithFingerprintManager(context, title, content, cancel, callback);
        }
    }

    public static void authenticateWithFingerprintManager(Context context, String title, String content, String cancel, CompletionHandler<JSONObject> callback) {
        // 初始化指纹加密密钥
        if (!initKeyStore()) {
            if (callback != null) {
                callback.complete(new BridgeResult(BridgeResult.FAILURE_CODE, "指纹秘钥初始化失败", "").toJson());
            }

            return;
        }

        showFingerprintDialog(context, title, content, cancel, callback);
    }

    public static void authenticateWithBiometricPrompt(Context context, String title, String content, String cancel, CompletionHandler<JSONObject> callback) {
        // Needs API 28, which authenticateByApi guarantees. getMainExecutor also dates from that
        // level, so button and result callbacks run on the main thread.
        BiometricPrompt prompt = new BiometricPrompt.Builder(context)
                .setTitle(title)
                .setDescription(content)
                .setNegativeButton(cancel, context.getMainExecutor(), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (callback != null) {
                            callback.complete(new BridgeResult(BridgeResult.FAILURE_CODE, "已取消", "").toJson());
                        }
                    }
                })
                .build();

        BiometricPrompt.AuthenticationCallback authenticationCallback = new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                super.onAuthenticationError(errMsgId, errString);

                if (callback != null) {
                    callback.complete(new BridgeResult(BridgeResult.FAILURE_CODE, errString.toString(), "").toJson());
                }
            }

            @Override
            public void onAuthenticationFailed() {
                // A rejected finger leaves the prompt open for another try and does not complete
                // the callback; only an error, success or the cancel button do.
                super.onAuthenticationFailed();

            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);

                if (callback != null) {
                    callback.complete(new BridgeResult(BridgeResult.SUCCESS_CODE, "识别成功", "").toJson());

                }
            }
        };
        // The CancellationSignal is not stored, so the prompt ends only through the user, an error
        // or success.
        prompt.authenticate(new CancellationSignal(), context.getMainExecutor(), authenticationCallback);

    }

    /**
     * Fixed alias, so every initKeyStore call writes the same keystore entry and
     * showFingerprintDialog finds it by this name.
     */
    private static final String KEY_NAME = "DEFAULT_KEY_NAME";


    public static boolean initKeyStore() {
        try {
            // The Android keystore must be loaded before use; it takes no stream or password,
            // hence null.
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");

            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                    KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT |
                            KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(false)
                    .setEncryptionPaddings(
                            KeyProperties.ENCRYPTION_PADDING_PKCS7);

            keyGenerator.init(builder.build());
            keyGenerator.generateKey();
            return true;
        } catch (KeyStoreException
                | NoSuchProviderException
                | InvalidAlgorithmParameterException
                | NoSuchAlgorithmException
                | CertificateException
                | IOException exc) {
            // Any setup failure returns false, which authenticateWithFingerprintManager turns into
            // a failure result.
            exc.printStackTrace();
        }
        return false;
    }

    /**
     * 唤醒Android System 指纹,开始实现指纹验证
     */
    public static void authenticate(Context context, String title, String content, String cancel, CompletionHandler<JSONObject> callback) {
        //是否支持
        boolean support = isFingerprintAvailable(context);
        // Unsupported devices get an immediate failure result and no prompt.
        if (!support) {
            if (callback != null) {
                callback.complete(new BridgeResult(BridgeResult.FAILURE_CODE, "设备不支持指纹", "").toJson());
            }
            return;
        }
        authenticateByApi(context, title, content, cancel, callback);
    }


}

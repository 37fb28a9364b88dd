package org.ixlario.app.lib.http.exception;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.ixlario.app.lib.http.https.ErrorCode;
import org.json.JSONException;

/**
 * A failed request. For an HTTP error the code is the HTTP status and getErrMessage is the body
 * the server sent; for a request that got no reply the code is one of those below and there is
 * no body.
 */
public class ApiException extends Exception {

    // Codes for failures that never reached an HTTP status
    private static final int UNKNOWN = 1000;
    private static final int PARSE_ERROR = 1001;
    private static final int NETWORK_ERROR = 1002;
    private static final int TIMEOUT_ERROR = 1003;
    private static final int UNKNOWN_HOST_ERROR = 1004;
    private static final int SSL_ERROR = 1005;

    private final int code;
    private final String errMessage;

    public ApiException(int code, String message, String errMessage) {
        super(message);
        this.code = code;
        this.errMessage = errMessage;
    }

    private ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
        this.errMessage = null;
    }

    public int getCode() {
        return code;
    }

    /**
     * The error body as the server sent it, or null when there was none.
     */
    public String getErrMessage() {
        return errMessage;
    }

    /**
     * An HTTP error: the message is the body's msg/message when it has one, else the status line.
     */
    public static ApiException httpError(int code, String reason, String body) {
        String message = null;
        try {
            ErrorCode errorCode = new Gson().fromJson(body, ErrorCode.class);
            message = errorCode == null ? null : errorCode.getMsg();
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(message)) {
            message = "HTTP " + code + " " + reason;
        }
        return new ApiException(code, message, body);
    }

    /**
     * Maps whatever ended a request to an ApiException.
     */
    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        } else if (e instanceof UnknownHostException) {
            return new ApiException(UNKNOWN_HOST_ERROR, "无法解析该域名", e);
        } else if (e instanceof SocketTimeoutException) {
            return new ApiException(TIMEOUT_ERROR, "网络连接超时", e);
        } else if (e instanceof ConnectException) {
            return new ApiException(NETWORK_ERROR, "网络连接失败", e);
        } else if (e instanceof SSLException) {
            return new ApiException(SSL_ERROR, "证书验证失败", e);
        } else if (e instanceof IOException) {
            return new ApiException(NETWORK_ERROR, "网络异常", e);
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            return new ApiException(PARSE_ERROR, "解析错误", e);
        }
        return new ApiException(UNKNOWN, "未知错误", e);
    }
}

/*
 * Base callback for HTTP requests. Start, completion and success are empty hooks, and every
 * subclass shares one error path. onError picks a message, preferring one taken from a JSON error
 * body, and shows it as a short toast. A 401 also clears the stored token and opens the login
 * route, and code 1009 shows nothing. Subclasses override onSuccess to receive the parsed data.
 */
package org.ixlario.app.lib.common.data.callback;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

import dev.utils.app.JSONObjectUtils;

import org.ixlario.app.lib.common.data.response.CommonResponse;
import org.ixlario.app.lib.common.utils.CommonUtils;
import org.ixlario.app.lib.http.callback.CallBack;
import org.ixlario.app.lib.http.exception.ApiException;
import org.ixlario.app.library.base.utils.LogUtil;
import org.ixlario.app.library.base.utils.NetworkUtils;
import org.ixlario.app.library.base.utils.StringUtils;
import org.ixlario.app.library.base.utils.ToastUtils;

public abstract class CommonCallback<T> extends CallBack<T> {

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(ApiException e) {
        // Fallback text, replaced when the device is offline or when the error carries a usable
        // message.
        String displayMessage = "接口异常";
        LogUtil.e("onError->code="+e.getCode()+"msg="+e.getMessage()+",displayMessage="+e.getErrMessage());
        if (!NetworkUtils.isConnected()) {
            displayMessage = "当前网络不可用,请稍后再试";
        }
        if(StringUtils.isNotEmpty(e.getErrMessage())){
            try {
                // A body such as {"result":"error","message":"X"} with code 500 ends in a toast of
                // X. Any other result value, or an empty message, leaves the current text in
                // place.
                if(JSONObjectUtils.isJSON(e.getErrMessage()) && !e.getErrMessage().contains("ERR_ASSERTION")){
                    Gson gson = new Gson();
                    CommonResponse result = gson.fromJson(e.getErrMessage(), CommonResponse.class);
                    if (result != null && "error".equals(result.result) && !StringUtils.isEmpty(
                            result.getMsg())) {
                        displayMessage = result.message;
                    }
                }
            } catch (Exception ex) {
                // On a parse failure other than a 401 the current message is shown and the method
                // returns, so the 1009 handling below is skipped; a 401 still goes on to it.
                ex.printStackTrace();
                if (e.getCode() != 401) {
                    ToastUtils.toastShort(displayMessage);
                    return;
                }
            }

        } else {
            // An empty error body falls back to the exception message, and this overrides the
            // offline text set above.
            displayMessage = e.getMessage();
        }
        if (e.getCode() == 401) {// 未授权：清除登录信息并跳转登录页
            ToastUtils.toastShort(displayMessage);
            CommonUtils.clearToken();
            ARouter.getInstance().build("/login/launch").navigation();
        } else if(e.getCode() == 1009) {
            // 1009 不提示
        } else {
            if (TextUtils.equals("无法解析该域名",e.getMessage())){
                ToastUtils.toastShort(displayMessage);
            } else if(e.getCode() == 404){
                ToastUtils.toastShort(displayMessage);
            }else {
                ToastUtils.toastShort(displayMessage);
            }
        }


    }

    @Override
    public void onSuccess(T response) {

    }
}

/*
 * Singleton repository that turns login and server-list lookups into HTTP calls through
 * HttpManager and reports each outcome through a CommonResponse.Result callback. The two login
 * calls that target BASE_HOST2 receive the raw response text, read its "result" and "data" fields,
 * and build a UserInfo from "data" only when result is "success"; any other outcome, including a
 * parsed user with no userId, is reported as error 500. The other two calls let the typed request
 * parse the body and pass the parsed value straight to the callback. All four requests set
 * timeStamp(true) and the same Authorization header value.
 */
package com.brasarix.worksheet.login.data.repository;

import dev.utils.app.JSONObjectUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.ixlario.app.lib.common.data.bean.ServerInfo;
import org.ixlario.app.lib.common.data.bean.UserInfo;
import org.ixlario.app.lib.common.data.callback.CommonCallback;
import org.ixlario.app.lib.common.data.request.HttpManager;
import org.ixlario.app.lib.common.data.response.CommonResponse;
import org.ixlario.app.lib.common.global.WSAPI;
import org.ixlario.app.lib.common.utils.JsonUtil;
import org.ixlario.app.lib.http.exception.ApiException;
import org.ixlario.app.lib.http.https.ErrorCode;
import org.ixlario.app.lib.http.request.GetRequest;
import org.ixlario.app.lib.http.request.PostRequest;
import org.ixlario.app.library.base.utils.LogUtil;
import org.ixlario.app.library.base.utils.StringUtils;
import org.json.JSONObject;

/**
 * Describe: 网络请求管理器
 */
public class DingRepository {

    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance,
     * returned by getInstance.
     */
    private static final DingRepository DD_REQUEST_MANAGER = new DingRepository();

    private DingRepository() {
    }

    public static DingRepository getInstance() {
        return DD_REQUEST_MANAGER;
    }

    /**
     * 使用code换取用户信息
     *
     * @param ddCode    code
     * @param callback  回调
     */
    public void getUserinfoByddcode(String ddCode, CommonResponse.Result<UserInfo> callback) {
        GetRequest<String> request = HttpManager.get("/agile_access/dingding/login")
                .baseUrl(WSAPI.BASE_HOST2)
                .timeStamp(true)
                .params("code", ddCode)
                .params("platform", "android")
                .headers("Authorization", "Bearer ");
        request.execute(new CommonCallback<String>() {

            @Override
            public void onError(ApiException e) {
                // On a request failure the callback gets onResult(null) first and then onError, so
                // a Result implementation must accept a null result that is followed by an error.
                super.onError(e);
                callback.onResult(null);
                callback.onError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(String resultStr) {
                super.onSuccess(resultStr);
                // the raw response carries the user's token, so its content is not logged
                LogUtil.d("resultStr received");
                // Parsed from the whole body only to supply an error message; it may be null,
                // which is why the error branch checks it.
                ErrorCode errorMsg = (ErrorCode) JsonUtil.stringToObject(resultStr, ErrorCode.class);
                String result = null, data = null;
                UserInfo userInfo = null;
                // If the body is not valid JSON, result and data stay null and the success test
                // below fails, so bad input ends in the error-500 branch rather than an exception.
                try {
                    JSONObject resObj = new JSONObject(resultStr);
                    result = resObj.optString("result");
                    data = resObj.optString("data");
                } catch (Exception ignored) {
                }
                // optString gives "" for a missing key, which isEmpty rejects. Example:
                // {"result":"success","data":{"userId":"7"}} yields a user with userId 7, while
                // {"result":"fail"} leaves userInfo null and reports 500.
                if ("success".equals(result) && !StringUtils.isEmpty(data)) {
                    userInfo = (UserInfo) JsonUtil.stringToObject(data, UserInfo.class);
                }
                // A user parsed without a userId is treated as a failed login, not passed on.
                if (userInfo == null || StringUtils.isEmpty(userInfo.userId)) {
                    callback.onError(500, errorMsg == null ? null : errorMsg.getMsg());
                    return;
                }
                callback.onResult(userInfo);
            }
        });
    }

    /**
     * 订单中心账号密码登录
     *
     * @param username  用户名
     * @param password  密码
     * @param callback  回调
     */
    public void loginByOrderCenter(String username, String password, final CommonResponse.Result<UserInfo> callback) {

        // Sent as a JSON body with the keys sysUserName and password, unlike the query parameters
        // of the code-based login.
        Map<String, String> params = new HashMap<>();
        params.put("sysUserName", username);
        params.put("password", password);
        PostRequest<String> postRequest = HttpManager.post("/agile_access/appLogin")
                .baseUrl(WSAPI.BASE_HOST2)
                .timeStamp(true)
                .upJson(JSONObjectUtils.toJson(params))
                .headers("Authorization", "Bearer ");
        postRequest.execute(new CommonCallback<String>() {

            @Override
            public void onError(ApiException e) {
                // Same order as the code-based login: a null result first, then the error with the
                // exception's code and message.
                callback.onResult(null);
                callback.onError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(String resultStr) {
                super.onSuccess(resultStr);
                // the raw response carries the user's token, so its content is not logged
                LogUtil.d("resultStr received");
                // Same parsing and success test as getUserinfoByddcode: only a "success" result
                // with non-empty data and a userId reaches onResult.
                ErrorCode errorMsg = (ErrorCode) JsonUtil.stringToObject(resultStr, ErrorCode.class);
                String result = null, data = null;
                UserInfo userInfo = null;
                try {
                    JSONObject resObj = new JSONObject(resultStr);
                    result = resObj.optString("result");
                    data = resObj.optString("data");
                } catch (Exception ignored) {
                }
                if ("success".equals(result) && !StringUtils.isEmpty(data)) {
                    userInfo = (UserInfo) JsonUtil.stringToObject(data, UserInfo.class);
                }
                if (userInfo == null || StringUtils.isEmpty(userInfo.userId)) {
                    callback.onError(500, errorMsg == null ? null : errorMsg.getMsg());
                    return;
                }

                callback.onResult(userInfo);
            }
        });
    }

    /**
     * 获取调试服务器信息
     *
     * @param callback  回调
     */
    public void getDebugServers(CommonResponse.Result<List<ServerInfo>> callback) {
        // No baseUrl is set here, unlike the login calls; the request is typed to
        // List<ServerInfo>, so the body is parsed before onSuccess runs.
        GetRequest<List<ServerInfo>> request = HttpManager.get("/api/sys/getServers")
                .timeStamp(true)
                .headers("Authorization", "Bearer ");
        request.execute(new CommonCallback<List<ServerInfo>>() {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Here only onError is called, with no null result before it.
                callback.onError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(List<ServerInfo> serverInfos) {
                super.onSuccess(serverInfos);
                callback.onResult(serverInfos);
            }
        });
    }

    /**
     * 获取用户信息
     *
     * @param username  用户名
     * @param password  密码
     * @param callback  回调
     */
    public void getUserinfoByAccount(String username, String password, final CommonResponse.Result<UserInfo> callback) {

        // The body uses the keys username and password, not the sysUserName key of
        // loginByOrderCenter.
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);

        PostRequest<UserInfo> postRequest = HttpManager.post("/api/users/getuserinfo_byusernameAndpassword")
                .timeStamp(true)
                .upJson(JSONObjectUtils.toJson(params))
                .headers("Authorization", "Bearer ");
        postRequest.execute(new CommonCallback<UserInfo>() {

            @Override
            public void onError(ApiException e) {
                callback.onResult(null);
                callback.onError(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(UserInfo bean) {
                // The parsed bean is passed on without the result or userId checks the
                // string-based logins apply, so a user with no userId can reach onResult.
                super.onSuccess(bean);
                // the user info carries the token, so its content is not logged
                LogUtil.d("userInfo received");
                callback.onResult(bean);
            }
        });
    }
}

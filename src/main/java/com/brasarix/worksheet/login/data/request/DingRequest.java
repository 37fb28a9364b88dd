/*
 * Calls DingRepository and publishes each outcome into LiveData for the UI to observe. Both login
 * paths write to the same user LiveData, where null means the login failed, and the server lookup
 * writes to serverList. Values are set with postValue, which may be called from any thread.
 */
package com.brasarix.worksheet.login.data.request;

import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.brasarix.worksheet.login.data.repository.DingRepository;

import java.util.ArrayList;
import java.util.List;

import org.ixlario.app.lib.common.data.bean.ServerInfo;
import org.ixlario.app.lib.common.data.bean.UserInfo;
import org.ixlario.app.lib.common.data.response.CommonResponse;
import org.ixlario.app.library.base.app.BaseApplication;
import org.ixlario.app.library.base.domain.request.BaseRequest;
import org.ixlario.app.library.base.utils.NetworkUtils;
import org.ixlario.app.library.base.utils.ToastUtils;

public class DingRequest extends BaseRequest {


    public DingRequest() {
        // Field initializers run before the constructor body, so serverList already exists here
        // even though it is declared further down; observers start from an empty list.
        serverList.setValue(new ArrayList<ServerInfo>());
    }

    private final MutableLiveData<UserInfo> user = new MutableLiveData<>();

    public MutableLiveData<UserInfo> getUserInfo() {
        return user;
    }

    public void requestLogin(String ddCode) {
        DingRepository.getInstance().getUserinfoByddcode(ddCode, new CommonResponse.Result<UserInfo>() {
            @Override
            public void onResult(UserInfo data) {
                // On a request failure the repository calls onResult(null) before onError, so
                // observers of user can receive null twice for one attempt.
                user.postValue(data);
            }

            @Override
            public void onError(int errorCode, String message) {
                // The toast depends on connectivity: a generic network message when offline,
                // otherwise the server's message.
                if (!NetworkUtils.isNetworkAvailable(BaseApplication.appContext)) {
                    ToastUtils.toastShort("网络异常，请稍后再试");
                } else {
                    ToastUtils.toastShort(message);
                }
                user.postValue(null);
            }
        });
    }


    public final UnPeekLiveData<List<ServerInfo>> serverList = new UnPeekLiveData<>();

    public void requestServers() {
        DingRepository.getInstance().getDebugServers(new CommonResponse.Result<List<ServerInfo>>() {
            @Override
            public void onResult(List<ServerInfo> data) {
                serverList.postValue(data);
            }

            @Override
            public void onError(int errorCode, String message) {
                // A failed lookup replaces the list with null, so observers must handle a null
                // list as well as the initial empty one.
                serverList.postValue(null);
            }
        });
    }


    public void requestLogin(String username, String password) {
        //订单中心的登录方式
        DingRepository.getInstance().loginByOrderCenter(username, password, new CommonResponse.Result<UserInfo>() {
            @Override
            public void onResult(UserInfo data) {
                user.postValue(data);
            }

            @Override
            public void onError(int errorCode, String message) {
                // A 401 shows only the wrong-credentials toast and posts nothing here; a 401 comes
                // from a request failure, where the repository's earlier onResult(null) has
                // already posted null.
                if (errorCode == 401) {
                    ToastUtils.toastShort("用户名/密码不正确!");
                } else {
                    ToastUtils.toastShort(message==null ? "登录失败" : message);
                    user.postValue(null);
                }
            }
        });

    }

}

/*
 * Static entry point that builds GET and POST requests carrying an Authorization header, plus sync
 * variants that also set syncRequest(true). It also checks network reachability and posts the
 * result into a LiveData. The header value is read when each request is built, so a token saved
 * later applies only to requests built after it.
 */
package org.ixlario.app.lib.common.data.request;

import android.content.Context;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.ixlario.app.lib.common.utils.CommonUtils;
import org.ixlario.app.lib.http.request.GetRequest;
import org.ixlario.app.lib.http.request.PostRequest;
import org.ixlario.app.lib.http.utils.NetworkUtil;
import org.ixlario.app.library.base.utils.LogUtil;
import org.ixlario.app.library.base.utils.NetworkUtils;

/**
 * 统一请求获取
 */
public class HttpManager {
    public static GetRequest get(String url) {
        // Only this builder takes the whole header value from getAuthorization; the other three
        // prefix Bearer to the user token.
        return new ComGetRequest(url).headers("Authorization", CommonUtils.getAuthorization());
    }

    public static GetRequest sync_get(String url) {
        return new ComGetRequest(url).headers("Authorization", "Bearer "+CommonUtils.getUserToken()).syncRequest(true);
    }

    public static PostRequest post(String url) {
        return new ComPostRequest(url).headers("Authorization", "Bearer "+CommonUtils.getUserToken());
    }

    public static PostRequest sync_post(String url) {
        return new ComPostRequest(url).headers("Authorization", "Bearer "+CommonUtils.getUserToken()).syncRequest(true);
    }


    public static void checkNetWork(
            Context context,
            UnPeekLiveData<Boolean>  unPeekLiveData
    )
    {
        // The check runs on an io thread. Connectivity is tested first, and the availability probe
        // runs only when connected, so an offline device emits false at once.
        Observable.create( (ObservableOnSubscribe<Boolean>) emitter -> {
            boolean isConn = NetworkUtils.isConnected();
            if(isConn) {
                emitter.onNext(NetworkUtil.isNetworkAvailable(context));
            }else {
                emitter.onNext(false);
            }
        })
        .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        b -> {
                            // observeOn puts this on the main thread, where LiveData.setValue must
                            // be called.
                            unPeekLiveData.setValue(b);
                        },
                        e -> LogUtil.e("HttpManager:监测网络连接状况出现异常", e)
                );
    }

}

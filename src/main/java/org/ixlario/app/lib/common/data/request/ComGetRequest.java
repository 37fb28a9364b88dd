/*
 * GET request whose execute variants all wrap the caller's type or callback in a proxy typed on
 * CommonResponse<T>. The reply is read as that envelope, and the caller receives its T.
 */
package org.ixlario.app.lib.common.data.request;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;

import org.ixlario.app.lib.common.data.response.CommonResponse;
import org.ixlario.app.lib.http.callback.CallBack;
import org.ixlario.app.lib.http.callback.CallBackProxy;
import org.ixlario.app.lib.http.callback.CallClazzProxy;
import org.ixlario.app.lib.http.request.GetRequest;

public class ComGetRequest extends GetRequest {

    public ComGetRequest(String url) {
        super(url);
    }

    @Override
    public <T> Observable<T> execute(Type type) {
        // The empty braces make an anonymous subclass, which keeps the CommonResponse<T> type
        // argument in its class signature.
        return super.execute(new CallClazzProxy<CommonResponse<T>, T>(type) {
        });
    }

    @Override
    public <T> Observable<T> execute(Class<T> clazz) {
        return super.execute(new CallClazzProxy<CommonResponse<T>, T>(clazz) {
        });
    }

    @Override
    public <T> Disposable execute(CallBack<T> callBack) {
        return super.execute(new CallBackProxy<CommonResponse<T>, T>(callBack) {
        });
    }

}

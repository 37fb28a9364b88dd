package org.ixlario.app.lib.http.callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.ixlario.app.lib.http.model.ApiResult;

/**
 * Hands a CallBack<R> the data of a reply that comes in the envelope T. Made as an anonymous
 * subclass, so T can be read from its generic signature.
 */
public abstract class CallBackProxy<T extends ApiResult<R>, R> {

    private final CallBack<R> callBack;

    public CallBackProxy(CallBack<R> callBack) {
        this.callBack = callBack;
    }

    public CallBack<R> getCallBack() {
        return callBack;
    }

    /**
     * The envelope's class, e.g. CommonResponse for CallBackProxy<CommonResponse<T>, T>.
     */
    public Class<?> getRawType() {
        Type envelope = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return (Class<?>) (envelope instanceof ParameterizedType ? ((ParameterizedType) envelope).getRawType() : envelope);
    }
}

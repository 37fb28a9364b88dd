package org.ixlario.app.lib.http.callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.ixlario.app.lib.http.model.ApiResult;

/**
 * Reads the data of a reply that comes in the envelope T as the type given. Made as an anonymous
 * subclass, so T can be read from its generic signature.
 */
public abstract class CallClazzProxy<T extends ApiResult<R>, R> {

    private final Type type;

    public CallClazzProxy(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    /**
     * The envelope's class, e.g. CommonResponse for CallClazzProxy<CommonResponse<T>, T>.
     */
    public Class<?> getRawType() {
        Type envelope = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return (Class<?>) (envelope instanceof ParameterizedType ? ((ParameterizedType) envelope).getRawType() : envelope);
    }
}

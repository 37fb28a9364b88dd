package org.ixlario.app.lib.http.callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import org.ixlario.app.lib.http.exception.ApiException;

/**
 * Receives a request's outcome on the main thread: onStart when it is sent, then onSuccess and
 * onCompleted, or onError. T is the type the reply is read as; a String gets the body as it came.
 */
public abstract class CallBack<T> {

    private final Type type;

    public CallBack() {
        type = findType(getClass());
    }

    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);

    /**
     * T as the subclass fixes it, e.g. List<ServerInfo> for new CommonCallback<List<ServerInfo>>() {}.
     */
    public Type getType() {
        return type;
    }

    // Walks up to CallBack, resolving each type variable through the subclasses' type arguments.
    private static Type findType(Class<?> clazz) {
        Map<TypeVariable<?>, Type> resolved = new HashMap<>();
        Class<?> current = clazz;
        while (current != null && current != CallBack.class) {
            Type superType = current.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                ParameterizedType parameterized = (ParameterizedType) superType;
                current = (Class<?>) parameterized.getRawType();
                TypeVariable<?>[] vars = current.getTypeParameters();
                Type[] args = parameterized.getActualTypeArguments();
                for (int i = 0; i < vars.length; i++) {
                    Type arg = args[i];
                    resolved.put(vars[i], resolved.containsKey(arg) ? resolved.get(arg) : arg);
                }
            } else {
                current = (Class<?>) superType;
            }
        }
        Type found = resolved.get(CallBack.class.getTypeParameters()[0]);
        return found == null || found instanceof TypeVariable ? Object.class : found;
    }
}

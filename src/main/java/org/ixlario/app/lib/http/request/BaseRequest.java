package org.ixlario.app.lib.http.request;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.ixlario.app.lib.http.EasyHttp;
import org.ixlario.app.lib.http.callback.CallBack;
import org.ixlario.app.lib.http.callback.CallBackProxy;
import org.ixlario.app.lib.http.callback.CallClazzProxy;
import org.ixlario.app.lib.http.exception.ApiException;
import org.ixlario.app.lib.http.model.ApiResult;

/**
 * What GET and POST requests share: the settings their builders fill in, sending the request and
 * reading the reply. The request runs on the io scheduler and its results arrive on the main
 * thread, unless syncRequest(true) keeps both on the calling thread.
 */
public abstract class BaseRequest {

    private static final Gson GSON = new Gson();

    protected final String url;
    protected String baseUrl;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected boolean timeStamp;
    protected boolean syncRequest;
    // -1 / 0: EasyHttp's global setting
    protected int retryCount = -1;
    protected long connectTimeout;
    protected long readTimeOut;

    protected BaseRequest(String url) {
        this.url = url;
    }

    /**
     * Puts the method, and the params where this method sends them, on the request.
     */
    protected abstract void build(HttpUrl.Builder url, Request.Builder request);

    /**
     * Reads the body as type; a String gets it as it came.
     */
    public <T> Observable<T> execute(Type type) {
        return readAs(type);
    }

    public <T> Observable<T> execute(Class<T> clazz) {
        return readAs(clazz);
    }

    /**
     * Reads the body as the proxy's envelope and hands on its data.
     */
    public <T> Observable<T> execute(CallClazzProxy<? extends ApiResult<T>, T> proxy) {
        return schedule(Observable.fromCallable(this::call)
                .map(body -> this.<T>cast(readData(body, proxy.getRawType(), proxy.getType()))));
    }

    /**
     * Reads the body as the callback's type and delivers it.
     */
    public <T> Disposable execute(CallBack<T> callBack) {
        return subscribe(body -> read(body, callBack.getType()), callBack);
    }

    /**
     * Reads the body as the proxy's envelope and delivers its data to the proxied callback.
     */
    public <T> Disposable execute(CallBackProxy<? extends ApiResult<T>, T> proxy) {
        CallBack<T> callBack = proxy.getCallBack();
        return subscribe(body -> readData(body, proxy.getRawType(), callBack.getType()), callBack);
    }

    private <T> Observable<T> readAs(Type type) {
        return schedule(Observable.fromCallable(this::call).map(body -> this.<T>cast(read(body, type))));
    }

    private <T> Disposable subscribe(Function<String, Object> reader, CallBack<T> callBack) {
        // Wrapped in an array so that null data (allowed in a reply) can pass through RxJava
        return schedule(Observable.fromCallable(this::call).map(body -> new Object[]{reader.apply(body)}))
                .subscribeWith(new DisposableObserver<Object[]>() {
                    @Override
                    protected void onStart() {
                        callBack.onStart();
                    }

                    @Override
                    public void onNext(Object[] value) {
                        callBack.onSuccess(BaseRequest.this.<T>cast(value[0]));
                    }

                    @Override
                    public void onError(Throwable e) {
                        EasyHttp.getInstance().logException(url, e);
                        callBack.onError(ApiException.handleException(e));
                    }

                    @Override
                    public void onComplete() {
                        callBack.onCompleted();
                    }
                });
    }

    private <T> Observable<T> schedule(Observable<T> observable) {
        if (syncRequest) {
            return observable;
        }
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressWarnings("unchecked")
    private <T> T cast(Object value) {
        return (T) value;
    }

    private static Object read(String body, Type type) {
        if (type == String.class) {
            return body;
        }
        return GSON.fromJson(body, type);
    }

    private static Object readData(String body, Class<?> envelope, Type dataType) throws ApiException {
        if (dataType == String.class) {
            return body;
        }
        ApiResult<?> result = GSON.fromJson(body, TypeToken.getParameterized(envelope, dataType).getType());
        if (!result.isOk()) {
            throw new ApiException(result.getCode(), result.getMsg(), null);
        }
        return result.getData();
    }

    /**
     * Sends the request and returns the body of a 2xx reply. Any other status is thrown as an
     * ApiException with that status and the body; a network failure is retried as set.
     */
    private String call() throws Exception {
        EasyHttp http = EasyHttp.getInstance();
        OkHttpClient client = http.getOkHttpClient();
        if (connectTimeout > 0 || readTimeOut > 0) {
            OkHttpClient.Builder builder = client.newBuilder();
            if (connectTimeout > 0) {
                builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
            }
            if (readTimeOut > 0) {
                builder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            }
            client = builder.build();
        }
        Request request = buildRequest(http.getBaseUrl());
        int retries = retryCount > 0 ? retryCount : http.getRetryCount();
        for (int attempt = 0; ; attempt++) {
            try (Response response = client.newCall(request).execute()) {
                ResponseBody responseBody = response.body();
                String body = responseBody == null ? "" : responseBody.string();
                if (!response.isSuccessful()) {
                    throw ApiException.httpError(response.code(), response.message(), body);
                }
                return body;
            } catch (IOException e) {
                if (attempt >= retries) {
                    throw e;
                }
                Thread.sleep(http.getRetryDelay() + (long) attempt * http.getRetryIncreaseDelay());
            }
        }
    }

    private Request buildRequest(String globalBaseUrl) {
        String fullUrl = url;
        // An absolute url is kept; a path goes after the request's base URL, else the global one
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            String base = baseUrl != null ? baseUrl : globalBaseUrl;
            if (base.endsWith("/") && url.startsWith("/")) {
                fullUrl = base + url.substring(1);
            } else if (!base.endsWith("/") && !url.startsWith("/")) {
                fullUrl = base + "/" + url;
            } else {
                fullUrl = base + url;
            }
        }
        HttpUrl.Builder urlBuilder = HttpUrl.get(fullUrl).newBuilder();
        if (timeStamp) {
            urlBuilder.addQueryParameter("timeStamp", String.valueOf(System.currentTimeMillis()));
        }
        Request.Builder requestBuilder = new Request.Builder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            requestBuilder.header(header.getKey(), header.getValue());
        }
        build(urlBuilder, requestBuilder);
        return requestBuilder.url(urlBuilder.build()).build();
    }
}

package org.ixlario.app.lib.http.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * A GET request; its params go in the query string. T names the type its reply is read as, which
 * execute takes from the callback it is given.
 */
public class GetRequest<T> extends BaseRequest {

    public GetRequest(String url) {
        super(url);
    }

    public GetRequest<T> baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public GetRequest<T> params(String key, String value) {
        params.put(key, value);
        return this;
    }

    /**
     * Sets a header, replacing an earlier value under the same name.
     */
    public GetRequest<T> headers(String key, String value) {
        headers.put(key, value);
        return this;
    }

    /**
     * Adds the current time in milliseconds as the query parameter timeStamp.
     */
    public GetRequest<T> timeStamp(boolean timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    public GetRequest<T> retryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    // Milliseconds
    public GetRequest<T> connectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    // Milliseconds
    public GetRequest<T> readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return this;
    }

    /**
     * Runs the request and its callback on the calling thread.
     */
    public GetRequest<T> syncRequest(boolean syncRequest) {
        this.syncRequest = syncRequest;
        return this;
    }

    @Override
    protected void build(HttpUrl.Builder url, Request.Builder request) {
        for (Map.Entry<String, String> param : params.entrySet()) {
            url.addQueryParameter(param.getKey(), param.getValue());
        }
        request.get();
    }
}

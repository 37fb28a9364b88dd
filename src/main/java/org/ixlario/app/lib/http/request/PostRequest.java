package org.ixlario.app.lib.http.request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A POST request; its body is the JSON given to upJson, else its params as form fields. T names
 * the type its reply is read as, which execute takes from the callback it is given.
 */
public class PostRequest<T> extends BaseRequest {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    private String json;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public PostRequest<T> params(String key, String value) {
        params.put(key, value);
        return this;
    }

    /**
     * Sets a header, replacing an earlier value under the same name.
     */
    public PostRequest<T> headers(String key, String value) {
        headers.put(key, value);
        return this;
    }

    /**
     * Sends json as the body, with Content-Type application/json.
     */
    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    /**
     * Adds the current time in milliseconds as the query parameter timeStamp.
     */
    public PostRequest<T> timeStamp(boolean timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    public PostRequest<T> retryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    // Milliseconds
    public PostRequest<T> connectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    // Milliseconds
    public PostRequest<T> readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return this;
    }

    /**
     * Runs the request and its callback on the calling thread.
     */
    public PostRequest<T> syncRequest(boolean syncRequest) {
        this.syncRequest = syncRequest;
        return this;
    }

    @Override
    protected void build(HttpUrl.Builder url, Request.Builder request) {
        if (json != null) {
            request.post(RequestBody.create(JSON, json));
            return;
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        request.post(form.build());
    }
}

/*
 * Keeps one lazily created, process-wide instance whose settings requests read when they are sent,
 * and caches one OkHttpClient built from them. Setters that feed the client (timeouts and debug)
 * clear the cache, so the next getOkHttpClient call rebuilds it with the new values. Base URL and
 * retry values are not part of the client; each request reads them when it sends. init only stores
 * the Application for getContext.
 */
package org.ixlario.app.lib.http;

import android.app.Application;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.ixlario.app.lib.http.cache.converter.IDiskConverter;
import org.ixlario.app.lib.http.cache.converter.SerializableDiskConverter;
import org.ixlario.app.lib.http.cache.model.CacheMode;
import org.ixlario.app.lib.http.request.GetRequest;
import org.ixlario.app.lib.http.request.PostRequest;

/**
 * The global HTTP settings: base URL, timeouts (milliseconds), retries and the OkHttp client every
 * request goes out on. A request's own settings win over these.
 */
public final class EasyHttp {

    private static Application sContext;
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile EasyHttp singleton;

    private String baseUrl;
    /**
     * 60 * 1000 = 60000 ms, one minute, used until a setter replaces it.
     */
    private long readTimeOut = 60 * 1000;
    private long writeTimeOut = 60 * 1000;
    private long connectTimeout = 60 * 1000;
    /**
     * With the default 0, a request that sets no retry count of its own makes one attempt and no
     * retries.
     */
    private int retryCount;
    /**
     * The wait before retry n (counting from 0) is retryDelay + n * retryIncreaseDelay ms; 500 and
     * 250 give 500, 750, 1000.
     */
    private int retryDelay;
    private int retryIncreaseDelay;
    // Replies are not cached (CacheMode.NO_CACHE): these settings are kept as given
    private IDiskConverter diskConverter = new SerializableDiskConverter();
    private long cacheMaxSize;
    private int cacheVersion = 1;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private String logTag;
    private boolean printException;
    /**
     * Null means stale or not built yet; it is read and written only inside synchronized methods.
     */
    private OkHttpClient okHttpClient;

    private EasyHttp() {
    }

    public static void init(Application app) {
        sContext = app;
    }

    public static Application getContext() {
        return sContext;
    }

    public static EasyHttp getInstance() {
        if (singleton == null) {
            synchronized (EasyHttp.class) {
                // Checked again under the lock, because two threads can both pass the outer check
                // before either one assigns.
                if (singleton == null) {
                    singleton = new EasyHttp();
                }
            }
        }
        return singleton;
    }

    public static <T> GetRequest<T> get(String url) {
        // Only creates the builder; the URL is resolved against the base URL when the request is
        // sent.
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /**
     * Logs each request's method, path and status under tag; isPrintException also logs failures.
     */
    public synchronized EasyHttp debug(String tag, boolean isPrintException) {
        this.logTag = tag;
        this.printException = isPrintException;
        // Clearing the client lets the rebuild add or drop the logging interceptor to match the
        // new tag.
        okHttpClient = null;
        return this;
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        // Not synchronized and leaves the client alone: each request reads it when building its
        // URL.
        this.baseUrl = baseUrl;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public synchronized EasyHttp setReadTimeOut(int readTimeOut) {
        // Takes effect only for clients built after this call; a client already handed out keeps
        // its old timeout.
        this.readTimeOut = readTimeOut;
        okHttpClient = null;
        return this;
    }

    public synchronized EasyHttp setWriteTimeOut(int writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        okHttpClient = null;
        return this;
    }

    public synchronized EasyHttp setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
        okHttpClient = null;
        return this;
    }

    public EasyHttp setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public EasyHttp setRetryDelay(int retryDelay) {
        this.retryDelay = retryDelay;
        return this;
    }

    public int getRetryDelay() {
        return retryDelay;
    }

    public EasyHttp setRetryIncreaseDelay(int retryIncreaseDelay) {
        this.retryIncreaseDelay = retryIncreaseDelay;
        return this;
    }

    public int getRetryIncreaseDelay() {
        return retryIncreaseDelay;
    }

    public EasyHttp setCacheDiskConverter(IDiskConverter converter) {
        this.diskConverter = converter;
        return this;
    }

    public EasyHttp setCacheMaxSize(long maxSize) {
        this.cacheMaxSize = maxSize;
        return this;
    }

    public EasyHttp setCacheVersion(int cacheVersion) {
        this.cacheVersion = cacheVersion;
        return this;
    }

    public EasyHttp setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    /**
     * Logs a failed request when debug(tag, true) was set.
     */
    public void logException(String url, Throwable e) {
        // A null tag means debug was never set, so the flag alone does not enable logging.
        if (logTag != null && printException) {
            Log.e(logTag, "request failed: " + url, e);
        }
    }

    /**
     * The client built from the global settings; rebuilt after any of them changes.
     */
    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(readTimeOut, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS)
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
            // Captured for the interceptor; a later debug call clears this client instead of
            // changing its tag.
            final String tag = logTag;
            if (tag != null) {
                // Method, path and status only: headers and bodies carry the user's token
                builder.addInterceptor(chain -> {
                    Request request = chain.request();
                    // The elapsed time covers chain.proceed, which includes the network exchange.
                    long start = System.currentTimeMillis();
                    Log.d(tag, "--> " + request.method() + " " + request.url().encodedPath());
                    // An IOException from proceed propagates without a "<--" line and is handled
                    // by the request's retry loop.
                    Response response = chain.proceed(request);
                    Log.d(tag, "<-- " + response.code() + " " + request.url().encodedPath()
                            + " (" + (System.currentTimeMillis() - start) + "ms)");
                    return response;
                });
            }
            // The interceptor is added only when a tag is set, so without debug the client logs
            // nothing.
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }
}

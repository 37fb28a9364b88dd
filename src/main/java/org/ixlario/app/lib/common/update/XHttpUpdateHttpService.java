/*
 * Resolves each url against baseUrl with getUrl and runs the request on one static OkHttp client
 * with a 30 s connect and 60 s read timeout. GET and POST both go through enqueue, which reads the
 * whole reply as a string. download streams the body into a file and keeps its Call in a map keyed
 * by the url, so cancelDownload can find it. OkHttp answers on its own threads, so each result is
 * posted through a main-looper Handler before a library callback runs. Errors found before a
 * request is sent are reported directly on the caller's thread.
 */
package org.ixlario.app.lib.common.update;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The update check's HTTP calls, made with OkHttp. A url without a scheme is taken relative to
 * baseUrl. Every callback runs on the main thread; a reply outside 2xx is an error.
 */
public class XHttpUpdateHttpService implements IUpdateHttpService {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    /**
     * Static and shared by every instance, so its connection pool and dispatcher are reused even
     * though callers create a new service for each check.
     */
    private static final OkHttpClient sClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    private final String baseUrl;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Downloads under way, by url, so cancelDownload can stop them.
    private final Map<String, Call> downloads = new ConcurrentHashMap<>();

    public XHttpUpdateHttpService(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * GET with the params in the query.
     */
    public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params,
            @NonNull IUpdateHttpService.Callback callBack) {
        // HttpUrl.parse returns null instead of throwing when it cannot read the url, so null is
        // turned into an error here.
        HttpUrl httpUrl = HttpUrl.parse(getUrl(url));
        if (httpUrl == null) {
            callBack.onError(new IllegalArgumentException("bad url: " + url));
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Each value becomes its String.valueOf text, so a null becomes "null" and a number
            // its decimal form; the builder does the query encoding.
            builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), callBack);
    }

    /**
     * POST with the params as a JSON object.
     */
    public void asyncPost(@NonNull String url, @NonNull Map<String, Object> params,
            @NonNull IUpdateHttpService.Callback callBack) {
        // The JSON media type sets the Content-Type header. Request.Builder.url(String) throws
        // IllegalArgumentException for an unreadable url, which the catch below reports.
        RequestBody body = RequestBody.create(JSON, new Gson().toJson(params));
        Request request;
        try {
            request = new Request.Builder().url(getUrl(url)).post(body).build();
        } catch (IllegalArgumentException e) {
            callBack.onError(e);
            return;
        }
        enqueue(request, callBack);
    }

    private void enqueue(Request request, IUpdateHttpService.Callback callBack) {
        sClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mainHandler.post(() -> callBack.onError(e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // The body is closed on every path, success or error, which frees the connection.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // On a non-2xx reply the body is not read; the error carries only the
                        // status code.
                        IOException e = new IOException("HTTP " + response.code());
                        mainHandler.post(() -> callBack.onError(e));
                        return;
                    }
                    // The body is read in full on OkHttp's thread, and only the finished string
                    // goes to the main thread.
                    String result = body == null ? "" : body.string();
                    mainHandler.post(() -> callBack.onSuccess(result));
                } catch (IOException e) {
                    mainHandler.post(() -> callBack.onError(e));
                }
            }
        });
    }

    /**
     * Saves what url serves as path/fileName (replacing it), telling the progress from 0 to 1 as it
     * goes; total is -1 when the server does not give the length.
     */
    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName,
            @NonNull DownloadCallback callback) {
        Request request;
        try {
            request = new Request.Builder().url(getUrl(url)).get().build();
        } catch (IllegalArgumentException e) {
            callback.onError(e);
            return;
        }
        // onStart runs on the caller's thread, before the request is queued.
        callback.onStart();
        Call call = sClient.newCall(request);
        // The key is the url as given, not the resolved one, and a second download of the same url
        // replaces the entry.
        downloads.put(url, call);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                downloads.remove(url);
                mainHandler.post(() -> callback.onError(e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File dir = new File(path);
                    if (!dir.exists()) {
                        // The result of mkdirs is not checked; if the folder is missing,
                        // FileOutputStream throws FileNotFoundException, an IOException, which
                        // ends in onError.
                        dir.mkdirs();
                    }
                    File file = new File(dir, fileName);
                    // contentLength is -1 when the server sends no length; then no progress is
                    // posted at all.
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8 * 1024];
                    try (InputStream is = body.byteStream();
                         OutputStream os = new FileOutputStream(file)) {
                        int len;
                        while ((len = is.read(buffer)) != -1) {
                            os.write(buffer, 0, len);
                            done += len;
                            if (total > 0) {
                                // Example: total 2,000,000 and done 8,192 after the first read
                                // give about 0.0041; one post is made per buffer read.
                                float progress = (float) done / total;
                                mainHandler.post(() -> callback.onProgress(progress, total));
                            }
                        }
                        os.flush();
                    }
                    // Posted after the streams have closed, so the file is complete; posts on one
                    // Handler keep their order, so every progress post comes before success.
                    mainHandler.post(() -> callback.onSuccess(file));
                } catch (IOException e) {
                    mainHandler.post(() -> callback.onError(e));
                } finally {
                    // The entry is removed after success, an HTTP error or an I/O error alike.
                    downloads.remove(url);
                }
            }
        });
    }

    /**
     * Stops the download of url, which then ends in onError.
     */
    public void cancelDownload(@NonNull String url) {
        // The entry is removed before cancelling, so a later call for the same url finds nothing.
        Call call = downloads.remove(url);
        if (call != null) {
            call.cancel();
        }
    }

    private String getUrl(String url) {
        // Absolute http and https urls pass through unchanged; anything else is appended to
        // baseUrl.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        if (baseUrl.endsWith("/") && url.startsWith("/")) {
            return baseUrl + url.substring(1);
        }
        return baseUrl + url;
    }
}

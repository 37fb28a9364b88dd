/*
 * Starts a JDK HttpServer on a free loopback port before each test, with one handler for every
 * path. The handler records method, raw query, Authorization and Content-Type headers and body
 * into seen, keyed by path. It replies by path suffix: a success envelope for /servers, 401 with
 * an error envelope for /denied, and plain text otherwise. The global base URL is pointed at host
 * + "/global", so requests without their own baseUrl arrive under that prefix. Requests run
 * asynchronously through EasyHttp, and await pumps the Robolectric main looper until Recorder has
 * stored the callback's result.
 */
package org.ixlario.app.lib.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.ixlario.app.lib.common.data.bean.ServerInfo;
import org.ixlario.app.lib.common.data.request.ComGetRequest;
import org.ixlario.app.lib.common.data.request.ComPostRequest;
import org.ixlario.app.lib.http.callback.CallBack;
import org.ixlario.app.lib.http.exception.ApiException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules the repositories rest on, against a local server: what goes out, what a String
 * callback and an envelope callback get, and how an HTTP error arrives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EasyHttpTest {

    private HttpServer server;
    /**
     * Scheme, loopback address and bound port, with no trailing slash; set only after the server
     * has started.
     */
    private String host;
    // What the server saw, by path
    private final Map<String, String> seen = new ConcurrentHashMap<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The "/" context matches every request path, so a single handler serves all tests.
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The body is read in full before replying; a GET yields an empty string, which is why
            // the GET pattern ends in "body=".
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Format "METHOD query auth=... type=... body=...". A missing query or header is
            // concatenated as the text "null", which the POST assertion relies on.
            seen.put(path, exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery()
                    + " auth=" + exchange.getRequestHeaders().getFirst("Authorization")
                    + " type=" + exchange.getRequestHeaders().getFirst("Content-Type") + " body=" + body);
            int status = 200;
            String reply = "plain reply";
            if (path.endsWith("/servers")) {
                reply = "{\"result\":\"success\",\"message\":\"ok\",\"data\":[{\"name\":\"测试\",\"address\":\"a.example\"}]}";
            } else if (path.endsWith("/denied")) {
                status = 401;
                reply = "{\"result\":\"error\",\"message\":\"登录已失效，请重新登录\"}";
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            // A positive length sets a fixed Content-Length and must be sent before the body is
            // written.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        host = "http://127.0.0.1:" + server.getAddress().getPort();
        // EasyHttp is a shared singleton, and the port changes on every run, so the global base
        // URL is reset before each test.
        EasyHttp.getInstance().setBaseUrl(host + "/global");
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void requestsGoOutAsSetAndRepliesArriveAsAsked() {
        // GET: global base URL + path, params and timeStamp in the query, header replaced; raw body
        AtomicReference<Object> raw = new AtomicReference<>();
        // Authorization is set twice, and the asserted "auth=Bearer t1" shows that the later value
        // replaces the earlier. timeStamp(true) adds a timeStamp parameter that comes first in the
        // query.
        new ComGetRequest("/agile_access/dingding/login").headers("Authorization", "Bearer old")
                .timeStamp(true).params("code", "c1").params("platform", "android")
                .headers("Authorization", "Bearer t1")
                .execute(new Recorder<String>(raw) {
                });
        assertEquals("plain reply", await(raw));
        String get = seen.get("/global/agile_access/dingding/login");
        // matches needs the whole string to fit. \d+ accepts any timestamp, and ".*" skips the
        // Content-Type part.
        assertTrue(get, get.matches("GET timeStamp=\\d+&code=c1&platform=android auth=Bearer t1 .*body="));

        // POST with upJson to the request's own base URL: the envelope's data in the asked type
        AtomicReference<Object> list = new AtomicReference<>();
        // The request's own baseUrl overrides the global one, so the server sees /own/api/servers.
        new ComPostRequest("/api/servers").baseUrl(host + "/own").upJson("{\"k\":1}")
                .execute(new Recorder<List<ServerInfo>>(list) {
                });
        // The envelope's data array comes back as List<ServerInfo>, and its first element carries
        // the address sent by the server.
        List<?> servers = (List<?>) await(list);
        assertEquals("a.example", ((ServerInfo) servers.get(0)).address);
        String post = seen.get("/own/api/servers");
        // Query and auth are both null: there are no params, and headers set on the earlier
        // request do not carry over to this one.
        assertTrue(post, post.startsWith("POST null auth=null type=application/json"));
        assertTrue(post, post.endsWith("body={\"k\":1}"));

        // POST params without upJson go as form fields
        AtomicReference<Object> form = new AtomicReference<>();
        new ComPostRequest("/form").params("a", "1").execute(new Recorder<String>(form) {
                });
        await(form);
        // Without upJson, params are sent form-encoded in the body as a=1.
        assertTrue(seen.get("/global/form"), seen.get("/global/form").endsWith("body=a=1"));

        // HTTP 401: onError with the status and the body, its message read from the body
        AtomicReference<Object> denied = new AtomicReference<>();
        new ComPostRequest("/denied").upJson("{}").execute(new Recorder<String>(denied) {
                });
        ApiException e = (ApiException) await(denied);
        // The code is the HTTP status, getMessage is the envelope's message field, and
        // getErrMessage keeps the raw response body.
        assertEquals(401, e.getCode());
        assertEquals("登录已失效，请重新登录", e.getMessage());
        assertTrue(e.getErrMessage().contains("\"result\":\"error\""));
    }

    /**
     * Polls for up to 10 seconds. Each pass runs the tasks queued on the main looper, so callbacks
     * posted there can fire, then sleeps 10 ms while the network thread works. A success
     * delivering null would be reported as "no reply".
     */
    private static Object await(AtomicReference<Object> result) {
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException ignored) {
            }
        }
        assertNotNull("no reply", result.get());
        return result.get();
    }

    // Keeps what onSuccess or onError got, checking it arrived on the main thread. Made as an
    // anonymous subclass, as the app's callbacks are, so that T can be read.
    private static class Recorder<T> extends CallBack<T> {
        /**
         * Shared with the test, which reads it through await; it is written once by whichever
         * callback fires.
         */
        private final AtomicReference<Object> result;

        Recorder(AtomicReference<Object> result) {
            this.result = result;
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(ApiException e) {
            // The check runs inside the callback, so a callback delivered off the main thread
            // fails there.
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            result.set(e);
        }

        @Override
        public void onSuccess(T t) {
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            result.set(t);
        }
    }
}

package com.lorderen.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonElement;
import com.lorderen.jsbridge.jsapi.JSAPI_Device;
import com.lorderen.jsbridge.jsapi.JSAPI_Map;
import com.lorderen.jsbridge.jsapi.JSAPI_Media;
import com.lorderen.jsbridge.jsapi.JSAPI_Page;
import com.lorderen.jsbridge.jsapi.JSAPI_Pay;
import com.lorderen.jsbridge.jsapi.JSAPI_Sp;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * X5 WebView with the JS bridge (X5 falls back to the system WebView where its core is not loaded).
 *
 * Java objects are registered by namespace (addJavascriptObject). The page calls one of their
 * @JavascriptInterface methods as "namespace.method" through the JS object "_bsbridge":
 * _bsbridge.call("sp.get", '{"data": arg, "_cb": "callbackName"}'). A method taking
 * (Object, CompletionHandler) answers through the handler; one taking (Object) answers with its
 * return value. The answer {"code": 0, "data": value} goes to window[callbackName] through
 * evaluateJavascript. assets/bsbridge.js is the page's side of this.
 *
 * Besides the objects the app registers, each view registers the built-in APIs: "device", "map",
 * "media", "page", "pay" and "sp".
 */
public class BSWebView extends WebView {
    private static final String BRIDGE_NAME = "_bsbridge";

    private final Map<String, Object> javascriptObjects = new HashMap<>();
    // callHandler calls made before the page's bridge script said it is ready
    private List<Runnable> pendingCalls = new ArrayList<>();

    public BSWebView(Context context) {
        super(context);
        init(context);
    }

    public BSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new BridgeInterface(), BRIDGE_NAME);

        WeakReference<Activity> activityReference = new WeakReference<>(findActivity(context));
        addJavascriptObject(new JSAPI_Device(activityReference), "device");
        addJavascriptObject(new JSAPI_Map(activityReference), "map");
        addJavascriptObject(new JSAPI_Media(activityReference), "media");
        addJavascriptObject(new JSAPI_Page(activityReference), "page");
        addJavascriptObject(new JSAPI_Pay(activityReference), "pay");
        addJavascriptObject(new JSAPI_Sp(activityReference), "sp");
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Registers object under namespace; the page calls its methods as "namespace.method".
     */
    public void addJavascriptObject(Object object, String namespace) {
        javascriptObjects.put(namespace == null ? "" : namespace, object);
    }

    public Object getJavascriptObject(String namespace) {
        return javascriptObjects.get(namespace);
    }

    /**
     * Calls method ("namespace.method") of a registered object with the "data" of argsJson and
     * answers to the JS function named by its "_cb". Returns the answer when the method gave it
     * before returning, else {"code": 0}; {"code": -1, "data": reason} when it can't be called.
     */
    public String call(String method, String argsJson) {
        int dot = method.lastIndexOf('.');
        String namespace = dot < 0 ? "" : method.substring(0, dot);
        String name = method.substring(dot + 1);
        JSONObject args = argsJson == null ? new JSONObject() : JSON.parseObject(argsJson);
        Object arg = args.get("data");
        final String callback = args.getString("_cb");

        Object object = javascriptObjects.get(namespace);
        if (object == null) {
            return error("no Java object registered as \"" + namespace + "\"");
        }
        Method target = findMethod(object, name, Object.class, CompletionHandler.class);
        boolean async = target != null;
        if (!async) {
            target = findMethod(object, name, Object.class);
        }
        if (target == null) {
            return error("no method \"" + method + "\"");
        }

        final String[] answer = new String[1];
        try {
            if (async) {
                target.invoke(object, arg, new CompletionHandler<Object>() {
                    @Override
                    public void complete(Object retValue) {
                        String reply = reply(retValue);
                        answer[0] = reply;
                        returnToJs(callback, reply);
                    }
                });
            } else {
                answer[0] = reply(target.invoke(object, arg));
                returnToJs(callback, answer[0]);
            }
        } catch (IllegalAccessException e) {
            return error(e.toString());
        } catch (InvocationTargetException e) {
            return error(String.valueOf(e.getCause()));
        }
        return answer[0] != null ? answer[0] : reply(null);
    }

    private static Method findMethod(Object object, String name, Class<?>... parameterTypes) {
        try {
            Method method = object.getClass().getMethod(name, parameterTypes);
            // only what is marked for JS may be called
            return method.isAnnotationPresent(JavascriptInterface.class) ? method : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static String reply(Object value) {
        JSONObject reply = new JSONObject();
        reply.put("code", 0);
        // Gson values (JSWorkSheetAPI) are turned into fastjson ones
        reply.put("data", value instanceof JsonElement ? JSON.parse(value.toString()) : value);
        return reply.toJSONString();
    }

    private static String error(String reason) {
        JSONObject reply = new JSONObject();
        reply.put("code", -1);
        reply.put("data", reason);
        return reply.toJSONString();
    }

    private void returnToJs(String callback, String reply) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript("window." + callback + "&&window." + callback + "(" + reply + ")", null);
            }
        });
    }

    /**
     * Calls the JS handler the page registered as method (bsbridge.register) and hands its return
     * value to handler. Calls made before the page is ready wait for it.
     */
    public <T> void callHandler(String method, OnReturnValue<T> handler) {
        Runnable call = new Runnable() {
            @Override
            public void run() {
                evaluateJavascript("window._bsbridgeHandle&&window._bsbridgeHandle(" + JSON.toJSONString(method) + ")",
                        new ValueCallback<String>() {
                            @Override
                            @SuppressWarnings("unchecked")
                            public void onReceiveValue(String value) {
                                handler.onValue((T) JSON.parse(value));
                            }
                        });
            }
        };
        synchronized (this) {
            if (pendingCalls != null) {
                pendingCalls.add(call);
                return;
            }
        }
        post(call);
    }

    private void pageReady() {
        List<Runnable> calls;
        synchronized (this) {
            calls = pendingCalls;
            pendingCalls = null;
        }
        if (calls != null) {
            for (Runnable call : calls) {
                post(call);
            }
        }
    }

    /**
     * The JS object "_bsbridge". JS calls arrive on the WebView's bridge thread; the Java
     * methods run on the UI thread and answer through the callback.
     */
    public class BridgeInterface {
        @JavascriptInterface
        public String call(final String method, final String argsJson) {
            post(new Runnable() {
                @Override
                public void run() {
                    BSWebView.this.call(method, argsJson);
                }
            });
            return reply(null);
        }

        // the page's bridge script is loaded
        @JavascriptInterface
        public void init() {
            pageReady();
        }
    }
}

package com.lorderen.jsbridge;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import app.bridge.BridgeResult;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BSWebViewTest {

    // What the page gets back from a bridge call: the BridgeResult the JS API completed with.
    private static JSONObject result(String reply) {
        JSONObject json = JSON.parseObject(reply);
        assertEquals(reply, 0, json.getIntValue("code"));
        return json.getJSONObject("data");
    }

    // The page stores a value through the built-in "sp" API and reads it back.
    @Test
    public void spPutThenGetReturnsTheValue() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BSWebView webView = new BSWebView(activity);

        JSONObject put = result(webView.call("sp.put", "{\"data\":{\"key\":\"site\",\"value\":\"东区泵站\"}}"));
        assertEquals(BridgeResult.SUCCESS_CODE, put.getIntValue("code"));

        JSONObject get = result(webView.call("sp.get", "{\"data\":\"site\"}"));
        assertEquals(BridgeResult.SUCCESS_CODE, get.getIntValue("code"));
        assertEquals("东区泵站", get.getString("data"));
    }

    // No WeChat app here: WeChat Pay through the built-in "pay" API answers unpaid.
    @Test
    public void wechatPayAnswersUnpaid() {
        BSBridgeSDK.with(RuntimeEnvironment.getApplication()).build();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BSWebView webView = new BSWebView(activity);

        String order = "{\"data\":{\"appId\":\"wx0001\",\"partnerId\":\"1900000109\",\"prepayId\":\"wx201410272009395522657a690389285100\","
                + "\"packageValue\":\"Sign=WXPay\",\"nonceStr\":\"5K8264ILTKCH16CQ2502SI8ZNMTM67VS\",\"timeStamp\":\"1412000000\",\"sign\":\"C380BEC2BFD727A4B6845133519F3AD6\"}}";
        JSONObject pay = result(webView.call("pay.callWxPay", order));
        assertEquals(BridgeResult.FAILURE_CODE, pay.getIntValue("code"));
    }
}

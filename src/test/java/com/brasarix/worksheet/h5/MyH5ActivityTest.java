package com.brasarix.worksheet.h5;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.bridge.BridgeResult;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasarix.worksheet.AppTest;

import org.ixlario.app.lib.common.utils.CommonUtils;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.util.List;

import standin.server.StandInServer;

public class MyH5ActivityTest extends AppTest {

    private static final String PAGE = "file:///android_asset/dist/index.html#/pending?statusCode=0&token=";

    // The work-order centre as the Home counter "全部" opens it, for the signed-in user. ARouter keeps
    // the Application of the first test, so each navigation names the current one.
    private MyH5Activity open() throws Exception {
        agreementConfirmed();
        app();
        signIn("zhangsan", "123456");
        ARouter.getInstance().build("/app/bd_webview")
                .withString("url", PAGE + CommonUtils.getAccessDataToken() + "&from=app")
                .navigation();
        return (MyH5Activity) next(3000);
    }

    private static WebView page(MyH5Activity activity) {
        return (WebView) activity.webView.getView();
    }

    // The "data" of a bridge answer the page gets.
    private static JSONObject data(String reply) {
        JSONObject json = JSON.parseObject(reply);
        assertEquals(reply, 0, json.getIntValue("code"));
        return json.getJSONObject("data");
    }

    // The page loads from the assets with its route; tel: links go to the dialer.
    @Test
    public void workOrderCentreLoadsAndDialsTelLinks() throws Exception {
        MyH5Activity activity = open();

        String url = shadowOf(page(activity)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(PAGE + CommonUtils.getAccessDataToken()));
        activity.getAssets().open("dist/index.html").close();
        assertEquals(View.GONE, activity.titlebar.getVisibility());

        assertTrue(shadowOf(page(activity)).getWebViewClient().shouldOverrideUrlLoading(page(activity), "tel:10086"));
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
    }

    // getLocalUserInfo answers with the signed-in user.
    @Test
    public void getLocalUserInfoReturnsTheSignedInUser() throws Exception {
        MyH5Activity activity = open();

        JSONObject user = data(activity.webView.call("ZCPlugins.getLocalUserInfo", "{\"data\":null,\"_cb\":\"fn\"}"));
        assertEquals("u1001", user.getString("userId"));
        assertEquals(CommonUtils.getAccessDataToken(), user.getString("refreshToken"));
    }

    // The page shows and hides the app's title bar.
    @Test
    public void changeAppNavBarShowStatusShowsAndHidesTheTitleBar() throws Exception {
        MyH5Activity activity = open();

        activity.webView.call("ZCPlugins.changeAppNavBarShowStatus", "{\"data\":{\"status\":\"1\"}}");
        assertEquals(View.VISIBLE, activity.titlebar.getVisibility());
        activity.webView.call("ZCPlugins.changeAppNavBarShowStatus", "{\"data\":{\"status\":\"0\"}}");
        assertEquals(View.GONE, activity.titlebar.getVisibility());
    }

    // The photos and params go to cacheApplyForAcceptance and the page is told success.
    @Test
    public void doWorkOrderFinishPostsPhotosAndParams() throws Exception {
        MyH5Activity activity = open();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        String photo = "data:image/jpeg;base64," + Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP);

        activity.webView.call("ZCPlugins.doWorkOrderFinish", "{\"data\":{\"afterImagedIds\":[\"" + photo + "\"],"
                + "\"params\":\"{\\\"orderId\\\":\\\"wo-2001\\\"}\"},\"_cb\":\"fn\"}");
        assertTrue(await(() -> String.valueOf(shadowOf(page(activity)).getLastEvaluatedJavascript()).startsWith("window.fn"), 5000));

        List<StandInServer.Upload> uploads = server().uploads();
        assertEquals(1, uploads.size());
        assertEquals("afterImagedIds", uploads.get(0).field);
        assertArrayEquals(jpeg.toByteArray(), uploads.get(0).data);
        assertEquals("wo-2001", server().acceptances().get(0).getAsJsonObject("params").get("orderId").getAsString());
        String js = shadowOf(page(activity)).getLastEvaluatedJavascript();
        String told = JSON.parseObject(js.substring(js.indexOf('(') + 1, js.lastIndexOf(')'))).getString("data");
        assertEquals("1", JSON.parseObject(told).getString("resultCode"));
    }

    // The built-in "sp" API keeps a value for the page.
    @Test
    public void spPutThenGetReturnsTheValue() throws Exception {
        MyH5Activity activity = open();

        JSONObject put = data(activity.webView.call("sp.put", "{\"data\":{\"key\":\"site\",\"value\":\"东区泵站\"}}"));
        assertEquals(BridgeResult.SUCCESS_CODE, put.getIntValue("code"));
        JSONObject get = data(activity.webView.call("sp.get", "{\"data\":\"site\"}"));
        assertEquals(BridgeResult.SUCCESS_CODE, get.getIntValue("code"));
        assertEquals("东区泵站", get.getString("data"));
    }

    // No WeChat app here, so WeChat Pay through the built-in "pay" API answers unpaid.
    @Test
    public void wechatPayAnswersUnpaid() throws Exception {
        MyH5Activity activity = open();

        String order = "{\"data\":{\"appId\":\"wx0001\",\"partnerId\":\"1900000109\",\"prepayId\":\"wx201410272009395522657a690389285100\","
                + "\"packageValue\":\"Sign=WXPay\",\"nonceStr\":\"5K8264ILTKCH16CQ2502SI8ZNMTM67VS\",\"timeStamp\":\"1412000000\",\"sign\":\"C380BEC2BFD727A4B6845133519F3AD6\"}}";
        JSONObject pay = data(activity.webView.call("pay.callWxPay", order));
        assertEquals(BridgeResult.FAILURE_CODE, pay.getIntValue("code"));
    }

    // X5VersionActivity and the agreement pages of CommonWebActivity load their pages.
    @Test
    public void x5VersionAndCommonWebPagesLoad() throws Exception {
        agreementConfirmed();
        app();

        ARouter.getInstance().build("/app/bd_x5_webview").navigation();
        X5VersionActivity x5 = (X5VersionActivity) next(3000);
        assertEquals("http://soft.imtt.qq.com/browser/tes/feedback.html",
                shadowOf((WebView) x5.dWebView.getView()).getLastLoadedUrl());

        String link = "https://www.docs-host.example/h5/app/protocol/privacy_protocol.html";
        ARouter.getInstance().build("/common/webview").withString("title", "隐私政策").withString("webLink", link).navigation();
        Activity common = next(3000);
        ViewGroup web = common.findViewById(org.ixlario.app.lib.common.R.id.ll_web);
        assertEquals(link, shadowOf((WebView) web.getChildAt(0)).getLastLoadedUrl());
    }
}

/*
 * Tests the web activity that hosts the work-order page, its JavaScript bridge and its file
 * picker, and two other web activities. open() confirms the agreement, starts the app, signs in
 * against the test's server, navigates through ARouter with the page URL and the access token, and
 * returns the next started activity. Bridge tests call webView.call directly and read the JSON
 * reply through data(), which checks code 0 before returning the inner data. chooseFiles calls the
 * chrome client as the WebView would, picks the menu entry, answers the picker intent, and waits
 * for the page's callback. The WebView shadow's recorded URLs and JavaScript are where the page
 * side is checked.
 */
package com.brasarix.worksheet.h5;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.bridge.BridgeResult;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasarix.worksheet.AppTest;

import org.ixlario.app.lib.common.utils.CommonUtils;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyH5ActivityTest extends AppTest {

    /**
     * The asset page with the pending route and statusCode 0; the token is appended last, so the
     * value has to be followed by it.
     */
    private static final String PAGE = "file:///android_asset/dist/index.html#/pending?statusCode=0&token=";

    // The work-order centre as the Home counter "全部" opens it, for the signed-in user. ARouter keeps
    // the Application of the first test, so each navigation names the current one.
    private MyH5Activity open() throws Exception {
        // The agreement must be saved before app(), and signIn after it, since signIn writes to
        // the started app's preferences and view model.
        agreementConfirmed();
        app();
        signIn("zhangsan", "123456");
        ARouter.getInstance().build("/app/bd_webview")
                .withString("url", PAGE + CommonUtils.getAccessDataToken() + "&from=app")
                .navigation();
        // Waits up to 3000 ms for the activity the navigation started.
        return (MyH5Activity) next(3000);
    }

    /**
     * webView.getView() gives the wrapped view; the cast lets shadowOf read loaded URLs and
     * clients.
     */
    private static WebView page(MyH5Activity activity) {
        return (WebView) activity.webView.getView();
    }

    // The "data" of a bridge answer the page gets.
    private static JSONObject data(String reply) {
        JSONObject json = JSON.parseObject(reply);
        // The raw reply is the assertion message, so a failing code shows the whole answer.
        assertEquals(reply, 0, json.getIntValue("code"));
        return json.getJSONObject("data");
    }

    // The page's file input with these accept types, "从文件中选择" in the app's menu, and the
    // picker's answer; gives what the page receives, and keeps the intent the picker was sent.
    private Intent picker;

    private Uri[] chooseFiles(MyH5Activity activity, String[] types, Intent answer) {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // One-element arrays serve as writable holders, because the lambda can only capture
        // effectively final locals.
        Uri[][] got = new Uri[1][];
        boolean[] answered = new boolean[1];
        // Calls onShowFileChooser as a page file input would, with MODE_OPEN_MULTIPLE and the
        // given accept types; createIntent returns null.
        shadowOf(page(activity)).getWebChromeClient().onShowFileChooser(page(activity), uris -> {
            got[0] = uris;
            answered[0] = true;
        }, new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN_MULTIPLE; }
            public String[] getAcceptTypes() { return types; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        });
        // The app first shows a menu dialog; up to 3000 ms are allowed for it to be showing.
        assertTrue(await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 3000));
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // The item is found by its label "从文件中选择"; if it is missing, indexOf gives -1.
        shadowOf(menu).clickOnItem(Arrays.asList(shadowOf(menu).getItems()).indexOf("从文件中选择"));
        // The picker intent is kept in a field for the caller's assertions, then answered with
        // RESULT_OK.
        picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, answer);
        // The page's callback can arrive after the looper has run for a while, so this polls for
        // up to 5000 ms.
        assertTrue(await(() -> answered[0], 5000));
        return got[0];
    }

    private static Uri file(File dir, String name, byte[] bytes) throws Exception {
        // Files.write returns the path it wrote, which becomes a file: URI.
        return Uri.fromFile(Files.write(new File(dir, name).toPath(), bytes).toFile());
    }

    // Several accept types reach the picker as its MIME types. Each picked file reaches the page: a
    // picture as the app's copy; a document, a picture that can't be decoded and a video outside
    // the app's shared folders as the picker gave them.
    @Test
    public void pickedFilesReachThePage() throws Exception {
        MyH5Activity activity = open();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A real 40 by 30 JPEG, so the app can decode it, unlike broken.jpg.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        File picked = Files.createTempDirectory("picked").toFile();
        Uri photo = file(picked, "site.jpg", jpeg.toByteArray());
        Uri pdf = file(picked, "report.pdf", "%PDF-1.4".getBytes());
        Uri broken = file(picked, "broken.jpg", "not a picture".getBytes());
        Uri video = file(picked, "clip.mp4", new byte[16]);

        // The clip keeps its order, photo, pdf and broken, which the three assertions below
        // expect.
        ClipData clip = ClipData.newRawUri("", photo);
        clip.addItem(new ClipData.Item(pdf));
        clip.addItem(new ClipData.Item(broken));
        Intent answer = new Intent();
        answer.setClipData(clip);
        Uri[] got = chooseFiles(activity, new String[] {"image/*", "video/*"}, answer);
        assertEquals("*/*", picker.getType());
        assertArrayEquals(new String[] {"image/*", "video/*"}, picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        assertEquals(3, got.length);
        // The decodable picture comes back as a cache copy served through the app's FileProvider.
        assertEquals("content://com.brasarix.worksheet.fileprovider/cache/output_image0.jpg", got[0].toString());
        assertEquals(pdf, got[1]);
        assertEquals(broken, got[2]);

        // This time the answer carries a single data URI instead of clip data, and the video comes
        // back unchanged.
        assertArrayEquals(new Uri[] {video}, chooseFiles(activity, new String[] {"*/*"}, new Intent().setData(video)));
    }

    // The page loads from the assets with its route; tel: links go to the dialer.
    @Test
    public void workOrderCentreLoadsAndDialsTelLinks() throws Exception {
        MyH5Activity activity = open();

        String url = shadowOf(page(activity)).getLastLoadedUrl();
        // startsWith is used because "&from=app" follows the token.
        assertTrue(url, url.startsWith(PAGE + CommonUtils.getAccessDataToken()));
        // AssetManager.open throws IOException when the asset is missing, so this line checks that
        // the page exists.
        activity.getAssets().open("dist/index.html").close();
        assertEquals(View.GONE, activity.titlebar.getVisibility());

        // True means the WebView does not load the link itself; the dialer intent is started
        // instead.
        assertTrue(shadowOf(page(activity)).getWebViewClient().shouldOverrideUrlLoading(page(activity), "tel:10086"));
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
    }

    // getLocalUserInfo answers with the signed-in user.
    @Test
    public void getLocalUserInfoReturnsTheSignedInUser() throws Exception {
        MyH5Activity activity = open();

        // "_cb" names the page callback; call also returns the reply directly, and that reply is
        // what data() reads.
        JSONObject user = data(activity.webView.call("ZCPlugins.getLocalUserInfo", "{\"data\":null,\"_cb\":\"fn\"}"));
        assertEquals("u1001", user.getString("userId"));
        assertEquals(CommonUtils.getAccessDataToken(), user.getString("refreshToken"));
    }

    // The page shows and hides the app's title bar.
    @Test
    public void changeAppNavBarShowStatusShowsAndHidesTheTitleBar() throws Exception {
        MyH5Activity activity = open();

        // Status "1" shows the title bar and "0" hides it again.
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
        // The photo travels as a base64 data URL, the form the bridge accepts here.
        String photo = "data:image/jpeg;base64," + Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP);

        // params is a JSON string inside the JSON, so its quotes are escaped twice.
        activity.webView.call("ZCPlugins.doWorkOrderFinish", "{\"data\":{\"afterImagedIds\":[\"" + photo + "\"],"
                + "\"params\":\"{\\\"orderId\\\":\\\"wo-2001\\\"}\"},\"_cb\":\"fn\"}");
        // Waits until the page callback window.fn has been evaluated, which marks the end of the
        // upload and post.
        assertTrue(await(() -> String.valueOf(shadowOf(page(activity)).getLastEvaluatedJavascript()).startsWith("window.fn"), 5000));

        List<StandInServer.Upload> uploads = server().uploads();
        assertEquals(1, uploads.size());
        assertEquals("afterImagedIds", uploads.get(0).field);
        // The server got the JPEG bytes unchanged, under the field afterImagedIds.
        assertArrayEquals(jpeg.toByteArray(), uploads.get(0).data);
        assertEquals("wo-2001", server().acceptances().get(0).getAsJsonObject("params").get("orderId").getAsString());
        String js = shadowOf(page(activity)).getLastEvaluatedJavascript();
        // Takes the argument between the first '(' and the last ')' of the callback call, whose
        // data is itself a JSON string parsed again.
        String told = JSON.parseObject(js.substring(js.indexOf('(') + 1, js.lastIndexOf(')'))).getString("data");
        assertEquals("1", JSON.parseObject(told).getString("resultCode"));
    }

    // The built-in "sp" API keeps a value for the page.
    @Test
    public void spPutThenGetReturnsTheValue() throws Exception {
        MyH5Activity activity = open();

        // Two levels of code: data() checks the bridge envelope's code, and the inner code is the
        // API's BridgeResult code.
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
        // The bridge envelope still has code 0; only the inner code reports the failure.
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
        // X5VersionActivity loads this fixed feedback URL itself, with no extras given.
        assertEquals("http://soft.imtt.qq.com/browser/tes/feedback.html",
                shadowOf((WebView) x5.dWebView.getView()).getLastLoadedUrl());

        String link = "https://www.docs-host.example/h5/app/protocol/privacy_protocol.html";
        ARouter.getInstance().build("/common/webview").withString("title", "隐私政策").withString("webLink", link).navigation();
        Activity common = next(3000);
        // The web view is the first child of ll_web, and it loads the webLink extra as given.
        ViewGroup web = common.findViewById(org.ixlario.app.lib.common.R.id.ll_web);
        assertEquals(link, shadowOf((WebView) web.getChildAt(0)).getLastLoadedUrl());
    }
}

/*
 * Drives LaunchActivity under Robolectric through its agreement dialog, its server picker, the
 * account and DingTalk logins and a start with a stored session. After each step it checks
 * preferences, global settings, toasts and the next started activity. Every test calls app()
 * before the screen is built. Tests that need the login views call agreementConfirmed() before
 * that, so the agreement dialog does not stand in the way. launchScreen, accountPanel and binding
 * reach the screen's views, and assertOpensMain holds the wait-then-advance sequence that a
 * successful login needs before MainActivity is started.
 */
package com.brasarix.worksheet.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.brasarix.worksheet.AppTest;
import com.brasarix.worksheet.ddshare.DDShareActivity;
import com.brasarix.worksheet.login.databinding.LoginActivityLaunchBinding;
import com.brasarix.worksheet.main.ui.MainActivity;

import org.ixlario.app.lib.common.config.AppConfig;
import org.ixlario.app.lib.common.global.WSAPI;
import org.ixlario.app.lib.common.ui.page.CommonWebActivity;
import org.ixlario.app.lib.common.utils.CommonUtils;
import org.ixlario.app.lib.http.EasyHttp;
import org.ixlario.app.library.base.utils.LocalPrefUtils;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import dev.utils.app.AppUtils;

public class LaunchActivityTest extends AppTest {

    @Test
    public void agreementLinksConfirmAndCancel() {
        app();
        // No agreementConfirmed() call comes first, so this launch shows the agreement dialog that
        // the following lines read through mAgreementDialog.
        LaunchActivity first = launchScreen().get();
        View dialog = first.mAgreementDialog.getView();
        TextView content = dialog.findViewById(R.id.tv_dialog_content);
        // The dialog text is a Spanned that carries two ClickableSpans. Clicking index 1 leads to
        // the privacy page whose URL is asserted below.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(content);
        Activity web = next(5000);
        assertTrue(web instanceof CommonWebActivity);
        // The web page's WebView is the first child of ll_web. Its shadow reports the last URL the
        // view was asked to load.
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.ll_web)).getChildAt(0);
        assertEquals("https://www.docs-host.example/h5/app/protocol/privacy_protocol.html", shadowOf(page).getLastLoadedUrl());

        // Cancel finishes the screen and stores false under key_agreement_is_confirm. Passing true
        // as the getBool default makes the assert fail if nothing was stored at all.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertTrue(first.isFinishing());
        assertFalse(LocalPrefUtils.getInstance().getBool("key_agreement_is_confirm", true));

        // The stored false means a fresh launch offers the agreement dialog again.
        LaunchActivity second = launchScreen().get();
        second.mAgreementDialog.getView().findViewById(R.id.tv_confirm).performClick();
        assertTrue(LocalPrefUtils.getInstance().getBool("key_agreement_is_confirm"));
        // Confirming starts loading the server list in the background, so the check waits until
        // the dialog holds both servers.
        assertTrue(await(() -> second.selectServerDialog.getServerInfoList().size() == 2, 3000));
        assertFalse(second.isFinishing());
    }

    @Test
    public void pickedServerIsUsedAndSurvivesRestart() {
        app();
        LaunchActivity activity = launchScreen().get();
        activity.mAgreementDialog.getView().findViewById(R.id.tv_confirm).performClick();
        assertTrue(await(() -> activity.selectServerDialog.getServerInfoList().size() == 2, 3000));
        // withText searches the whole decor view for the TextView that shows the app version name.
        // Three taps on it open the server dialog.
        View version = withText(activity.getWindow().getDecorView(), AppUtils.getAppVersionName());
        for (int i = 0; i < 3; i++) {
            version.performClick();
        }
        assertTrue(activity.selectServerDialog.isShowing());
        RecyclerView list = activity.selectServerDialog.findViewById(R.id.rv_servers);
        // Idling the main looper lets the RecyclerView lay out its rows. Without it, getChildAt(1)
        // could be null.
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 is the second server, the one whose address and "dd-app-test" appid the asserts
        // below expect.
        list.getChildAt(1).performClick();
        activity.selectServerDialog.findViewById(R.id.iv_confirm).performClick();

        // The confirmed choice reaches three globals (API host, appid, HTTP base URL) and the
        // key_server_info preference, and each is checked in turn.
        assertEquals(address(), WSAPI.API_HOST);
        assertEquals("dd-app-test", AppConfig.DD_APPID);
        assertEquals(address(), EasyHttp.getInstance().getBaseUrl());
        assertTrue(SPStaticUtils.getString("key_server_info").contains("dd-app-test"));

        // the next start reads the saved server back
        LaunchActivity again = launchScreen().get();
        // The new LaunchActivity reads key_server_info back, so its dialog's selected server
        // carries the same appid.
        assertEquals("dd-app-test", again.selectServerDialog.getSelectdServer().dd_appid);
    }

    @Test
    public void accountLoginOpensMain() throws Exception {
        // With the agreement already confirmed, the launch goes straight to the login views.
        agreementConfirmed();
        app();
        LaunchActivity activity = launchScreen().get();
        // accountPanel types the credentials and ticks check2, the privacy box that the
        // refused-login test unticks.
        LoginActivityLaunchBinding binding = accountPanel(activity, "zhangsan", "123456");
        binding.ivAccoutLogin.performClick();
        // assertOpensMain first waits for a token and then moves the clock on before it expects
        // MainActivity.
        assertOpensMain();
        assertEquals("u1001", CommonUtils.getUserInfo().userId);
            }

    @Test
    public void accountLoginRefused() throws Exception {
        agreementConfirmed();
        app();
        LaunchActivity activity = launchScreen().get();
        // With an empty password the login is refused locally with a toast, and no request is
        // made.
        LoginActivityLaunchBinding binding = accountPanel(activity, "zhangsan", "");
        binding.ivAccoutLogin.performClick();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        binding.etPassword.setText("wrong");
        // Once a password is typed but the privacy box is unticked, the privacy toast comes
        // instead.
        binding.check2.setChecked(false);
        binding.ivAccoutLogin.performClick();
        assertEquals("请先阅读并同意《隐私政策》", ShadowToast.getTextOfLatestToast());
        binding.check2.setChecked(true);
        binding.ivAccoutLogin.performClick();
        // Only with both present does the request go out. The wrong password comes back as a toast
        // later, hence await rather than a direct check.
        assertTrue(await(() -> "用户名/密码不正确!".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // next(1000) yielding null shows that the refusal started no activity.
        assertNull(next(1000));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void dingTalkLoginOpensMain() throws Exception {
        // Both properties are set before app() so they are in place when the app starts. authCode
        // is cleared in finally so later tests never see it, while installed is cleared partway
        // through the test.
        System.setProperty("dingtalk.authCode", "dd-auth-lisi");
        System.setProperty("dingtalk.installed", "false");
        try {
            agreementConfirmed();
            app();
            ActivityController<LaunchActivity> launch = launchScreen();
            LoginActivityLaunchBinding binding = binding(launch.get());
            binding.check.setChecked(true);
            // without DingTalk the install dialog offers its download page
            binding.ivDingding.performClick();
            // Idling lets the install dialog be created before mInstallDialog is read.
            shadowOf(Looper.getMainLooper()).idle();
            launch.get().mInstallDialog.getView().findViewById(R.id.tv_confirm).performClick();
            // The confirm button starts a view intent whose data is the download page.
            // getNextStartedActivity also takes that intent off the started queue.
            assertEquals("https://m.dingtalk.com/", shadowOf(app()).getNextStartedActivity().getDataString());

            // With dingtalk.installed cleared, the next tap takes the installed path, which starts
            // DDShareActivity.
            System.clearProperty("dingtalk.installed");
            binding.ivDingding.performClick();
            assertTrue(next(5000) instanceof DDShareActivity);
            // DingTalk's answer comes back to the single-task LaunchActivity
            assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null, 5000));
            Intent back = shadowOf(app()).getNextStartedActivity();
            assertEquals(LaunchActivity.class.getName(), back.getComponent().getClassName());
            launch.newIntent(back);
            assertOpensMain();
            // u1002 is the user whom the server ties to the auth code dd-auth-lisi.
            assertEquals("u1002", CommonUtils.getUserInfo().userId);
        } finally {
            System.clearProperty("dingtalk.authCode");
        }
    }

    @Test
    public void storedSessionGoesToMainAndA401ReturnsToLogin() throws Exception {
        agreementConfirmed();
        app();
        // signIn stores a session before the screen starts, so the launch heads for MainActivity
        // instead of the login views.
        signIn("zhangsan", "123456");
        // the server ends the session: the next call answers 401
        HttpURLConnection logout = (HttpURLConnection) new URL(address() + "/api/users/logout").openConnection();
        // The stored authorization header makes the server end exactly this session.
        logout.setRequestProperty("Authorization", CommonUtils.getAuthorization());
        assertEquals(200, logout.getResponseCode());
        // The launch opens MainActivity. Its first request is then answered 401, which sends the
        // app back to LaunchActivity with the token emptied.
        launchScreen();
        assertTrue(next(5000) instanceof MainActivity);
        assertTrue(next(5000) instanceof LaunchActivity);
        assertEquals("", CommonUtils.getUserToken());
    }

    // LaunchActivity as the splash and guide pages start it
    private ActivityController<LaunchActivity> launchScreen() {
        Intent intent = new Intent(app(), LaunchActivity.class).setAction(Intent.ACTION_MAIN);
        // setup() runs create, start, resume and visible, so the returned activity already shows
        // its dialogs and views.
        return Robolectric.buildActivity(LaunchActivity.class, intent).setup();
    }

    // the login screen opens the main screen half a second after the user is stored
    private void assertOpensMain() {
        // The token is stored before the 500 ms delay begins. idleFor then moves the main looper
        // clock past that delay so the posted start of MainActivity runs.
        assertTrue(await(() -> !CommonUtils.getUserToken().isEmpty(), 5000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null, 5000));
        assertEquals(MainActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    // opens the account panel, types the user name and password, ticks the privacy box
    private LoginActivityLaunchBinding accountPanel(LaunchActivity activity, String user, String password) {
        // The account panel opens by clicking the parent of the text 账号密码登录. The user field has no
        // binding name, so it is reached as the first child of the password field's parent.
        LoginActivityLaunchBinding binding = binding(activity);
        ((View) withText(binding.getRoot(), "账号密码登录").getParent()).performClick();
        ((TextView) ((ViewGroup) binding.etPassword.getParent()).getChildAt(0)).setText(user);
        binding.etPassword.setText(password);
        binding.check2.setChecked(true);
        return binding;
    }

    /**
     * findBinding accepts any view inside a bound layout and returns the binding of its root.
     * R.id.check is used because it lies in the LoginActivityLaunchBinding layout.
     */
    private static LoginActivityLaunchBinding binding(Activity activity) {
        return DataBindingUtil.findBinding(activity.findViewById(R.id.check));
    }

    /**
     * Depth-first search for an exact text match that returns the first match in child order, or
     * null. Unlike the find helpers in the main-screen tests, it does not skip hidden views.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

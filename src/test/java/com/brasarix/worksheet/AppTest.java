package com.brasarix.worksheet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import com.brasarix.worksheet.host.ManifestProviders;
import com.brasarix.worksheet.main.database.manager.DaoUtilsStore;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import org.ixlario.app.lib.common.data.bean.UserInfo;
import org.ixlario.app.lib.common.event.CommonViewModel;
import org.ixlario.app.library.base.app.BaseApplication;
import org.ixlario.app.library.base.utils.ActivityUtil;
import org.ixlario.app.library.base.utils.LocalPrefUtils;
import org.ixlario.app.library.base.utils.SPUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/**
 * Base of the job tests: each test gets a fresh stand-in server on one port of this machine, the
 * app's settings point at it (serverAddr, and key_server_info as the server picker saves it), and
 * the app starts from its manifest on the first access of {@link #app()}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public abstract class AppTest {

    private static StandInServer server;
    private boolean started;

    @Before
    public void startServer() throws Exception {
        freshProcess();
        String port = System.getProperty("standin.port");
        server = StandInServer.start(port == null ? 0 : Integer.parseInt(port));
        System.setProperty("standin.port", String.valueOf(server.port()));
        // BuildConfig.serverAddr (WSAPI.BASE_HOST2), read once per class loader
        System.setProperty("serverAddr", address());
        savePrefs("spUtils", "<string name=\"key_server_info\">"
                + escape("{\"name\":\"本机\",\"address\":\"" + address() + "\",\"dd_appid\":\"\"}") + "</string>");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // A test's app is a new process: the statics that hold the former test's Application start
    // afresh (ARouter's context and tables, blankj's app and stores, the app's own singletons).
    private static void freshProcess() throws Exception {
        for (String router : new String[] {"launcher.ARouter", "launcher._ARouter"}) {
            setStatic(Class.forName("com.alibaba.android.arouter." + router), "hasInit", false);
        }
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        setStatic(com.blankj.utilcode.util.Utils.class, "sApp", null);
        setStatic(com.blankj.utilcode.util.SPStaticUtils.class, "sDefaultSPUtils", null);
        ((Map<?, ?>) getStatic(com.blankj.utilcode.util.SPUtils.class, "SP_UTILS_MAP")).clear();
        setStatic(SPUtils.class, "instance", null);
        setStatic(ActivityUtil.class, "instance", null);
        ((Map<?, ?>) getStatic(MMKV.class, "sInstances")).clear();
        // FileProvider's roots, the former app's folders
        ((Map<?, ?>) getStatic(FileProvider.class, "sCache")).clear();
        // WorkManager, started again by androidx.startup's provider (ManifestProviders)
        setStatic(AppInitializer.class, "sInstance", null);
        setStatic(WorkManagerImpl.class, "sDefaultInstance", null);
        setStatic(WorkManagerImpl.class, "sDelegatedInstance", null);

    }

    private static Object getStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected static StandInServer server() {
        return server;
    }

    protected static String address() {
        return "http://127.0.0.1:" + server.port();
    }

    /** Before the app starts: the user has agreed to the agreement (MMKV default store). */
    protected void agreementConfirmed() throws Exception {
        savePrefs("mmkv.default", "<boolean name=\"key_agreement_is_confirm\" value=\"true\" />");
    }

    protected Application app() {
        if (!started) {
            started = true;
            try {
                ManifestProviders.start(RuntimeEnvironment.getApplication());
                // the DAO store holds the DAOs of the database it was made on: this app's now
                Constructor<DaoUtilsStore> store = DaoUtilsStore.class.getDeclaredConstructor();
                store.setAccessible(true);
                setStatic(DaoUtilsStore.class, "instance", store.newInstance());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return RuntimeEnvironment.getApplication();
    }

    /**
     * After the app started: the session a successful account login leaves (LaunchActivity keeps
     * user_info, user_login_token and the app-wide current user this way), from the stand-in
     * server's own login reply.
     */
    protected UserInfo signIn(String userName, String password) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address() + "/agile_access/appLogin").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.getOutputStream().write(("{\"sysUserName\":\"" + userName + "\",\"password\":\"" + password + "\"}")
                .getBytes(StandardCharsets.UTF_8));
        try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject reply = JsonParser.parseReader(reader).getAsJsonObject();
            UserInfo user = new Gson().fromJson(reply.get("data"), UserInfo.class);
            LocalPrefUtils.getInstance().saveParcelable("user_info", user);
            LocalPrefUtils.getInstance().saveMMString("user_login_token", user.token);
            new ViewModelProvider((BaseApplication) app()).get(CommonViewModel.class).currentUser().setValue(user);
            return user;
        }
    }

    /** Starts the launcher activity as the system would. */
    protected Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    /** Starts the activity an intent names, through its whole start-up. */
    protected Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next activity the app asked to start, started; null when none came within the time. */
    protected Activity next(long millis) {
        Intent intent = await(() -> shadowOf(app()).peekNextStartedActivity() != null, millis)
                ? shadowOf(app()).getNextStartedActivity() : null;
        return intent == null ? null : start(intent);
    }

    /**
     * Runs the main looper until the condition holds, with time passing for the app's timers,
     * network and delayed posts alike.
     */
    protected static boolean await(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    // the app's data folder exists before the app starts (LazyApplication)
    private static void savePrefs(String name, String entry) throws Exception {
        Path dir = RuntimeEnvironment.getTempDirectory()
                .createIfNotExists("com.brasarix.worksheet-dataDir").resolve("shared_prefs");
        Files.createDirectories(dir);
        Path file = dir.resolve(name + ".xml");
        String body = Files.exists(file) ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8)
                : "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n</map>\n";
        Files.write(file, body.replace("</map>", "    " + entry + "\n</map>").getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }
}

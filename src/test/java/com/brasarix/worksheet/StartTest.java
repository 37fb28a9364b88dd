/*
 * Drives the app's start-up on top of AppTest: each test starts the app, sets or leaves the
 * firstIn flag, launches the launcher activity and follows the next activity the app asks for,
 * while the main looper runs so downloads and timers finish. A screen counts as showing an image
 * when the middle pixel of its drawn decor view matches the top-left pixel of that image as the
 * test's server holds it. Server settings such as page times and the version code change between
 * launches within one test. Values a launch saves are read by the next launch, because the app and
 * its storage last for the whole test.
 */
package com.brasarix.worksheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPStaticUtils;
import com.brasarix.worksheet.login.LaunchActivity;
import com.brasarix.worksheet.main.R;
import com.brasarix.worksheet.main.ui.WelcomeActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.Predicate;

import org.ixlario.app.library.base.utils.SPUtils;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/**
 * The start: splash, guide pages, advertisement, launch image and the update check.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    // A later start: the splash leads to login, and the launch image it downloads paints the next splash.
    @Test
    public void splashLeadsToLoginAndTheNextStartShowsTheLaunchImage() {
        // app() has to run before SPUtils.getInstance(), since freshProcess cleared that singleton
        // and it must be made on this test's Application.
        app();
        // firstIn set to false makes this a later start, so the splash does not lead to the guide
        // pages.
        SPUtils.getInstance().put("firstIn", false, true);
        launch();
        assertEquals(LaunchActivity.class, next(5000).getClass());
        // The launch image path is saved when its download ends, which can come after login is
        // already shown, so the test polls until the value is non-empty.
        assertTrue(await(() -> !SPUtils.getInstance().getString("launcherPagePath").isEmpty(), 5000));
        // The second launch in the same test reads the saved path, so its splash paints
        // banner.png.
        assertEquals(color("banner.png"), middle(launch()));
    }

    // First start: the server's guide pages, and the last page's button leads to login.
    @Test
    public void firstStartShowsTheGuidePagesAndTheirButtonLeadsToLogin() {
        app();
        // firstIn is never written here, so the app takes its first-start branch.
        launch();
        Activity welcome = next(5000);
        assertEquals(WelcomeActivity.class, welcome.getClass());
        // The guide image loads asynchronously; each poll draws the window again until the middle
        // pixel changes.
        assertTrue(await(() -> middle(welcome) == color("guide1.png"), 5000));
        ((ViewPager2) find(welcome.getWindow().getDecorView(), v -> v instanceof ViewPager2)).setCurrentItem(1, false);
        assertTrue(await(() -> middle(welcome) == color("guide2.png"), 5000));
        // Requiring isShown picks the btnJump on the page that is visible.
        find(welcome.getWindow().getDecorView(), v -> v.getId() == R.id.btnJump && v.isShown()).performClick();
        assertEquals(LaunchActivity.class, next(2000).getClass());
        // Passing true as the default means the assertion only holds if the click really wrote
        // false.
        assertFalse(SPUtils.getInstance().getBoolean("firstIn", true));
    }

    // The advertisement a start keeps shows on the next start only inside its time window; its skip leads to login.
    @Test
    public void advertisementOutsideItsWindowIsNotShown() {
        // This window ended in the past, so the advertisement the first start keeps is outside its
        // time.
        server().setPageTime("02", "2024-01-01 00:00:00", "2024-01-02 00:00:00");
        app();
        SPUtils.getInstance().put("firstIn", false, true);
        launch();
        assertEquals(LaunchActivity.class, next(5000).getClass());
        // The advertisement is saved after its download; the old end date proves the first start
        // kept it.
        assertTrue(await(() -> SPStaticUtils.getString("advertisePage").contains("2024-01-02"), 5000));
        server().setPageTime("02", "2024-01-01 00:00:00", "2099-12-31 23:59:59");
        // This launch still leads to login, because the advertisement it shows comes from what the
        // previous start kept.
        launch();
        assertEquals(LaunchActivity.class, next(5000).getClass());
        assertTrue(await(() -> SPStaticUtils.getString("advertisePage").contains("2099"), 5000));
        // The third launch reads the advertisement with the 2099 end, inside its window, so
        // WelcomeActivity shows it.
        launch();
        Activity ad = next(5000);
        assertEquals(WelcomeActivity.class, ad.getClass());
        TextView skip = (TextView) find(ad.getWindow().getDecorView(), v -> v.getId() == R.id.btnJump && v.isShown());
        assertEquals("跳过 5", skip.getText().toString());
        skip.performClick();
        assertEquals(LaunchActivity.class, next(2000).getClass());
    }

    // The start's update check: nothing for the app's own version, the prompt for a newer one.
    @Test
    public void updateCheckPromptsOnlyForANewerVersion() throws Exception {
        // With the server reporting the app's own version code, no prompt is expected.
        server().setVersionCode(BuildConfig.VERSION_CODE);
        // The agreement flag is written to the preference file before app() so the app finds it
        // when it starts.
        agreementConfirmed();
        app();
        SPUtils.getInstance().put("firstIn", false, true);
        launch();
        Activity login = next(5000);
        assertEquals(LaunchActivity.class, login.getClass());
        // One second of looper time first lets the check's delayed posts run before polling
        // begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The poll lasts 1500 ms; false means no dialog appeared in all that time.
        assertFalse(await(() -> ShadowDialog.getLatestDialog() != null, 1500));
        server().setVersionCode(BuildConfig.VERSION_CODE + 1);
        // Starting LaunchActivity again with the same intent runs the check once more, now against
        // VERSION_CODE + 1.
        start(login.getIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null, 5000));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("是否升级到V1.2.23版本？", ((TextView) prompt.findViewById(
                org.ixlario.app.lib.common.R.id.tv_title)).getText().toString());
    }

    private static void reset(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    // the colour in the middle of the activity's screen
    private static int middle(Activity activity) {
        // The decor view must already be laid out: a width or height of zero makes
        // Bitmap.createBitmap throw.
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Reads the centre pixel; for example a 720 by 1440 pixel view is read at (360, 720).
        return bitmap.getPixel(root.getWidth() / 2, root.getHeight() / 2);
    }

    // the colour of one of the stand-in server's images
    private static int color(String file) {
        // The resource is looked up relative to StandInServer's package, and only its pixel at (0,
        // 0) is compared.
        return BitmapFactory.decodeStream(StandInServer.class.getResourceAsStream(file)).getPixel(0, 0);
    }

    /**
     * Depth-first search in pre-order: a view is tested before its children and the first match
     * wins; null comes back when nothing matches, and callers that cast or click it then fail.
     */
    private static View find(View view, Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        // The instanceof check runs with the loop condition, so a plain view ends the loop before
        // any child is read.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

/*
 * Drives the app for a fixed time in one polling loop in start: each pass launches or re-delivers
 * the pending intent, idles the main looper, takes the next started activity and the latest
 * dialog, and reports screens. report prints a screen's texts and draws its decor view into a PNG
 * numbered by the shots counter; tap does at most one queued action per pass. find and
 * collectTexts both walk only shown views, depth first. What carries from pass to pass lives in
 * local variables: the alive map, the shown activity, the last dialog seen and the reported flag.
 */
package com.brasarix.worksheet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.brasarix.worksheet.host.ManifestProviders;

import standin.server.StandInServer;

/**
 * The start: the host's part, not a test. It starts the stand-in server on the address of the
 * serverAddr setting (a 127.0.0.1 URL), saves that server as the app's chosen server (what the
 * server picker writes), launches the app from its manifest under Robolectric, follows every
 * activity it starts, and for each screen prints its name and visible texts and writes a PNG to
 * target/screens. With -Dstart.tap=a,b it does, as a person would, each of those once it can, on the
 * screen or in its dialog: an id name or a shown text taps that view (or its nearest clickable
 * parent), NAME=TEXT types TEXT into the field whose id name or hint is NAME, and ">" swipes the pager
 * on screen to its next page. A started single-task activity that is alive gets the intent, as Android
 * hands it. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStart {

    /**
     * Relative to the working directory of the run.
     */
    private final File screens = new File("target/screens");
    /**
     * Counts the PNGs written; the two-digit prefix keeps them in order, e.g. 07-...
     */
    private int shots;

    @Test
    public void start() throws Exception {
        // serverAddr must be set, since URI.create throws on null; only its port starts the
        // server, while the full string is what gets saved.
        URI addr = URI.create(System.getProperty("serverAddr"));
        StandInServer server = StandInServer.start(addr.getPort());
        try {
            // With LazyApplication on, the application is created only by getApplication on the
            // next line, so the preferences file is already in place when it starts.
            saveChosenServer(addr.toString());
            Application app = RuntimeEnvironment.getApplication();
            ManifestProviders.start(app);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            screens.mkdirs();
            // start.seconds is read as a Long with default 20, so with no setting the loop runs
            // for 20 000 ms.
            long end = System.currentTimeMillis() + Long.getLong("start.seconds", 20) * 1000;
            Intent next = launch;
            Activity shown = null;
            Dialog dialog = null;
            long shownAt = 0;
            boolean reported = false;
            // An unset start.tap splits into one empty entry, which remove("") drops, so the list
            // starts empty.
            List<String> taps = new ArrayList<>(Arrays.asList(System.getProperty("start.tap", "").split(",")));
            taps.remove("");
            // Keyed by activity class name; a new launch of the same class replaces the entry
            // unless the running one is reused.
            Map<String, ActivityController<? extends Activity>> alive = new HashMap<>();
            while (System.currentTimeMillis() < end) {
                if (next != null) {
                    String name = next.getComponent().getClassName();
                    ActivityController<? extends Activity> running = alive.get(name);
                    // Reused only when that activity is not finishing and its manifest launch mode
                    // is singleTask; otherwise a new instance is built and taken through setup
                    // (create, start, resume, visible).
                    if (running != null && !running.get().isFinishing() && app.getPackageManager()
                            .getActivityInfo(next.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                        running.newIntent(next);
                    } else {
                        running = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next).setup();
                        alive.put(name, running);
                    }
                    shown = running.get();
                    // Runs posted work so the first report sees the screen after it is laid out.
                    shadowOf(Looper.getMainLooper()).idle();
                    report(shown.getClass().getName(), shown.getWindow().getDecorView());
                    shownAt = System.currentTimeMillis();
                    // Restarts the 2000 ms wait before the settled second report.
                    reported = false;
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
                // Takes the next started intent off Robolectric's queue, or null; null skips the
                // launch block on the next pass.
                next = shadowOf(app).getNextStartedActivity();
                Dialog latest = ShadowDialog.getLatestDialog();
                // once more when it has settled (pages and images loaded)
                if (!reported && shown != null && System.currentTimeMillis() - shownAt > 2000) {
                    report(shown.getClass().getName(), shown.getWindow().getDecorView());
                    reported = true;
                }
                // Actions run only after the settled report, and a tap resets the timer, so each
                // action is followed by one report about two seconds later and the next action
                // waits for it.
                if (reported && shown != null && tap(shown, taps)) {
                    reported = false;
                    shownAt = System.currentTimeMillis();
                }
                // A dialog is reported once, the first pass it is seen showing; the identity check
                // keeps the same dialog from being reported on every pass.
                if (latest != null && latest != dialog && latest.isShowing()) {
                    dialog = latest;
                    shadowOf(Looper.getMainLooper()).idle();
                    report("dialog over " + (shown == null ? "?" : shown.getClass().getSimpleName()),
                            latest.getWindow().getDecorView());
                }
            }
        } finally {
            // Stopped even when the loop throws.
            server.stop();
        }
    }

    // the chosen server, as CommonUtils.saveServerInfo keeps it (blankj SPStaticUtils, key_server_info)
    private void saveChosenServer(String address) throws Exception {
        Path prefs = RuntimeEnvironment.getTempDirectory()
                .createIfNotExists("com.brasarix.worksheet-dataDir").resolve("shared_prefs");
        Files.createDirectories(prefs);
        String json = "{\"name\":\"本机\",\"address\":\"" + address + "\",\"dd_appid\":\"\"}";
        // The JSON sits in an XML string element, so & becomes &amp; first and then each quote
        // becomes &quot;; in the other order the & of &quot; would be escaped again.
        String xml = "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n"
                + "    <string name=\"key_server_info\">" + json.replace("&", "&amp;").replace("\"", "&quot;")
                + "</string>\n</map>\n";
        // Overwrites any earlier file, so the store holds only this one key.
        Files.write(prefs.resolve("spUtils.xml"), xml.getBytes(StandardCharsets.UTF_8));
    }

    private void report(String name, View root) throws Exception {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== screen: " + name);
        for (String text : texts) {
            System.out.println("   " + text);
        }
        // Before layout a view measures 0 by 0, and createBitmap rejects a zero size, so 1 is the
        // floor.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Each run of non-alphanumeric characters becomes one underscore, e.g. shot 3 of "dialog
        // over MainActivity" gives 03-dialog_over_MainActivity.png.
        File png = new File(screens, String.format("%02d-%s.png", ++shots, name.replaceAll("[^A-Za-z0-9]+", "_")));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   -> " + png.getPath());
    }

    // does the first listed action the screen allows, and forgets it
    private static boolean tap(Activity activity, List<String> taps) {
        View screen = activity.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Entries are tried in list order, but one that can't be done yet is skipped rather than
        // waited on, so a later entry may run first.
        for (String entry : taps) {
            if (entry.equals(">")) {
                ViewPager2 pager = (ViewPager2) find(screen, ViewPager2.class::isInstance);
                // Swipes only when a next page exists; on the last page the entry stays queued.
                if (pager != null && pager.getAdapter() != null
                        && pager.getCurrentItem() < pager.getAdapter().getItemCount() - 1) {
                    System.out.println("   (swipe)");
                    // false jumps without smooth scrolling, so the page changes at once.
                    pager.setCurrentItem(pager.getCurrentItem() + 1, false);
                    // The return right after the removal ends the loop, so the iterator is never
                    // advanced over the changed list.
                    taps.remove(entry);
                    return true;
                }
                continue;
            }
            boolean typing = entry.contains("=");
            // For "code=42", name is "code" and the typed text is everything after the first =, so
            // "a=b=c" types "b=c".
            String name = entry.split("=", 2)[0];
            // 0 when no id of that name exists; then only the text or hint can match.
            int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
            // && binds tighter than ||: a view matches by id, or, being a TextView, by its hint
            // when typing and by its text otherwise.
            Predicate<View> named = v -> id != 0 && v.getId() == id || v instanceof TextView
                    && name.equals(String.valueOf(typing ? ((TextView) v).getHint() : ((TextView) v).getText()));
            View view = find(screen, named);
            // The activity's own views are searched first, the latest dialog only when nothing
            // there matches.
            if (view == null && dialog != null && dialog.isShowing()) {
                view = find(dialog.getWindow().getDecorView(), named);
            }
            if (view == null) {
                continue;
            }
            // Typing needs the matched view to be a TextView, since it is cast without a check.
            if (typing) {
                System.out.println("   (type " + entry + ")");
                ((TextView) view).setText(entry.substring(name.length() + 1));
            } else {
                // Climbs to the nearest clickable ancestor, e.g. from a label to the clickable row
                // around it; with none, the top view gets the click.
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                System.out.println("   (tap " + name + ")");
                view.performClick();
            }
            taps.remove(entry);
            return true;
        }
        return false;
    }

    // the first shown view, depth first, that matches
    private static View find(View view, Predicate<View> match) {
        // A hidden view hides its whole subtree, and isShown also checks every ancestor.
        if (!view.isShown()) {
            return null;
        }
        // A parent is tested before its children, so a matching container wins over a matching
        // child.
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are left out; the rest are kept trimmed.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}

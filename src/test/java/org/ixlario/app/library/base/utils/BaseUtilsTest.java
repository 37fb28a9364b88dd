/*
 * Robolectric tests for two base utilities. The first checks that the module's SPUtils and
 * blankj's SPUtils read and write one preference store in both directions, removal included. The
 * second checks that ActivityUtil treats the last registered activity as current. It also checks
 * that finishAllActivity finishes every registered activity, and that exitApp also kills the
 * process.
 */
package org.ixlario.app.library.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseUtilsTest {

    // SplashActivity writes "advertisePage" (and "firstIn") through the base SPUtils and reads them
    // back through blankj's SPUtils: both must be the same store.
    @Test
    public void spUtilsWritesBlankjDefaultStore() {
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().put("advertisePage", "{\"pageType\":\"02\"}", true);
        SPUtils.getInstance().put("firstIn", false, true);

        com.blankj.utilcode.util.SPUtils blankj = com.blankj.utilcode.util.SPUtils.getInstance();
        assertEquals("{\"pageType\":\"02\"}", blankj.getString("advertisePage"));
        // The default passed is true, so getting false proves the value written through the base
        // SPUtils was read.
        assertFalse(blankj.getBoolean("firstIn", true));

        // In blankj's SPUtils the trailing true commits synchronously rather than applying, so the
        // base instance can read the value on the very next line.
        blankj.put("checkUpdate", true, true);
        assertTrue(SPUtils.getInstance().getBoolean("checkUpdate", false));

        SPUtils.getInstance().remove("advertisePage", true);
        // blankj's getString gives "" for a missing key, so an empty result shows the removal
        // reached the shared store.
        assertEquals("", blankj.getString("advertisePage"));
    }

    // The update check asks for the current (last registered) activity; logging out finishes every
    // registered one; cancelling the agreement exits the app.
    @Test
    public void activityStackKeepsCurrentAndFinishesAll() {
        ActivityUtil util = ActivityUtil.getInstance();
        // Starts from an empty registry, since the instance may still hold activities that other
        // tests registered.
        util.finishAllActivity();
        Activity first = Robolectric.buildActivity(Activity.class).create().get();
        Activity second = Robolectric.buildActivity(Activity.class).create().get();
        Activity third = Robolectric.buildActivity(Activity.class).create().get();

        util.addActivity(first);
        util.addActivity(second);
        // Registering second a second time must leave it current rather than disturb the order.
        util.addActivity(second);
        assertSame(second, util.currentActivity());

        util.addActivity(third);
        assertSame(third, util.currentActivity());
        // removeActivity only unregisters: third is not finished, and the activity registered
        // before it becomes current again.
        util.removeActivity(third);
        assertSame(second, util.currentActivity());
        assertFalse(third.isFinishing());

        util.addActivity(third);
        util.finishAllActivity();
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
        assertTrue(third.isFinishing());
        // Once every activity is finished, none is current, so currentActivity gives null.
        assertNull(util.currentActivity());

        Activity last = Robolectric.buildActivity(Activity.class).create().get();
        util.addActivity(last);
        util.exitApp(last);
        assertTrue(last.isFinishing());
        assertNull(util.currentActivity());
        // Robolectric's ShadowProcess records the kill of this process instead of ending the test
        // run.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}

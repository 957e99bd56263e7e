/*
 * Runs LaunchAppActivity twice. First with no SDK fakes installed: the package counts as not
 * installed, the screen shows that message with the start logo gone, and the activity finishes
 * only after the main looper advances. Then with SdkFakes answering the package queries: the
 * wrapped app's name and a preparing message are shown, its launch intent goes to startActivity,
 * and the icon arrives from a background thread.
 */
package com.evvalor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.evvalor.app.databinding.ActivityLaunchAppBinding;

@RunWith(RobolectricTestRunner.class)
public class LaunchAppActivityTest {
    @After
    public void tearDown() throws Exception {
        // The SDK clients are static, so fakes left in them would leak into the next test.
        SdkFakes.reset();
    }

    @Test
    public void showsTheAppAndLaunchesItThroughTheSdkOrShowsTheFailure() throws Exception {
        // As here, with the server down: the app counts as not installed, which the screen says
        // before it finishes.
        LaunchAppActivity failed = Robolectric.buildActivity(LaunchAppActivity.class).setup().get();
        ActivityLaunchAppBinding screen = LaunchAppActivity.Companion.binding(failed);
        assertEquals("The app is not installed.", screen.tvAppMessage.getText().toString());
        assertEquals(View.GONE, screen.ivVmStartLogo.getVisibility());
        assertFalse(failed.isFinishing());
        // Advancing the main looper two seconds runs the delayed finish; the assertFalse above
        // shows it is not immediate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(failed.isFinishing());

        // With the SDK's services: the app this package wraps is shown and started.
        SdkFakes sdk = new SdkFakes();
        ApplicationInfo earth = new ApplicationInfo();
        earth.packageName = "com.google.earth";
        earth.nonLocalizedLabel = "Earth";
        Intent launch = new Intent(Intent.ACTION_MAIN).setClassName("com.google.earth", "com.google.earth.Main");
        // Keys are method names of the fake package manager; each answer is returned whatever the
        // arguments.
        sdk.packages.put("isPackageInstalled", true);
        sdk.packages.put("getApplicationInfo", earth);
        sdk.packages.put("getLaunchIntentForPackage", launch);
        sdk.install();
        LaunchAppActivity launched = Robolectric.buildActivity(LaunchAppActivity.class).setup().get();
        screen = LaunchAppActivity.Companion.binding(launched);
        // Index 1 is the first argument, because index 0 of a recorded call holds the method name.
        assertEquals("com.google.earth", sdk.last("getApplicationInfo")[1]);
        assertEquals("Earth", screen.tvAppName.getText().toString());
        assertEquals("Preparing the app…", screen.tvAppMessage.getText().toString());
        assertEquals(View.VISIBLE, screen.ivVmStartLogo.getVisibility());
        // in a column: icon, name, message, progress
        assertTrue(screen.ivAppIcon.getBottom() <= screen.tvAppName.getTop());
        assertTrue(screen.tvAppName.getBottom() <= screen.tvAppMessage.getTop());
        assertTrue(screen.layoutContent.getBottom() <= screen.ivVmStartLogo.getTop());
        // assertSame checks that the very Intent the fake returned is passed on to the fake
        // activity manager.
        assertSame(launch, sdk.last("startActivity")[1]);
        assertTrue(launched.isFinishing());
        // the icon is read off the main thread, then shown
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("launch-app-icon")) {
                // Joining waits for the icon read to end; the idle() below then runs the
                // main-thread work it left pending.
                thread.join();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.ivAppIcon.getDrawable());
    }
}

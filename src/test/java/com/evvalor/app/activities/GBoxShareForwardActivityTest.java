/*
 * Checks that a text/plain ACTION_SEND resolves to GBoxShareForwardActivity, and that the activity
 * passes it on to the one offered handler whose package SdkFakes reports as running. SdkFakes
 * holds canned SDK answers keyed by method name and records calls such as startActivity for the
 * test to read. It is reset after each test.
 */
package com.evvalor.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ParceledListSlice;
import android.content.pm.ResolveInfo;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.evvalor.app.SdkFakes;

@RunWith(RobolectricTestRunner.class)
public class GBoxShareForwardActivityTest {
    @After
    public void tearDown() throws Exception {
        SdkFakes.reset();
    }

    /**
     * Builds a ResolveInfo whose ActivityInfo carries only a package and class name, which is
     * enough to name one handler in a queried list.
     */
    private static ResolveInfo handler(String packageName, String name) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = name;
        return info;
    }

    @Test
    public void sendReachesTheForwarderWhichHandsItToTheRunningAppThatHandlesIt() throws Exception {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Resolving through the test application's package manager shows that the manifest routes
        // this action and type to the forwarder before the test builds it directly.
        ResolveInfo host = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(send, 0);
        assertEquals(GBoxShareForwardActivity.class.getName(), host.activityInfo.name);

        SdkFakes sdk = new SdkFakes();
        // Mail comes first in the list but only notes is running, so a forwarder that took the
        // first handler would fail the class-name check below.
        sdk.activities.put("getRunningPackages", Collections.singletonList("com.example.notes"));
        sdk.packages.put("queryIntentActivities", new ParceledListSlice<>(Arrays.asList(
                handler("com.example.mail", "com.example.mail.Compose"),
                handler("com.example.notes", "com.example.notes.Share"))));
        // Installed before the activity is built, because setup() takes it through its lifecycle
        // and the forwarded startActivity is read straight after.
        sdk.install();
        Activity forwarder = Robolectric.buildActivity(GBoxShareForwardActivity.class, send).setup().get();

        // Argument 1 of the recorded startActivity call is the forwarded intent.
        Intent forwarded = (Intent) sdk.last("startActivity")[1];
        assertEquals("com.example.notes.Share", forwarded.getComponent().getClassName());
        assertEquals(Intent.ACTION_SEND, forwarded.getAction());
        assertEquals("hello", forwarded.getStringExtra(Intent.EXTRA_TEXT));
        // only the URI grants of the caller's flags go along, in a new task
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK, forwarded.getFlags());
        // The forwarder finishes itself once it has passed the intent on.
        assertTrue(forwarder.isFinishing());
    }
}

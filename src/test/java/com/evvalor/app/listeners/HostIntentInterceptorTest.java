/*
 * Exercises the three hooks of HostIntentInterceptor with a speech-recognition intent, a plain web
 * link and a Play Store link. Requests meant for the companion app land in the Events provider,
 * whose static fields keep the last method and extras. Events meant for the host go through
 * EventDispatcher, whose listener a test may set. setUp registers Events and clears its method.
 * tearDown resets SdkFakes, drops the dispatcher listener and clears Looper's virtualContext by
 * reflection, so the client identity set by initClient in one test is gone before the next.
 */
package com.evvalor.app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.calvitia.sdk.application.IntentInterceptor;
import com.evvalor.app.SdkFakes;
import com.evvalor.com.google.earth.R;

import o.ApplicationInfoTest;
import o.EventDispatcher;
import o.Looper;

/**
 * Calls the interceptor as the SDK does when a virtual app starts an intent. Its requests to the
 * companion app (start_google_play, start_app_market) go to that app's custom_event provider,
 * which Events stands in for.
 */
@RunWith(RobolectricTestRunner.class)
public class HostIntentInterceptorTest {
    /** The companion app's custom_event provider: records the last request and accepts it. */
    public static class Events extends ContentProvider {
        /**
         * Static, so the provider instance Robolectric creates and the test read the same last
         * call. setUp clears only method, so extras can still hold a bundle from an earlier test.
         */
        static String method;
        static Bundle extras;

        /**
         * Keeps the request and returns an empty, non-null Bundle, so the caller sees the call
         * answered.
         */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Events.method = method;
            Events.extras = extras;
            return new Bundle();
        }

        /**
         * The data operations are not used by these tests and return empty results.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
    }

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own
     * interceptor.
     */
    private final HostIntentInterceptor interceptor = new HostIntentInterceptor();

    @Before
    public void setUp() {
        // Registering under this authority sends the interceptor's provider calls to Events.
        Robolectric.setupContentProvider(Events.class, "com.evvalor.android.custom_event");
        Events.method = null;
    }

    @After
    public void tearDown() throws Exception {
        SdkFakes.reset();
        EventDispatcher.setListener(null);
        // virtualContext is reached by reflection because the test has no setter for it. Clearing
        // it on the getInst() instance undoes initClient from the web-link test.
        Field client = Looper.class.getDeclaredField("virtualContext");
        client.setAccessible(true);
        client.set(Looper.getInst(), null);
    }

    @Test
    public void speechRecognitionShowsTheInstallPromptOverTheActivityInFront() throws Exception {
        // An activity is created first, so there is one in front for the prompt to attach to.
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // Null means the interceptor resolves no activity for the speech intent. The main looper
        // is idled next so any posted work that shows the prompt has run.
        assertNull(interceptor.onInterceptResolveHostIntent(null, new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), null, 0));

        shadowOf(android.os.Looper.getMainLooper()).idle();
        View overlay = ApplicationInfoTest.shownOverlay();
        assertTrue(overlay.isAttachedToWindow());
        // a panel of the activity's window
        assertSame(front.getWindow().getDecorView().getWindowToken(), ((WindowManager.LayoutParams) overlay.getLayoutParams()).token);
        assertEquals(front.getString(R.string.require_component_title), ((TextView) overlay.findViewById(R.id.update_title)).getText().toString());
        assertEquals(front.getString(R.string.require_component_message), ((TextView) overlay.findViewById(R.id.update_content)).getText().toString());
        // Tapping quit_app sends start_app_market to the companion app with
        // com.google.android.googlequicksearchbox as package_name. The overlay is gone after the
        // next idle.
        overlay.findViewById(R.id.quit_app).performClick();
        assertEquals("start_app_market", Events.method);
        assertEquals("com.google.android.googlequicksearchbox", Events.extras.getString("package_name"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(ApplicationInfoTest.shownOverlay());
    }

    @Test
    public void webLinkForResultGoesToTheDefaultBrowserOfTheRemotePreferences() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The event fields checked below come from these "remote" preferences. commit() writes
        // synchronously, so they are in place before the interceptor runs.
        app.getSharedPreferences("remote", 0).edit().putString("dependency_pkg_name", "com.example.browser")
                .putString("dependency_app_name", "Browser").putString("dependency_icon_uri", "content://icons/1").commit();
        Bundle client = new Bundle();
        client.putString("package_name", "com.example.app");
        client.putString("process_name", "com.example.app");
        client.putInt("uid", 10100);
        // initClient gives Looper a package, process name and uid for this process. tearDown
        // clears it again.
        Looper.getInst().initClient(client);
        CountDownLatch sent = new CountDownLatch(1);
        Bundle[] event = new Bundle[1];
        // Only events of type 1004 are captured. The latch lets the test wait, since delivery may
        // come from another thread.
        EventDispatcher.setListener((type, extra) -> {
            if (type == 1004) {
                event[0] = extra;
                sent.countDown();
            }
        });
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/page"));

        // The same link is passed twice. With false the result is null; with true it is 0, and the
        // start_def_browser event checked below follows.
        assertNull(interceptor.onInterceptHostIntent(web, false));
        assertEquals(Integer.valueOf(0), interceptor.onInterceptHostIntent(web, true));
        assertTrue(sent.await(5, TimeUnit.SECONDS));
        assertEquals("start_def_browser", event[0].getString("event_name"));
        assertEquals("com.example.browser", event[0].getString("package_name"));
        assertEquals("Browser", event[0].getString("app_name"));
        assertEquals("content://icons/1", event[0].getString("icon_uri"));
    }

    @Test
    public void playLinkStartsGooglePlayAndAnswersTheCallerForResult() throws Exception {
        // install() returns the instance, which is kept so the recorded sendActivityResult call
        // can be read.
        SdkFakes sdk = new SdkFakes().install();
        Binder caller = new Binder();
        Bundle options = new Bundle();
        // These options describe a caller waiting for a result: request code 7, its binder and the
        // who string. All three must come back in sendActivityResult.
        options.putInt(IntentInterceptor.KEY_REQUEST_CODE, 7);
        options.putBinder(IntentInterceptor.KEY_RESULT_TO, caller);
        options.putString(IntentInterceptor.KEY_RESULT_WHO, "who");
        Intent play = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.game"));

        // A Play Store details link is handled here. Its id query parameter becomes the
        // package_name sent with start_google_play, and START_SUCCESS is returned.
        assertEquals(Integer.valueOf(IntentInterceptor.START_SUCCESS), interceptor.onInterceptStartActivity(play, options));
        assertEquals("start_google_play", Events.method);
        assertEquals("com.example.game", Events.extras.getString("package_name"));
        // Arguments 1 to 3 of the recorded call are the caller's binder, who and request code, so
        // the caller waiting for a result gets its answer.
        Object[] result = sdk.last("sendActivityResult");
        assertSame(caller, result[1]);
        assertEquals("who", result[2]);
        assertEquals(7, result[3]);
        // an intent that is no store link is left to the SDK
        assertNull(interceptor.onInterceptStartActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/?id=x")), null));
    }
}

/*
 * Checks o.ApplicationInfo, whose chained setters fill a title, content text and quit listener
 * before show() puts an overlay window over the given activity. shownOverlay finds that overlay
 * among the window manager's root views by its NoInterceptTouchFrameLayout class;
 * HostIntentInterceptorTest uses it too. The main looper is idled before each check, so posted
 * work for showing and removing has run.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.evvalor.app.version.NoInterceptTouchFrameLayout;
import com.evvalor.com.google.earth.R;

@RunWith(RobolectricTestRunner.class)
public class ApplicationInfoTest {
    /** The overlay that an ApplicationInfo shows, or null when none is shown. */
    public static View shownOverlay() {
        // The last matching root listed is returned. Null means no such overlay is attached.
        View overlay = null;
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(name);
            if (root instanceof NoInterceptTouchFrameLayout) {
                overlay = root;
            }
        }
        return overlay;
    }

    @Test
    public void overlayOpensOverTheActivityAndItsQuitButtonClosesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View[] quitted = new View[1];
        new ApplicationInfo(activity).setTitle("Update required").setContent("Version 2 is needed.")
                .setQuitListener(view -> quitted[0] = view).show();

        // Idled before looking, so any work that show() posted has already run.
        shadowOf(Looper.getMainLooper()).idle();
        View overlay = shownOverlay();
        assertTrue(overlay.isAttachedToWindow());
        // Sharing the activity's window token ties the overlay to that activity's window.
        assertSame(activity.getWindow().getDecorView().getWindowToken(), ((WindowManager.LayoutParams) overlay.getLayoutParams()).token);
        assertEquals("Update required", ((TextView) overlay.findViewById(R.id.update_title)).getText().toString());
        assertEquals("Version 2 is needed.", ((TextView) overlay.findViewById(R.id.update_content)).getText().toString());
        TextView quit = overlay.findViewById(R.id.quit_app);
        // No quit text is set here, so the button shows the install_component string.
        assertEquals(activity.getString(R.string.install_component), quit.getText().toString());
        // The content ends above the quit button, so the two do not overlap.
        assertTrue(overlay.findViewById(R.id.update_content).getBottom() <= quit.getTop());

        assertTrue(quit.performClick());
        assertSame(quit, quitted[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(overlay.isAttachedToWindow());
        assertNull(shownOverlay());
    }
}

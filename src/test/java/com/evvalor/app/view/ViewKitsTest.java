/*
 * Checks three view kits inside one activity. ButtonKit is built from an attribute set,
 * LoadingLayoutKit is shown and hidden through Loader, and RetryLayoutKit through Helper. Loader
 * and Helper add their kit to the given container and remove it again, so the container's child
 * count shows what is on screen. The spinner checks pause the Choreographer and move the looper
 * clock with idleFor to observe rotation.
 */
package com.evvalor.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import com.evvalor.app.databinding.ViewButtonBinding;
import com.evvalor.app.databinding.ViewLoadingLayoutBinding;
import com.evvalor.app.databinding.ViewRetryLayoutBinding;
import com.evvalor.com.google.earth.R;

@RunWith(RobolectricTestRunner.class)
public class ViewKitsTest {
    @Test
    public void kitsInflateTheirLayoutsAndShowWhatTheyAreGiven() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty FrameLayout is the content view, so the show and hide calls work on a container
        // whose children can be counted.
        FrameLayout screen = new FrameLayout(activity);
        activity.setContentView(screen);

        // ButtonKit: text, padding, drawable and state from its attributes
        ButtonKit button = new ButtonKit(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "Retry")
                .addAttribute(android.R.attr.enabled, "false")
                .addAttribute(android.R.attr.drawableLeft, "@drawable/ic_loading")
                .addAttribute(R.attr.verticalPadding, "10px")
                .build());
        // Padding and the left drawable are checked on the inner TextView reached through the view
        // binding.
        TextView label = ViewButtonBinding.bind(button).textView;
        assertEquals("Retry", button.getText().toString());
        // The value is given in px, so it arrives unscaled as 10 whatever the screen density.
        assertEquals(10, label.getPaddingTop());
        assertFalse(button.isEnabled());
        // A compound drawable with empty bounds draws nothing, so non-empty bounds show it was
        // sized when it was set.
        assertFalse(label.getCompoundDrawables()[0].getBounds().isEmpty());
        // without a background attribute each button keeps its own fill colour
        ButtonKit red = new ButtonKit(activity, Robolectric.buildAttributeSet().addAttribute(android.R.attr.color, "#FFFF0000").build());
        // A blue button is built after the red one. If the two shared one fill drawable, the red
        // button would now report blue.
        new ButtonKit(activity, Robolectric.buildAttributeSet().addAttribute(android.R.attr.color, "#FF0000FF").build());
        // The fill is layer 0 of the RippleDrawable background, a GradientDrawable whose colour is
        // read from its ColorStateList.
        assertEquals(Color.RED, ((GradientDrawable) ((RippleDrawable) red.getBackground()).getDrawable(0)).getColor().getDefaultColor());

        // LoadingLayoutKit: shown once over the screen, with a readable label, spinning (frames
        // come as the clock moves, so an idle does not run the animator to its end)
        ShadowChoreographer.setPaused(true);
        LoadingLayoutKit.Loader.show(screen, "Loading");
        // A second show updates the text of the overlay already there instead of adding another,
        // as the child count of 1 confirms.
        LoadingLayoutKit.Loader.show(screen, "Still loading");
        assertEquals(1, screen.getChildCount());
        LoadingLayoutKit loading = screen.findViewById(R.id.loading_layout_kit);
        ViewLoadingLayoutBinding loadingViews = ViewLoadingLayoutBinding.bind(loading);
        assertEquals("Still loading", loadingViews.tvLoadingText.getText().toString());
        // The label colour must differ from the overlay's background colour, or the text would not
        // be readable.
        assertNotEquals(((ColorDrawable) loading.getBackground()).getColor(), loadingViews.tvLoadingText.getCurrentTextColor());
        // 375 ms of frames must turn the spinner past 0 degrees.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(375));
        assertTrue(loadingViews.loadingView.getRotation() > 0);
        // hide takes the kit off the screen, so it can no longer be found by id.
        LoadingLayoutKit.Loader.hide(screen);
        assertNull(screen.findViewById(R.id.loading_layout_kit));
        // removed, it stops spinning; added again, it spins again (from 0, at its first frame)
        float stopped = loadingViews.loadingView.getRotation();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(375));
        // Exact equality, with delta 0, shows that no frame changed the detached spinner.
        assertEquals(stopped, loadingViews.loadingView.getRotation(), 0f);
        // The same kit instance is re-attached directly, not through Loader. The 375 ms idle
        // reaches its first frame, and the 750 ms idle then carries the rotation past where it
        // stopped.
        screen.addView(loading);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(375));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750));
        assertTrue(loadingViews.loadingView.getRotation() > stopped);
        // Hidden again so the screen is empty before the retry kit is shown. The final child count
        // of 0 depends on this.
        LoadingLayoutKit.Loader.hide(screen);

        // RetryLayoutKit: message and a button that calls back
        View[] clicked = new View[1];
        // The lambda records the clicked view, so the test can confirm the listener receives the
        // retry button itself.
        RetryLayoutKit.Helper.show(screen, "Offline", "Try again", view -> clicked[0] = view);
        ViewRetryLayoutBinding retry = ViewRetryLayoutBinding.bind(screen.findViewById(R.id.retry_layout_kit));
        assertEquals("Offline", retry.tvLoadingText.getText().toString());
        assertEquals("Try again", retry.btnRetryRefresh.getText().toString());
        assertTrue(retry.btnRetryRefresh.performClick());
        assertSame(retry.btnRetryRefresh, clicked[0]);
        RetryLayoutKit.Helper.hide(screen);
        // Zero children means Helper.hide removed the retry kit and no earlier kit was left
        // behind.
        assertEquals(0, screen.getChildCount());
    }
}

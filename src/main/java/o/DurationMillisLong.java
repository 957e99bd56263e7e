/*
 * Sets an activity's task description from a label and an icon. The two public methods choose the
 * source: the ActivityInfo held by IndexOutOfBoundsException.mActivityInfo, or the application's
 * own info. Then apply turns the icon into a bitmap and passes any exception to
 * ArrayIndexOutOfBoundsException.error instead of throwing it.
 */
package o;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Labels the task of a virtual app's activity in recents with the app's own label and icon
 * instead of the host's.
 */
public final class DurationMillisLong {
    private DurationMillisLong() {
    }

    // Uses the activity's label (falling back to the application's).
    public static void applyActivityTask(Activity activity) {
        // Either the holder or its lookup may be null, and in both cases no description is set.
        ActivityInfo info = IndexOutOfBoundsException.mActivityInfo == null ? null : IndexOutOfBoundsException.mActivityInfo.get(activity);
        if (info != null) {
            apply(activity, info.loadLabel(activity.getPackageManager()), info.loadIcon(activity.getPackageManager()));
        }
    }

    // Uses the application's label and icon, for the host's main process.
    public static void applyApplicationTask(Activity activity) {
        android.content.pm.ApplicationInfo info = activity.getApplicationInfo();
        PackageManager pm = activity.getPackageManager();
        apply(activity, info.loadLabel(pm), info.loadIcon(pm));
    }

    private static void apply(Activity activity, java.lang.CharSequence label, Drawable icon) {
        try {
            // A null label stays null, and toBitmap gives null for a null icon.
            activity.setTaskDescription(new ActivityManager.TaskDescription(label == null ? null : label.toString(), toBitmap(icon)));
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.error(e);
        }
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            // A bitmap drawable hands over its own bitmap without being redrawn.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable with no intrinsic size reports -1, and the clamp keeps createBitmap from
        // receiving a size of zero or less. For example, -1 by -1 becomes a 1 by 1 bitmap.
        int width = java.lang.Math.max(1, drawable.getIntrinsicWidth());
        int height = java.lang.Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}

package o;

/**
 * Tells whether a dialog may still be dismissed: false once the activity it was shown in is
 * finishing or destroyed (dismissing then would touch a dead window).
 */
public final class PictureInPictureParams {
    private PictureInPictureParams() {}

    public static boolean canDismiss(android.app.Dialog dialog) {
        android.content.Context context = dialog.getContext();
        // Dialog contexts are ContextThemeWrappers around the activity.
        while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        if (context instanceof android.app.Activity) {
            android.app.Activity activity = (android.app.Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}

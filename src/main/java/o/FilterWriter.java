/*
 * Static helpers for activity-manager calls, plus a set of int constants. The START_* constants
 * take their values from InstantiationError fields when those fields are non-null and otherwise
 * use fixed defaults. finishActivity picks a reflective finishActivity variant by API level.
 * setRequestedOrientation retries through the activity manager when the direct Activity call
 * throws.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

public class FilterWriter {
    public static final int ActivityViewModelLazyKt = 1;
    public static final int Api19Impl = 0;
    public static final int IconCompatParcelizer = 4;
    public static final int RemoteActionCompatParcelizer = 2;
    public static final int asBinder = 3;
    public static final int asInterface = 2;
    public static final int getDefaultImpl = 2;
    public static final int onTransact = 1;
    public static final int read = 0;
    public static final int setDefaultImpl = 0;
    public static final int write = 1;
    /**
     * Each START_* value is read once at class initialization. If the matching InstantiationError
     * field is null, the literal default is used instead; for example, START_CLASS_NOT_FOUND
     * becomes -2.
     */
    public static final int START_SUCCESS = InstantiationError.START_SUCCESS == null ? 0 : InstantiationError.START_SUCCESS.get();
    public static final int START_CLASS_NOT_FOUND = InstantiationError.START_CLASS_NOT_FOUND == null ? -2 : InstantiationError.START_CLASS_NOT_FOUND.get();
    public static final int START_INTENT_NOT_RESOLVED = InstantiationError.START_INTENT_NOT_RESOLVED != null ? InstantiationError.START_INTENT_NOT_RESOLVED.get() : -1;
    public static final int START_NOT_CURRENT_USER_ACTIVITY = InstantiationError.START_NOT_CURRENT_USER_ACTIVITY == null ? -8 : InstantiationError.START_NOT_CURRENT_USER_ACTIVITY.get();
    public static final int START_TASK_TO_FRONT = InstantiationError.START_TASK_TO_FRONT == null ? 2 : InstantiationError.START_TASK_TO_FRONT.get();

    /**
     * On API 24 and above finishTask is passed through as an int. On API 21 to 23 it becomes a
     * boolean that is true only when finishTask is 1, so a value of 2 counts as false. Below API
     * 21 it is dropped, and the method always returns false because that variant's result is
     * ignored.
     */
    public static boolean finishActivity(IBinder token, int resultCode, Intent resultData, int finishTask) {
        if (Build.VERSION.SDK_INT >= 24) {
            return OutOfMemoryError.finishActivity.invoke(InternalError.getDefault.invoke(), token, resultCode, resultData, finishTask).booleanValue();
        }
        if (Build.VERSION.SDK_INT >= 21) {
            return NullPointerException.finishActivity.invoke(InternalError.getDefault.invoke(), token, resultCode, resultData, finishTask == 1).booleanValue();
        }
        NumberFormatException.finishActivity.invoke(InternalError.getDefault.invoke(), token, resultCode, resultData);
        return false;
    }

    public static void setRequestedOrientation(Activity activity, int orientation) {
        try {
            activity.setRequestedOrientation(orientation);
        } catch (java.lang.Throwable th) {
            // Any Throwable from the direct call is logged through error and then answered by the
            // fallback below, so the caller never sees it.
            ArrayIndexOutOfBoundsException.error(th);
            // Fall back to the activity manager, using the token of the topmost parent activity
            Activity topActivity = activity;
            Activity parent;
            // Follows mParent until it reads null. An activity with no parent therefore supplies
            // its own token.
            while ((parent = IndexOutOfBoundsException.mParent.get(topActivity)) != null) {
                topActivity = parent;
            }
            IBinder token = IndexOutOfBoundsException.mToken.get(topActivity);
            try {
                OutOfMemoryError.setRequestedOrientation.invoke(InternalError.getDefault.invoke(), token, orientation);
            } catch (java.lang.Throwable th2) {
                // A failure of the fallback is only printed, so this method never throws.
                th2.printStackTrace();
            }
        }
    }
}

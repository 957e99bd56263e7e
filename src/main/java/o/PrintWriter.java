package o;

import android.app.ActivityManager;
import android.content.Context;
import android.os.IBinder;

import java.util.Collections;
import java.util.List;

/**
 * The host's own tasks as the platform sees them: the AppTasks of a host package and moving an
 * activity's task to the back.
 */
public final class PrintWriter {
    private static final PrintWriter INSTANCE = new PrintWriter();

    private PrintWriter() {
    }

    public static PrintWriter get() {
        return INSTANCE;
    }

    /**
     * The platform lists only the calling package's own AppTasks, so another package gets an
     * empty list.
     */
    public List<ActivityManager.AppTask> getAppTasks(java.lang.String hostPackage) {
        Context context = ObjectStreamField.getContext();
        if (!context.getPackageName().equals(hostPackage)) {
            return Collections.emptyList();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasks = manager.getAppTasks();
        return tasks != null ? tasks : Collections.<ActivityManager.AppTask>emptyList();
    }

    /**
     * Moves the task of the activity with token to the back; with nonRoot false only when that
     * activity is the task's root. False when the platform refused or the call failed.
     */
    public boolean moveActivityTaskToBack(IBinder token, boolean nonRoot) {
        try {
            java.lang.Object result = IllegalAccessError.callMethod(InternalError.getDefault.invoke(), "moveActivityTaskToBack", token, nonRoot);
            return result instanceof java.lang.Boolean && (java.lang.Boolean) result;
        } catch (java.lang.Throwable th) {
            ArrayIndexOutOfBoundsException.error(th);
            return false;
        }
    }
}

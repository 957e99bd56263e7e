package o;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity in front, for code that must show UI from outside an activity (such as
 * HostIntentInterceptor). It learns of activities through the lifecycle callbacks: registered on
 * the host Application as it starts (o.Intent), before any activity resumes, and fed for the
 * virtual app's activities by whoever drives their lifecycle.
 */
public final class SharedPreferences implements android.app.Application.ActivityLifecycleCallbacks {
    private static volatile SharedPreferences instance;
    private WeakReference<android.app.Activity> current = new WeakReference<>(null);

    public static SharedPreferences getInstance() {
        if (instance == null) {
            synchronized (SharedPreferences.class) {
                if (instance == null) {
                    instance = new SharedPreferences();
                }
            }
        }
        return instance;
    }

    /**
     * The last resumed activity that is not finishing or destroyed, or null.
     */
    public synchronized android.app.Activity currentActivity() {
        android.app.Activity activity = current.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        return activity;
    }

    @Override
    public synchronized void onActivityResumed(android.app.Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public synchronized void onActivityDestroyed(android.app.Activity activity) {
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(android.app.Activity activity, android.os.Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(android.app.Activity activity) {
    }

    @Override
    public void onActivityPaused(android.app.Activity activity) {
    }

    @Override
    public void onActivityStopped(android.app.Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(android.app.Activity activity, android.os.Bundle outState) {
    }
}

package com.calvitia.sdk.client.hook.service.app;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Instrumentation;
import android.app.UiAutomation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.UserHandle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.calvitia.sdk.application.ApplicationLifecycleDelegate;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import o.Consumer;
import o.DurationMillisLong;
import o.EventDispatcher;
import o.IntBinaryOperator;
import o.InvalidObjectException;
import o.Looper;
import o.NoCopySpan;
import o.ObjectStreamField;
import o.OutputStream;
import o.PersistableBundle;

/**
 * Instrumentation wrapper: every call is delegated to origInst, with extra steps around activity
 * creation, lifecycle reporting and destroy.
 */
public class InstrumentationLiteApp extends Instrumentation {
    private static InstrumentationLiteApp instance;
    public ApplicationLifecycleDelegate applicationLifecycleDelegate;
    public Instrumentation origInst;

    /**
     * Created lazily, at most once; the inner check under the lock stops two threads from both
     * building a wrapper.
     */
    public static InstrumentationLiteApp getDefault() {
        if (instance == null) {
            synchronized (InstrumentationLiteApp.class) {
                if (instance == null) {
                    instance = resolveInstrumentation();
                }
            }
        }
        return instance;
    }

    public InstrumentationLiteApp(Instrumentation base) {
        this.origInst = base;
        // The delegate is read once here and may be null; callApplicationOnCreate checks for that.
        this.applicationLifecycleDelegate = PersistableBundle.get().createLifecycleDelegate();
    }

    public Instrumentation getBaseInstrumentation() {
        return this.origInst;
    }

    public void callApplicationOnCreate(Application application) {
        // The delegate runs only after the base onCreate has returned, so it sees a fully created
        // Application.
        this.origInst.callApplicationOnCreate(application);
        ApplicationLifecycleDelegate delegate = this.applicationLifecycleDelegate;
        if (delegate != null) {
            delegate.onApplicationCreate(application);
        }
    }

    private void reportLifecycle(Activity activity, String methodName) {
        // Nothing is built or sent unless the check on 1006 passes; the same id is used when
        // sending.
        if (PersistableBundle.get().isSubscribed(1006)) {
            Bundle bundle = new Bundle();
            Looper.getInst().getVirtualContext().writeTo(bundle);
            bundle.putString("class_name", activity.getClass().getName());
            bundle.putString("method_name", methodName);
            EventDispatcher.send(1006, bundle);
        }
    }

    public void callActivityOnCreate(Activity activity, Bundle bundle) {
        // Preparation must come before the base call so the activity is set up, and the saved
        // bundle reset, before its onCreate runs.
        prepareActivity(activity, bundle);
        this.origInst.callActivityOnCreate(activity, bundle);
        reportLifecycle(activity, "onCreate");
    }

    public void callActivityOnCreate(Activity activity, Bundle bundle, android.os.PersistableBundle persistableBundle) {
        prepareActivity(activity, bundle);
        this.origInst.callActivityOnCreate(activity, bundle, persistableBundle);
        reportLifecycle(activity, "onCreate");
    }

    private void prepareActivity(Activity activity, Bundle bundle) {
        // May be null; the package name then becomes null.
        ActivityInfo activityInfo = o.IndexOutOfBoundsException.mActivityInfo.get(activity);
        // Any failure in these steps is logged and creation carries on.
        try {
            String packageName = activityInfo != null ? activityInfo.packageName : null;
            NoCopySpan.restoreIntentExtras(activity);
            InvalidObjectException.useHostPackage(activity, packageName);
            DurationMillisLong.applyActivityTask(activity);
            if (ObjectStreamField.getPackageName().equals(OutputStream.hostPackageName())) {
                DurationMillisLong.applyApplicationTask(activity);
            }
            // Only a restored bundle needs its parcelled data reset.
            if (bundle != null) {
                resetParcel(bundle, packageName);
            }
            Looper.getInst().beforeActivityOnCreate(activity);
        } catch (Exception e) {
            o.ArrayIndexOutOfBoundsException.warn(e);
        }
        try {
            // Orientation is reapplied only for values other than unspecified (-1), landscape (0)
            // and portrait (1). If activityInfo is null, this step throws and the failure is only
            // logged.
            if (!(activityInfo.screenOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED || activityInfo.screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || activityInfo.screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)) {
                activity.setRequestedOrientation(activityInfo.screenOrientation);
            }
        } catch (Exception e2) {
            o.ArrayIndexOutOfBoundsException.error(e2);
        }
    }

    // Gmail gets the app class loader; otherwise the bundle's parcelled data is swapped for an empty parcel.
    private void resetParcel(Bundle bundle, String packageName) {
        if ("com.google.android.gm".equals(packageName)) {
            bundle.setClassLoader(Looper.getInst().getClassLoader());
            return;
        }
        // The replacement parcel holds a single zero int.
        Parcel emptyParcel = Parcel.obtain();
        emptyParcel.writeInt(0);
        // Rewinding to 0 makes the first read start at the zero written above.
        emptyParcel.setDataPosition(0);
        Parcel oldParcel = null;
        // The two field holders are tried in order, and only the first one available is used.
        if (IntBinaryOperator.TYPE != null) {
            oldParcel = IntBinaryOperator.mParcelledData.get(bundle);
            IntBinaryOperator.mParcelledData.set(bundle, emptyParcel);
        } else if (Consumer.TYPE != null) {
            oldParcel = Consumer.mParcelledData.get(bundle);
            Consumer.mParcelledData.set(bundle, emptyParcel);
        }
        // The old parcel is recycled only after the bundle stops referring to it.
        if (oldParcel != null) {
            oldParcel.recycle();
        }
    }

    public void callActivityOnStart(Activity activity) {
        this.origInst.callActivityOnStart(activity);
        reportLifecycle(activity, "onStart");
    }

    public void callActivityOnResume(Activity activity) {
        this.origInst.callActivityOnResume(activity);
        reportLifecycle(activity, "onResume");
    }

    public void callActivityOnPause(Activity activity) {
        this.origInst.callActivityOnPause(activity);
        reportLifecycle(activity, "onPause");
    }

    public void callActivityOnStop(Activity activity) {
        this.origInst.callActivityOnStop(activity);
        reportLifecycle(activity, "onStop");
    }

    public void callActivityOnDestroy(Activity activity) {
        // The extra destroy handling runs before the base call, while the activity is still
        // intact.
        Looper.getInst().callActivityOnDestroy(activity);
        this.origInst.callActivityOnDestroy(activity);
        reportLifecycle(activity, "onDestroy");
    }

    public Application newApplication(ClassLoader classLoader, String className, Context context) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        return this.origInst.newApplication(classLoader, className, context);
    }

    public boolean onException(Object obj, Throwable e) {
        // The exception is logged, then the base result decides whether it counts as handled.
        o.ArrayIndexOutOfBoundsException.error("onException", e);
        return this.origInst.onException(obj, e);
    }

    public void onCreate(Bundle bundle) {
        this.origInst.onCreate(bundle);
    }

    public void start() {
        this.origInst.start();
    }

    public void onStart() {
        this.origInst.onStart();
    }

    public void sendStatus(int resultCode, Bundle results) {
        this.origInst.sendStatus(resultCode, results);
    }

    public void finish(int resultCode, Bundle results) {
        this.origInst.finish(resultCode, results);
    }

    public void setAutomaticPerformanceSnapshots() {
        this.origInst.setAutomaticPerformanceSnapshots();
    }

    public void startPerformanceSnapshot() {
        this.origInst.startPerformanceSnapshot();
    }

    public void endPerformanceSnapshot() {
        this.origInst.endPerformanceSnapshot();
    }

    public void onDestroy() {
        this.origInst.onDestroy();
    }

    public Context getContext() {
        return this.origInst.getContext();
    }

    public ComponentName getComponentName() {
        return this.origInst.getComponentName();
    }

    public Context getTargetContext() {
        return this.origInst.getTargetContext();
    }

    public boolean isProfiling() {
        return this.origInst.isProfiling();
    }

    public void startProfiling() {
        this.origInst.startProfiling();
    }

    public void stopProfiling() {
        this.origInst.stopProfiling();
    }

    public void setInTouchMode(boolean inTouch) {
        this.origInst.setInTouchMode(inTouch);
    }

    public void waitForIdle(Runnable runnable) {
        this.origInst.waitForIdle(runnable);
    }

    public void waitForIdleSync() {
        this.origInst.waitForIdleSync();
    }

    public void runOnMainSync(Runnable runnable) {
        this.origInst.runOnMainSync(runnable);
    }

    public Activity startActivitySync(Intent intent) {
        return this.origInst.startActivitySync(intent);
    }

    public void addMonitor(Instrumentation.ActivityMonitor activityMonitor) {
        this.origInst.addMonitor(activityMonitor);
    }

    public Instrumentation.ActivityMonitor addMonitor(IntentFilter intentFilter, Instrumentation.ActivityResult activityResult, boolean block) {
        return this.origInst.addMonitor(intentFilter, activityResult, block);
    }

    public Instrumentation.ActivityMonitor addMonitor(String cls, Instrumentation.ActivityResult activityResult, boolean block) {
        return this.origInst.addMonitor(cls, activityResult, block);
    }

    public boolean checkMonitorHit(Instrumentation.ActivityMonitor activityMonitor, int minHits) {
        return this.origInst.checkMonitorHit(activityMonitor, minHits);
    }

    public Activity waitForMonitor(Instrumentation.ActivityMonitor activityMonitor) {
        return this.origInst.waitForMonitor(activityMonitor);
    }

    public Activity waitForMonitorWithTimeout(Instrumentation.ActivityMonitor activityMonitor, long timeOut) {
        return this.origInst.waitForMonitorWithTimeout(activityMonitor, timeOut);
    }

    public void removeMonitor(Instrumentation.ActivityMonitor activityMonitor) {
        this.origInst.removeMonitor(activityMonitor);
    }

    public boolean invokeMenuActionSync(Activity activity, int id, int flag) {
        return this.origInst.invokeMenuActionSync(activity, id, flag);
    }

    public boolean invokeContextMenuAction(Activity activity, int id, int flag) {
        return this.origInst.invokeContextMenuAction(activity, id, flag);
    }

    public void sendStringSync(String text) {
        this.origInst.sendStringSync(text);
    }

    public void sendKeySync(KeyEvent keyEvent) {
        this.origInst.sendKeySync(keyEvent);
    }

    public void sendKeyDownUpSync(int keyCode) {
        this.origInst.sendKeyDownUpSync(keyCode);
    }

    public void sendCharacterSync(int keyCode) {
        this.origInst.sendCharacterSync(keyCode);
    }

    public void sendPointerSync(MotionEvent motionEvent) {
        this.origInst.sendPointerSync(motionEvent);
    }

    public void sendTrackballEventSync(MotionEvent motionEvent) {
        this.origInst.sendTrackballEventSync(motionEvent);
    }

    public Activity newActivity(Class<?> clazz, Context context, IBinder token, Application application, Intent intent, ActivityInfo info, CharSequence title, Activity parent, String id, Object lastNonConfigurationInstance) throws InstantiationException, IllegalAccessException {
        return this.origInst.newActivity(clazz, context, token, application, intent, info, title, parent, id, lastNonConfigurationInstance);
    }

    public Activity newActivity(ClassLoader classLoader, String className, Intent intent) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        return this.origInst.newActivity(classLoader, className, intent);
    }

    public void callActivityOnRestoreInstanceState(Activity activity, Bundle bundle) {
        this.origInst.callActivityOnRestoreInstanceState(activity, bundle);
    }

    public void callActivityOnRestoreInstanceState(Activity activity, Bundle bundle, android.os.PersistableBundle persistableBundle) {
        this.origInst.callActivityOnRestoreInstanceState(activity, bundle, persistableBundle);
    }

    public void callActivityOnPostCreate(Activity activity, Bundle bundle) {
        this.origInst.callActivityOnPostCreate(activity, bundle);
    }

    public void callActivityOnPostCreate(Activity activity, Bundle bundle, android.os.PersistableBundle persistableBundle) {
        this.origInst.callActivityOnPostCreate(activity, bundle, persistableBundle);
    }

    public void callActivityOnNewIntent(Activity activity, Intent intent) {
        this.origInst.callActivityOnNewIntent(activity, intent);
    }

    public void callActivityOnRestart(Activity activity) {
        this.origInst.callActivityOnRestart(activity);
    }

    public void callActivityOnSaveInstanceState(Activity activity, Bundle bundle) {
        this.origInst.callActivityOnSaveInstanceState(activity, bundle);
    }

    public void callActivityOnSaveInstanceState(Activity activity, Bundle bundle, android.os.PersistableBundle persistableBundle) {
        this.origInst.callActivityOnSaveInstanceState(activity, bundle, persistableBundle);
    }

    public void callActivityOnUserLeaving(Activity activity) {
        this.origInst.callActivityOnUserLeaving(activity);
    }

    public Bundle getAllocCounts() {
        return this.origInst.getAllocCounts();
    }

    public Bundle getBinderCounts() {
        return this.origInst.getBinderCounts();
    }

    public void callActivityOnPictureInPictureRequested(Activity activity) {
        this.origInst.callActivityOnPictureInPictureRequested(activity);
    }

    public UiAutomation getUiAutomation() {
        return this.origInst.getUiAutomation();
    }

    /**
     * Each execStartActivity overload looks up the matching method on origInst by reflection and
     * invokes it.
     */
    public ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, Activity target, Intent intent, int requestCode, Bundle options) {
        try {
            Method method = findMethod(this.origInst, "execStartActivity", Context.class, IBinder.class, IBinder.class, Activity.class, Intent.class, Integer.TYPE, Bundle.class);
            return (ActivityResult) method.invoke(this.origInst, new Object[]{who, contextThread, token, target, intent, Integer.valueOf(requestCode), options});
        } catch (InvocationTargetException e) {
            if (e.getCause() != null) {
                throw InstrumentationLiteApp.<RuntimeException>rethrow(e.getCause());
            }
            return null;
        } catch (Exception e2) {
            o.ArrayIndexOutOfBoundsException.error(e2);
            return null;
        }
    }

    public ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, String target, Intent intent, int requestCode, Bundle options) {
        try {
            Method method = findMethod(this.origInst, "execStartActivity", Context.class, IBinder.class, IBinder.class, String.class, Intent.class, Integer.TYPE, Bundle.class);
            return (ActivityResult) method.invoke(this.origInst, new Object[]{who, contextThread, token, target, intent, Integer.valueOf(requestCode), options});
        } catch (InvocationTargetException e) {
            if (e.getCause() != null) {
                throw InstrumentationLiteApp.<RuntimeException>rethrow(e.getCause());
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw InstrumentationLiteApp.<RuntimeException>rethrow(e);
        }
    }

    public ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, Fragment target, Intent intent, int requestCode) {
        try {
            Method method = findMethod(this.origInst, "execStartActivity", Context.class, IBinder.class, IBinder.class, Fragment.class, Intent.class, Integer.TYPE);
            return (ActivityResult) method.invoke(this.origInst, new Object[]{who, contextThread, token, target, intent, Integer.valueOf(requestCode)});
        } catch (InvocationTargetException e) {
            if (e.getCause() != null) {
                throw InstrumentationLiteApp.<RuntimeException>rethrow(e.getCause());
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw InstrumentationLiteApp.<RuntimeException>rethrow(e);
        }
    }

    public ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, Activity target, Intent intent, int requestCode) {
        try {
            Method method = findMethod(this.origInst, "execStartActivity", Context.class, IBinder.class, IBinder.class, Activity.class, Intent.class, Integer.TYPE);
            return (ActivityResult) method.invoke(this.origInst, new Object[]{who, contextThread, token, target, intent, Integer.valueOf(requestCode)});
        } catch (InvocationTargetException e) {
            if (e.getCause() != null) {
                throw InstrumentationLiteApp.<RuntimeException>rethrow(e.getCause());
            }
            return null;
        } catch (Exception e2) {
            o.ArrayIndexOutOfBoundsException.error(e2);
            return null;
        }
    }

    public ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, Fragment target, Intent intent, int requestCode, Bundle options) {
        try {
            Method method = findMethod(this.origInst, "execStartActivity", Context.class, IBinder.class, IBinder.class, Fragment.class, Intent.class, Integer.TYPE, Bundle.class);
            return (ActivityResult) method.invoke(this.origInst, new Object[]{who, contextThread, token, target, intent, Integer.valueOf(requestCode), options});
        } catch (InvocationTargetException e) {
            if (e.getCause() != null) {
                throw InstrumentationLiteApp.<RuntimeException>rethrow(e.getCause());
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw InstrumentationLiteApp.<RuntimeException>rethrow(e);
        }
    }

    public ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, Activity target, Intent intent, int requestCode, Bundle options, UserHandle user) {
        try {
            Method method = findMethod(this.origInst, "execStartActivity", Context.class, IBinder.class, IBinder.class, Activity.class, Intent.class, Integer.TYPE, Bundle.class, UserHandle.class);
            return (ActivityResult) method.invoke(this.origInst, new Object[]{who, contextThread, token, target, intent, Integer.valueOf(requestCode), options, user});
        } catch (InvocationTargetException e) {
            if (e.getCause() != null) {
                throw InstrumentationLiteApp.<RuntimeException>rethrow(e.getCause());
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw InstrumentationLiteApp.<RuntimeException>rethrow(e);
        }
    }

    /**
     * Rethrows the target's exception unchanged. The platform methods overridden here declare no
     * checked exceptions, so the compiler is told it is unchecked.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * getDeclaredMethod only sees one class, so the search climbs from the runtime class through
     * each superclass.
     */
    private static Method findMethod(Object self, String methodName, Class<?>... parameterTypes) throws NoSuchMethodException {
        Class<?> c = self.getClass();
        while (c != null) {
            try {
                Method m = c.getDeclaredMethod(methodName, parameterTypes);
                // Makes non-public declared methods callable.
                if (!m.isAccessible()) m.setAccessible(true);
                return m;
            } catch (NoSuchMethodException e) {
                c = c.getSuperclass();
            }
        }
        // Thrown only after the whole class chain has been searched without a match.
        throw new NoSuchMethodException(
                "Method " + methodName +
                        " with parameters " + Arrays.asList(parameterTypes) +
                        " not found in " + self.getClass());
    }

    /**
     * Reuses the installed instance if it is already this wrapper, so wrappers never nest.
     * Otherwise it wraps the installed instance; this method does not install the new wrapper.
     */
    private static InstrumentationLiteApp resolveInstrumentation() {
        Instrumentation defInst = o.InstantiationException.mInstrumentation.get(ObjectStreamField.getMainThread());
        if (defInst instanceof InstrumentationLiteApp) {
            return (InstrumentationLiteApp) defInst;
        }
        return new InstrumentationLiteApp(defInst);
    }
}

/*
 * Forwards the activity, broadcast, process and task requests of a virtual app to the virtual
 * activity service, one remote call per method. Each method reaches the service through service(),
 * which casts whatever the shared EOFException base returns from getService; wrap is what turns a
 * raw binder into that interface. Most calls pass the current virtual user id from AnyThread.
 * Every remote call sits in a try block, so an exception is logged and the caller gets false, null
 * or nothing instead of a throw.
 */
package o;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

/**
 * Client of the virtual "activity" service (IVirtualActivityManager). Remote failures are logged
 * and answered with false or null.
 */
public class FilePermission extends EOFException {
    /**
     * Created on first use by getInstance and shared by all callers in the process.
     */
    private static FilePermission instance;

    /**
     * The class lock makes concurrent first calls agree on one instance.
     */
    public static FilePermission getInstance() {
        synchronized (FilePermission.class) {
            if (instance == null) {
                instance = new FilePermission();
            }
            return instance;
        }
    }

    private FilePermission() {
        // "activity" is the service name handed to the base class, which looks the service up by
        // it.
        super("activity");
    }

    @Override
    public IInterface wrap(IBinder binder) {
        // Converts the raw binder into the activity manager interface that service() casts back.
        return IVirtualActivityManager.Stub.asInterface(binder);
    }

    private IVirtualActivityManager service() {
        return (IVirtualActivityManager) getService();
    }

    /** Starts the activity from the application context for the current user. */
    public void startActivity(Intent intent) {
        // Uses the application context from ObjectStreamField, so the MIME type is resolved with
        // that context's content resolver.
        startActivity(ObjectStreamField.getContext(), intent, AnyThread.myVirtualUserId());
    }

    /** The context resolves the intent's MIME type before the service resolves the activity. */
    public void startActivity(Context context, Intent intent, int userId) {
        try {
            // resolveTypeIfNeeded returns the intent's explicit type, or for a content URI asks
            // the resolver, so the service gets a type even when the caller set none.
            service().startActivity(intent, intent.resolveTypeIfNeeded(context.getContentResolver()), userId);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
    }

    /** Broadcasts the intent to the virtual apps' receivers. */
    public void broadcastIntent(Intent intent) {
        try {
            // The context is used only for its content resolver, which resolves the MIME type as
            // in startActivity.
            Context context = ObjectStreamField.getContext();
            service().broadcastIntent(intent, intent.resolveTypeIfNeeded(context.getContentResolver()), AnyThread.myVirtualUserId());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
    }

    /**
     * No user id is sent: the resultTo token identifies the target activity.
     */
    public void sendActivityResult(IBinder resultTo, String resultWho, int requestCode, int resultCode, Intent data) {
        try {
            service().sendActivityResult(resultTo, resultWho, requestCode, resultCode, data);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
    }

    public void finishActivity(IBinder token) {
        try {
            service().finishActivity(token);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
    }

    /** Returns false when the call fails, so the caller finishes the broadcast itself. */
    public boolean finishReceiver(IBinder token) {
        try {
            return service().finishReceiver(token);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return false;
        }
    }

    /** Reports that this process has created the Application of packageName. */
    public void onApplicationCreated(String packageName) {
        try {
            // The service gets the virtual process name from Looper and the real pid, so it can
            // link the package to this process.
            service().onApplicationCreated(packageName, Looper.getInst().getVirtualClientProcessName(), android.os.Process.myPid());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
    }

    /** Stops the package: all its processes are killed. */
    public void killApplication(String packageName) {
        try {
            service().killApplication(packageName, AnyThread.myVirtualUserId());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
    }

    public void moveTaskToFront(String packageName) {
        try {
            service().moveTaskToFront(packageName, AnyThread.myVirtualUserId());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
    }

    public void killBackgroundProcesses(String packageName) {
        try {
            service().killBackgroundProcesses(packageName, AnyThread.myVirtualUserId());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
    }

    public boolean isAppRunning(String packageName, boolean force) {
        try {
            // force is passed to the service unchanged; a failed call reads as not running.
            return service().isAppRunning(packageName, force, AnyThread.myVirtualUserId());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return false;
        }
    }

    public boolean hasActivities(String packageName) {
        try {
            return service().hasActivities(packageName, AnyThread.myVirtualUserId());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return false;
        }
    }

    /** Package names with a running process. */
    public List<String> getRunningPackages() {
        try {
            // null here means the call failed, which is different from an empty list of running
            // packages.
            return service().getRunningPackages(AnyThread.myVirtualUserId());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
    }

    /** Names of the running processes. */
    public List<String> getRunningProcessNames() {
        try {
            return service().getRunningProcessNames(AnyThread.myVirtualUserId());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
    }

    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() {
        try {
            return service().getRunningAppProcesses(AnyThread.myVirtualUserId());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
    }

    public List<ActivityManager.RunningServiceInfo> getRunningServices(int maxNum) {
        try {
            // maxNum is passed through unchecked; any limit on the list is applied by the service.
            return service().getRunningServices(maxNum, AnyThread.myVirtualUserId());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
    }
}

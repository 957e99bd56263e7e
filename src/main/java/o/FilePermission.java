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
    private static FilePermission instance;

    public static FilePermission asBinder() {
        synchronized (FilePermission.class) {
            if (instance == null) {
                instance = new FilePermission();
            }
            return instance;
        }
    }

    private FilePermission() {
        super("activity");
    }

    @Override
    public IInterface asBinder(IBinder binder) {
        return IVirtualActivityManager.Stub.asInterface(binder);
    }

    private IVirtualActivityManager service() {
        return (IVirtualActivityManager) ActivityViewModelLazyKt();
    }

    /** Starts the activity from the application context for the current user. */
    public void onTransact(Intent intent) {
        asBinder(ObjectStreamField.getContext(), intent, AnyThread.getDefaultImpl());
    }

    /** The context resolves the intent's MIME type before the service resolves the activity. */
    public void asBinder(Context context, Intent intent, int userId) {
        try {
            service().startActivity(intent, intent.resolveTypeIfNeeded(context.getContentResolver()), userId);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
        }
    }

    /** Broadcasts the intent to the virtual apps' receivers. */
    public void asInterface(Intent intent) {
        try {
            Context context = ObjectStreamField.getContext();
            service().broadcastIntent(intent, intent.resolveTypeIfNeeded(context.getContentResolver()), AnyThread.getDefaultImpl());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
        }
    }

    public void asInterface(IBinder resultTo, String resultWho, int requestCode, int resultCode, Intent data) {
        try {
            service().sendActivityResult(resultTo, resultWho, requestCode, resultCode, data);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
        }
    }

    public void read(IBinder token) {
        try {
            service().finishActivity(token);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
        }
    }

    /** Returns false when the call fails, so the caller finishes the broadcast itself. */
    public boolean setDefaultImpl(IBinder token) {
        try {
            return service().finishReceiver(token);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
            return false;
        }
    }

    /** Reports that this process has created the Application of packageName. */
    public void IconCompatParcelizer(String packageName) {
        try {
            service().onApplicationCreated(packageName, Looper.getInst().getVirtualClientProcessName(), android.os.Process.myPid());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
        }
    }

    /** Stops the package: all its processes are killed. */
    public void asBinder(String packageName) {
        try {
            service().killApplication(packageName, AnyThread.getDefaultImpl());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
        }
    }

    public void asInterface(String packageName) {
        try {
            service().moveTaskToFront(packageName, AnyThread.getDefaultImpl());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
        }
    }

    public void setDefaultImpl(String packageName) {
        try {
            service().killBackgroundProcesses(packageName, AnyThread.getDefaultImpl());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
        }
    }

    public boolean asInterface(String packageName, boolean force) {
        try {
            return service().isAppRunning(packageName, force, AnyThread.getDefaultImpl());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
            return false;
        }
    }

    public boolean onTransact(String packageName) {
        try {
            return service().hasActivities(packageName, AnyThread.getDefaultImpl());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
            return false;
        }
    }

    /** Package names with a running process. */
    public List<String> getDefaultImpl() {
        try {
            return service().getRunningPackages(AnyThread.getDefaultImpl());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
            return null;
        }
    }

    /** Names of the running processes. */
    public List<String> setDefaultImpl() {
        try {
            return service().getRunningProcessNames(AnyThread.getDefaultImpl());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
            return null;
        }
    }

    public List<ActivityManager.RunningAppProcessInfo> onTransact() {
        try {
            return service().getRunningAppProcesses(AnyThread.getDefaultImpl());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
            return null;
        }
    }

    public List<ActivityManager.RunningServiceInfo> setDefaultImpl(int maxNum) {
        try {
            return service().getRunningServices(maxNum, AnyThread.getDefaultImpl());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e);
            return null;
        }
    }
}

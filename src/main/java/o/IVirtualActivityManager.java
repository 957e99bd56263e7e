package o;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder contract of the virtual "activity" service: starting activities and broadcasts inside the
 * virtual environment, activity results, and the state of the virtual apps' processes. Its client is
 * FilePermission.
 */
public interface IVirtualActivityManager extends IInterface {
    /** Returns a START_* result code. */
    int startActivity(Intent intent, String resolvedType, int userId) throws RemoteException;

    void broadcastIntent(Intent intent, String resolvedType, int userId) throws RemoteException;

    /** data may be null: a result can be delivered without an Intent. */
    void sendActivityResult(IBinder resultTo, String resultWho, int requestCode, int resultCode, Intent data) throws RemoteException;

    void finishActivity(IBinder token) throws RemoteException;

    /** Returns true when the service finished the broadcast of this receiver token itself. */
    boolean finishReceiver(IBinder token) throws RemoteException;

    /** Called by an app process once the Application of packageName is created. */
    void onApplicationCreated(String packageName, String processName, int pid) throws RemoteException;

    /** Kills every process of the package (stops it). */
    void killApplication(String packageName, int userId) throws RemoteException;

    /** Brings the package's task to the front. */
    void moveTaskToFront(String packageName, int userId) throws RemoteException;

    void killBackgroundProcesses(String packageName, int userId) throws RemoteException;

    /**
     * With force, every process of the package is asked whether its application runs; otherwise
     * the service answers from its own process records.
     */
    boolean isAppRunning(String packageName, boolean force, int userId) throws RemoteException;

    /** True while the package has activities in a task. */
    boolean hasActivities(String packageName, int userId) throws RemoteException;

    List<String> getRunningPackages(int userId) throws RemoteException;

    List<String> getRunningProcessNames(int userId) throws RemoteException;

    List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses(int userId) throws RemoteException;

    List<ActivityManager.RunningServiceInfo> getRunningServices(int maxNum, int userId) throws RemoteException;

    /** In-process binder base: the service and its clients live in one process. */
    abstract class Stub extends Binder implements IVirtualActivityManager {
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.am.IActivityManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IVirtualActivityManager asInterface(IBinder binder) {
            return binder == null ? null : (IVirtualActivityManager) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder contract of the virtual permission service ("permission"): the results an app was granted
 * for its runtime permissions. Client: FilterOutputStream; server: ApplicationThreadConstants.
 */
public interface ApplicationErrorReport extends IInterface {
    int checkPermission(String packageName, String permission) throws RemoteException;

    int[] checkPermissions(String packageName, String[] permissions) throws RemoteException;

    void setPermissionResults(String packageName, String[] permissions, int[] results) throws RemoteException;

    /**
     * Server side. Client and server share one process, so asInterface hands back the local
     * object itself.
     */
    abstract class Activity extends Binder implements ApplicationErrorReport {
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.permission.IPermissionService";

        public Activity() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ApplicationErrorReport asInterface(IBinder binder) {
            return binder == null ? null : (ApplicationErrorReport) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

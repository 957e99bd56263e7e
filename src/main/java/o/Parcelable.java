package o;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.calvitia.sdk.server.virtualservice.am.RunningServiceInfoEx;

/**
 * Binder contract of a virtual app process (the client), served by Looper: the server asks it to
 * deliver new intents, finish activities and receivers, hand out providers and report its services.
 */
public interface Parcelable extends IInterface {
    void handleNewIntent(java.lang.String callingPackage, IBinder token, Intent intent) throws RemoteException;

    IBinder createProxyService(ComponentName component, IBinder service) throws RemoteException;

    IBinder acquireProviderClient(ProviderInfo info) throws RemoteException;

    IBinder getAppThread() throws RemoteException;

    boolean isAppRunning() throws RemoteException;

    java.util.List<RunningServiceInfoEx> getServices() throws RemoteException;

    boolean finishReceiver(IBinder token) throws RemoteException;

    void finishActivity(IBinder token) throws RemoteException;

    void finishAffinityActivitiesAndRemoveTask() throws RemoteException;

    // In-process binder base: the server and its clients live in one process.
    abstract class Activity extends Binder implements Parcelable {
        private static final java.lang.String DESCRIPTOR = "com.calvitia.sdk.client.IVClient";

        public Activity() {
            attachInterface(this, DESCRIPTOR);
        }

        public static Parcelable asInterface(IBinder binder) {
            return binder == null ? null : (Parcelable) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

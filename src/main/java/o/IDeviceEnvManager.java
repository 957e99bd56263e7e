package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.calvitia.sdk.model.DeviceEnvInfo;

/**
 * Binder contract of the virtual "device" service, which keeps the DeviceEnvInfo the host sets for
 * the virtual apps. Its client is GetChars.
 */
public interface IDeviceEnvManager extends IInterface {
    /** Without persistent the service keeps the environment in memory only. */
    void setDeviceEnv(DeviceEnvInfo info, boolean persistent) throws RemoteException;

    /** Null while none was set. */
    DeviceEnvInfo getDeviceEnv() throws RemoteException;

    /** In-process binder base: the service and its clients live in one process. */
    abstract class Stub extends Binder implements IDeviceEnvManager {
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.customservice.device.IDeviceEnvManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDeviceEnvManager asInterface(IBinder binder) {
            return binder == null ? null : (IDeviceEnvManager) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

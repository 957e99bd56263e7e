package o;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.model.DeviceEnvInfo;

/**
 * Client of the "device" service (IDeviceEnvManager). The environment read from the service is
 * kept for this process, so later reads need no call. Failures are logged.
 */
public class GetChars extends EOFException {
    private static GetChars instance;
    private volatile DeviceEnvInfo cached;

    public static GetChars get() {
        synchronized (GetChars.class) {
            if (instance == null) {
                instance = new GetChars();
            }
            return instance;
        }
    }

    private GetChars() {
        super("device");
    }

    @Override
    public IInterface wrap(IBinder binder) {
        return IDeviceEnvManager.Stub.asInterface(binder);
    }

    public void setDeviceEnv(DeviceEnvInfo info, boolean persistent) {
        try {
            ((IDeviceEnvManager) getService()).setDeviceEnv(info, persistent);
            cached = info;
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
    }

    /** The environment kept for this process, read from the service on first use. */
    public DeviceEnvInfo getDeviceEnv() {
        DeviceEnvInfo info = cached;
        if (info == null) {
            reloadDeviceEnv();
            info = cached;
        }
        return info;
    }

    /** Rereads the environment from the service; called when an app is bound to this process. */
    public void reloadDeviceEnv() {
        try {
            cached = ((IDeviceEnvManager) getService()).getDeviceEnv();
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
    }
}

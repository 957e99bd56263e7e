package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.calvitia.sdk.model.DeviceEnvInfo;

/**
 * The virtual "device" service: keeps the device environment the host sets for the virtual apps,
 * in memory, and on disk when it is set as persistent. Its client is GetChars.
 */
public class CallbackExecutor extends IDeviceEnvManager.Stub {
    private static CallbackExecutor instance;
    private final SharedPreferences prefs;
    private DeviceEnvInfo cached;

    public static CallbackExecutor getDefault() {
        synchronized (CallbackExecutor.class) {
            if (instance == null) {
                instance = new CallbackExecutor();
            }
            return instance;
        }
    }

    private CallbackExecutor() {
        this.prefs = ObjectStreamField.getContext().getSharedPreferences("device_env", Context.MODE_PRIVATE);
    }

    // A null environment is ignored. A non-persistent one leaves the stored one as it was.
    @Override
    public synchronized void setDeviceEnv(DeviceEnvInfo info, boolean persistent) {
        if (info == null) {
            return;
        }
        this.cached = info;
        if (persistent) {
            this.prefs.edit().putString("latest", PackageDeleteObserver.encode(info)).apply();
        }
    }

    // The one set in this run, else the stored one, else null.
    @Override
    public synchronized DeviceEnvInfo getDeviceEnv() {
        if (this.cached == null) {
            java.lang.String stored = this.prefs.getString("latest", null);
            if (!TextUtils.isEmpty(stored)) {
                this.cached = PackageDeleteObserver.decode(stored, DeviceEnvInfo.class);
            }
        }
        return this.cached;
    }
}

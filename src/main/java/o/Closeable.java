package o;

import android.app.Application;
import android.content.ComponentName;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * Wraps the binder of a virtual app's service so the host can pass it on as a binder of its own:
 * transactions go to the service, and a local lookup still finds the service's interface.
 */
public final class Closeable {
    private Closeable() {
    }

    public static IBinder wrapService(Application application, ComponentName component, IBinder service) {
        if (service == null) {
            return null;
        }
        android.os.IInterface local = null;
        try {
            java.lang.String descriptor = service.getInterfaceDescriptor();
            local = descriptor == null ? null : service.queryLocalInterface(descriptor);
        } catch (RemoteException e) {
            ArrayIndexOutOfBoundsException.error(e);
        }
        ArrayIndexOutOfBoundsException.info("proxy service " + component + " of " + (application != null ? application.getPackageName() : null));
        return new ForwardingBinder(service, local);
    }
}

package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.ServiceManager;

/**
 * Base of the clients of the platform's own system services (as opposed to EOFException, whose
 * services are the SDK server's). Each client names its service; the binder comes from the
 * platform's ServiceManager, is wrapped by the subclass, and is kept until it dies.
 */
public abstract class RandomAccessFile {
    private final java.lang.String serviceName;
    private IInterface service;

    protected RandomAccessFile(java.lang.String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Wraps the service binder in the service's interface.
     */
    public abstract IInterface asBinder(IBinder binder);

    /**
     * The service's interface, or null when the platform has no service of that name.
     */
    public synchronized IInterface asBinder() {
        IInterface current = this.service;
        if (current != null && current.asBinder().isBinderAlive()) {
            return current;
        }
        IBinder binder = ServiceManager.getService(this.serviceName);
        if (binder == null) {
            ArrayIndexOutOfBoundsException.getDefaultImpl("system service not available: " + this.serviceName);
            this.service = null;
            return null;
        }
        this.service = asBinder(binder);
        return this.service;
    }
}

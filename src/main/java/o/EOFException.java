package o;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of the clients of the SDK server's services. Each client names its service; the service's
 * binder is looked up in the server's service registry (Callback.getService: locally in the
 * server's own process, elsewhere through ProviderConnector), wrapped by the subclass, and kept
 * until its binder dies.
 */
public abstract class EOFException {
    private final String serviceName;
    // How the log names a missing service: "service", or "system service" for RandomAccessFile.
    private final String kind;
    private IInterface service;

    protected EOFException(String serviceName) {
        this(serviceName, "service");
    }

    EOFException(String serviceName, String kind) {
        this.serviceName = serviceName;
        this.kind = kind;
    }

    /**
     * Wraps the service binder in the service's interface.
     */
    public abstract IInterface wrap(IBinder binder);

    /**
     * The binder registered under name in the server's service registry, or null.
     */
    IBinder getService(String name) {
        return Callback.getService(name);
    }

    /**
     * The service's interface, or null when the server does not provide the service.
     */
    public synchronized IInterface getService() {
        IInterface current = this.service;
        if (current != null && current.asBinder().isBinderAlive()) {
            return current;
        }
        IBinder binder = getService(this.serviceName);
        if (binder == null) {
            ArrayIndexOutOfBoundsException.warn(kind + " not available: " + this.serviceName);
            this.service = null;
            return null;
        }
        this.service = wrap(binder);
        return this.service;
    }
}

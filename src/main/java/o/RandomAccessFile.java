package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.ServiceManager;

/**
 * Base of the clients of the platform's own system services (as opposed to EOFException, whose
 * services are the SDK server's). Each client names its service; the binder comes from the
 * platform's ServiceManager, is wrapped by the subclass, and is kept until it dies.
 */
public abstract class RandomAccessFile extends EOFException {

    protected RandomAccessFile(java.lang.String serviceName) {
        super(serviceName, "system service");
    }

    @Override
    IBinder getService(java.lang.String name) {
        return ServiceManager.getService(name);
    }

    /**
     * The service's interface, or null when the platform has no service of that name.
     */
    public IInterface service() {
        return getService();
    }
}

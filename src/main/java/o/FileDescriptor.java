package o;

import com.calvitia.sdk.server.virtualservice.am.RunningServiceInfoEx;

import java.util.ArrayList;
import java.util.List;

/**
 * The services of the virtual app that run in this process, as the proxy service stubs create and
 * destroy them. Looper.getServices reports them to the server.
 */
public final class FileDescriptor {
    private static final FileDescriptor INSTANCE = new FileDescriptor();
    private final List<RunningServiceInfoEx> services = new ArrayList<>();

    private FileDescriptor() {
    }

    public static FileDescriptor getInstance() {
        return INSTANCE;
    }

    // A copy, so callers may keep it.
    public List<RunningServiceInfoEx> getServices() {
        synchronized (this.services) {
            return new ArrayList<>(this.services);
        }
    }

    // Replaces an entry of the same component.
    public void addService(RunningServiceInfoEx info) {
        synchronized (this.services) {
            removeService(info.service);
            this.services.add(info);
        }
    }

    public void removeService(android.content.ComponentName component) {
        synchronized (this.services) {
            for (int i = this.services.size() - 1; i >= 0; i--) {
                if (this.services.get(i).service.equals(component)) {
                    this.services.remove(i);
                }
            }
        }
    }
}

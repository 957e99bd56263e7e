package o;

import android.os.IBinder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server's service registry: service name to binder. A later registration under the same name
 * replaces the earlier one; a null binder removes the name.
 */
public final class ArrayRes {
    private static final Map<java.lang.String, IBinder> services = new ConcurrentHashMap<>();

    private ArrayRes() {
    }

    public static void addService(java.lang.String name, IBinder binder) {
        if (binder == null) {
            services.remove(name);
        } else {
            services.put(name, binder);
        }
    }

    // Null when nothing is registered under the name.
    public static IBinder getService(java.lang.String name) {
        return name == null ? null : services.get(name);
    }

    // A live view of the registry.
    public static Map<java.lang.String, IBinder> services() {
        return services;
    }
}

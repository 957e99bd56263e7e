package o;

import android.app.Application;
import android.content.Context;

/**
 * Entry point of the SDK for the host app: configured in attachBaseContext, started in onCreate,
 * and the source of the API object (api()).
 *
 * Process roles follow ObjectStreamField's classification: the ":server" process runs the SDK
 * server (its service registry TypeEvaluator, which creates and registers the services), and
 * the main process connects to it through the server's provider (ServerProvider, see
 * ProviderConnector). When the provider is created in a process that has not started the
 * server, as in a single-process run where android:process is not honoured, the server is
 * started there, so client and server both run in that one process.
 */
public final class Callback {
    private static volatile Drawable api;
    private static TypeEvaluator server;
    // Set once this process starts the server; from then on its services are looked up in the
    // local registry, also while the registry is still registering them.
    private static volatile boolean serverHere;
    private static boolean starting;

    private Callback() {
    }

    /**
     * Configures the SDK for this process; called from the host's attachBaseContext with the
     * base context.
     */
    public static void attachBaseContext(Context base, Typeface config) {
        Typeface.install(config);
        ArrayIndexOutOfBoundsException.install(Typeface.getInstance().getLogConfig());
        ArrayIndexOutOfBoundsException.backEnd = new XlogLogger(base);
        ObjectStreamField.init(base);
        if (ObjectStreamField.isServerProcess()) {
            server();
        }
    }

    /**
     * Starts the SDK in this process; called from the host's onCreate. The main process connects
     * to the server here, which brings the server up if it is not running yet.
     */
    public static void onCreate(Application application) {
        ObjectStreamField.setApplication(application);
        if (ObjectStreamField.isMainProcess()) {
            ProviderConnector.getInstance().connect();
        }
    }

    /**
     * The SDK's API object.
     */
    public static Rect api() {
        Drawable current = api;
        if (current == null) {
            synchronized (Callback.class) {
                if (api == null) {
                    api = new Drawable();
                }
                current = api;
            }
        }
        return current;
    }

    /**
     * The server's service registry, created (and with it the services) on first use in this
     * process. Null when the server fails to start; the failure is logged and the next call tries
     * again.
     */
    static synchronized TypeEvaluator server() {
        // starting: a call made while the registry is being built (from a service's start-up)
        // gets null instead of building a second one.
        if (server == null && !starting) {
            starting = true;
            serverHere = true;
            try {
                server = new TypeEvaluator();
            } catch (Exception e) {
                ArrayIndexOutOfBoundsException.error("server start failed", e);
            } finally {
                starting = false;
            }
        }
        return server;
    }

    /**
     * Binder of a server service: from the local registry (ArrayRes) when this process runs the
     * server, otherwise from the server's registry through ProviderConnector. Null when the
     * service is not registered.
     */
    static android.os.IBinder getService(java.lang.String name) {
        if (serverHere) {
            return ArrayRes.getService(name);
        }
        return ProviderConnector.getInstance().getBinderByStub(name);
    }
}

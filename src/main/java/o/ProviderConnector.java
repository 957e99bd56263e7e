/*
 * Process-wide singleton that gets a server binder through a content provider call, then forwards
 * service lookups and registrations to it. connect() fetches the binder. In the main process it
 * also links a death notice, registers an event callback and reports the connection to the
 * lifecycle callback. The connecting flag lets ensureBinder wait up to 8 seconds for a connect
 * already running instead of starting another. Server events go to CallbackDispatcher, which hands
 * them to registered listeners on the main thread for three codes and on a worker pool otherwise.
 * Failures are logged and become null, 0 or false results.
 */
package o;

import android.content.Context;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;

import com.calvitia.sdk.application.ServerProviderLifecycle;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public final class ProviderConnector {
    /**
     * Created lazily under the class lock in getInstance.
     */
    private static ProviderConnector instance;
    private IServerInterface provider;
    private ServerProviderLifecycle lifecycle;
    /**
     * volatile so that awaitConnection, polling on another thread, sees connect() clear it.
     */
    private volatile boolean connecting;

    public static ProviderConnector getInstance() {
        synchronized (ProviderConnector.class) {
            if (instance == null) {
                instance = new ProviderConnector();
            }
        }
        return instance;
    }

    /**
     * Runs on the calling thread. An exception anywhere in the chain is logged, and provider may
     * stay null; connecting is reset after the try whether or not it succeeded.
     */
    public void connect() {
        this.connecting = true;
        try {
            long startTime = SystemClock.uptimeMillis();
            Context context = ObjectStreamField.getContext();
            Uri uri = DimenRes.contentUri(context);
            // The call returns a Bundle holding the server binder under a fixed key; a null Bundle
            // or binder throws inside the try.
            IBinder binder = context.getContentResolver().call(uri, "connect_provider", null, null).getBinder("server_interface_binder");
            if (ObjectStreamField.isMainProcess()) {
                // When the server process dies, the lifecycle callback hears of the disconnect and
                // an error is logged.
                binder.linkToDeath(() -> {
                    ServerProviderLifecycle serverProviderLifecycle = this.lifecycle;
                    if (serverProviderLifecycle != null) {
                        serverProviderLifecycle.onServerDisconnected();
                    }
                    ArrayIndexOutOfBoundsException.error(uri + "\n┌---------------------------------\n│[" + ObjectStreamField.getProcessName() + "] server provider died !\n└---------------------------------");
                }, 0);
            }
            // asInterface wraps the binder in a proxy, or returns the local implementation when
            // the server lives in this process.
            this.provider = IServerInterface.Stub.asInterface(binder);
            if (ObjectStreamField.isMainProcess()) {
                // Server events for this process are routed into CallbackDispatcher.dispatch.
                this.provider.addBinderEventCallback(new StreamTokenizer.Application() {
                    @Override
                    public void onReceivedEvent(int i, Bundle bundle) throws RemoteException {
                        CallbackDispatcher.dispatch(i, bundle);
                    }
                });
            }
            if (ObjectStreamField.isMainProcess()) {
                ServerProviderLifecycle serverProviderLifecycle = this.lifecycle;
                if (serverProviderLifecycle != null) {
                    serverProviderLifecycle.onServerConnected();
                }
            }
            // Elapsed uptime, e.g. start 1000 and now 1045, logs "cost 45ms".
            ArrayIndexOutOfBoundsException.info("[" + ObjectStreamField.getProcessName() + "] connect provider cost " + (SystemClock.uptimeMillis() - startTime) + "ms, thread: " + Thread.currentThread().getName());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
        this.connecting = false;
    }

    /**
     * A null provider or any remote failure counts as disconnected.
     */
    public boolean isConnected() {
        try {
            if (this.provider != null) {
                return this.provider.isAlive();
            }
            return false;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Polls in 1 ms sleeps until connecting is false or more than 8000 ms pass, and returns
     * without telling which happened.
     */
    private void awaitConnection() {
        long startTime = SystemClock.uptimeMillis();
        while (true) {
            if (!this.connecting) {
                return;
            }
            if (SystemClock.uptimeMillis() - startTime > 8000) {
                return;
            } else {
                SystemClock.sleep(1L);
            }
        }
    }

    /**
     * A null callback is ignored and the previous one is kept.
     */
    public void setLifecycleCallback(ServerProviderLifecycle callback) {
        if (callback != null) {
            this.lifecycle = callback;
        }
    }

    /**
     * Synchronized, so callers of this method reconnect one at a time. Throws NullPointerException
     * if no provider exists afterwards, and callers catch it.
     */
    private synchronized IServerInterface ensureBinder() {
        if (!isConnected()) {
            if (this.connecting) {
                awaitConnection();
            } else {
                connect();
            }
        }
        IServerInterface server = Objects.requireNonNull(this.provider);
        return server;
    }

    /**
     * Does not reconnect; it returns 0 when not connected or when the call fails.
     */
    public int getPid() {
        try {
            IServerInterface server = this.provider;
            if (server != null) {
                return server.getPid();
            }
            return 0;
        } catch (Exception unused) {
            return 0;
        }
    }

    /**
     * Reconnects if needed; any failure is logged and gives null.
     */
    public IBinder getBinderByStub(String stub) {
        try {
            return ensureBinder().getServiceBinder(stub);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
    }

    @Deprecated
    public void registerService(String stub, Class<? extends Binder> clazz) {
        try {
            // Only the class name is passed to the server.
            ensureBinder().registerService(stub, clazz.getName());
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
    }

    public void addCallback(EventListener callback) {
        CallbackDispatcher.addCallback(callback);
    }

    public void removeCallback(EventListener callback) {
        CallbackDispatcher.removeCallback(callback);
    }

    static final class CallbackDispatcher {
        private static final ExecutorService executor = NotificationManager.newCappedThreadPool(4);
        private static final Handler mainHandler = new Handler(Looper.getMainLooper());
        /**
         * Copy-on-write list, so listeners can be added or removed on other threads while dispatch
         * walks it.
         */
        private static final List<EventListener> callbacks = new CopyOnWriteArrayList<>();

        private CallbackDispatcher() {
        }

        // These events are delivered on the main thread, all others on the worker pool.
        private static boolean isPriorityEvent(int i) {
            return 1000 == i || 1001 == i || 1002 == i;
        }

        public static void addCallback(EventListener callback) {
            // Null listeners are never stored.
            if (callback == null) {
                return;
            }
            try {
                callbacks.add(callback);
            } catch (Exception e) {
                ArrayIndexOutOfBoundsException.warn(e);
            }
        }

        public static void removeCallback(EventListener callback) {
            try {
                callbacks.remove(callback);
            } catch (Exception e) {
                ArrayIndexOutOfBoundsException.warn(e);
            }
        }

        public static void dispatch(int code, Bundle bundle) {
            try {
                // With no listeners, no task is built or scheduled.
                if (callbacks.isEmpty()) {
                    return;
                }
                // Every listener gets the same code and a non-null Bundle, with an empty one
                // replacing null; a throwing listener is logged and the loop goes on to the next.
                java.lang.Runnable runnable = () -> {
                    int i = 0;
                    while (true) {
                        List<EventListener> list = CallbackDispatcher.callbacks;
                        if (i >= list.size()) {
                            return;
                        }
                        try {
                            list.get(i).onEvent(code, bundle == null ? new Bundle() : bundle);
                        } catch (Exception e) {
                            ArrayIndexOutOfBoundsException.error("main [#" + i + "] callback error: " + code + ", " + e.getMessage());
                        }
                        i++;
                    }
                };
                // Code 1001 goes to the main looper; code 5, for example, goes to the pool.
                if (isPriorityEvent(code)) {
                    mainHandler.post(runnable);
                } else {
                    executor.submit(runnable);
                }
            } catch (Exception e) {
                // Scheduling failures are logged, not rethrown.
                ArrayIndexOutOfBoundsException.error("main dispatch callback error: " + code + ", " + e.getMessage());
            }
        }
    }
}

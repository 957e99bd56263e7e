package o;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Server-side hub for SDK events. An event raised in the server goes to the event callback of
 * every connected client process (one per pid) and to the optional in-process listener, in the
 * order the events were raised.
 */
public final class PropertyValuesHolder {
    private static final Map<Integer, StreamTokenizer> callbacks = new HashMap<>();
    private static final ExecutorService executor = NotificationManager.newSingleThreadExecutor();
    private static volatile EventListener listener;

    private PropertyValuesHolder() {
    }

    /**
     * Registers the event callback of the client process pid, replacing that process's earlier
     * one. It is dropped when its binder dies.
     */
    public static void register(int pid, StreamTokenizer callback) {
        if (callback == null) {
            return;
        }
        synchronized (callbacks) {
            callbacks.put(pid, callback);
        }
        try {
            callback.asBinder().linkToDeath(() -> remove(pid, callback), 0);
        } catch (RemoteException e) {
            remove(pid, callback);
        }
    }

    private static void remove(int pid, StreamTokenizer callback) {
        synchronized (callbacks) {
            if (callbacks.get(pid) == callback) {
                callbacks.remove(pid);
            }
        }
    }

    /** Sets the listener of the server process itself; null removes it. */
    public static void setListener(EventListener eventListener) {
        listener = eventListener;
    }

    /** Queues the event and returns at once. */
    public static void dispatch(int code, Bundle bundle) {
        executor.execute(() -> {
            Bundle extra = bundle == null ? new Bundle() : bundle;
            Map<Integer, StreamTokenizer> targets;
            synchronized (callbacks) {
                targets = new HashMap<>(callbacks);
            }
            for (Map.Entry<Integer, StreamTokenizer> target : targets.entrySet()) {
                try {
                    target.getValue().onReceivedEvent(code, extra);
                } catch (DeadObjectException e) {
                    remove(target.getKey(), target.getValue());
                } catch (Exception e) {
                    ArrayIndexOutOfBoundsException.error("event callback error: " + code + " -> pid " + target.getKey() + ", " + e.getMessage());
                }
            }
            EventListener current = listener;
            if (current != null) {
                try {
                    current.onEvent(code, extra);
                } catch (Exception e) {
                    ArrayIndexOutOfBoundsException.error("event listener error: " + code + ", " + e.getMessage());
                }
            }
        });
    }
}

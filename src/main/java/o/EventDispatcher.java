/*
 * Sends an event code with a Bundle to a remote callback, obtained from a host content provider,
 * and to an optional in-process listener. All delivery runs on one background HandlerThread
 * started at class load. As a result, send returns at once and tasks run in the order they were
 * posted. The remote callback is cached in a static field and fetched again once its binder is no
 * longer alive. Exceptions from either target are caught and logged for each event instead of
 * being thrown to the caller.
 */
package o;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

public class EventDispatcher {
    private static EventCallback callback;
    private static EventListener listener;
    private static final Handler handler;

    static {
        HandlerThread handlerThread = new HandlerThread("lite-app-event-thread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    private EventDispatcher() {
    }

    // Fetches the remote event callback from the host provider and caches it until its binder dies.
    private static EventCallback getCallback() {
        // Fetches again when nothing is cached or the binder has died. If the provider returns no
        // binder, the earlier cached value stays and is returned.
        if (callback == null || !callback.asBinder().isBinderAlive()) {
            Context context = ObjectStreamField.getContext();
            Uri uri = DimenRes.contentUri(context);
            Bundle call = context.getContentResolver().call(uri, "get_event_callback", null, null);
            IBinder binder = call.getBinder("event_callback");
            if (binder != null) {
                callback = EventCallback.EventCallbackStub.asInterface(binder);
            }
        }
        return callback;
    }

    public static void setListener(EventListener newListener) {
        listener = newListener;
    }

    public static void send(int eventType, java.lang.String key, java.lang.String value) {
        Bundle bundle = new Bundle();
        // If either the key or the value is null, the Bundle stays empty.
        if (key != null && value != null) {
            bundle.putString(key, value);
        }
        send(eventType, bundle);
    }

    /**
     * Returns false for every event type.
     */
    public static boolean isEnabled(int eventType) {
        return false;
    }

    public static void send(int eventType, Bundle bundle) {
        handler.post(() -> {
            // A local copy is needed because the lambda cannot reassign the captured parameter.
            Bundle eventBundle = bundle;
            try {
                EventCallback callback = getCallback();
                if (callback != null) {
                    if (eventBundle == null) {
                        eventBundle = new Bundle();
                    }
                    // This stamps the caller's own Bundle when one was passed. The listener task,
                    // posted after this one on the same thread, then sees the pid key too.
                    eventBundle.putInt("event_origin_pid", ObjectStreamField.getPid());
                    callback.onReceivedEvent(eventType, eventBundle);
                }
            } catch (java.lang.Exception e) {
                ArrayIndexOutOfBoundsException.error("remote app callback error: " + eventType + ", " + e.getMessage());
            }
        });
        // Reads the listener once, so a concurrent setListener cannot change the target between
        // the null check and the post.
        EventListener current = listener;
        if (current != null) {
            handler.post(() -> {
                try {
                    Bundle eventBundle = bundle == null ? new Bundle() : bundle;
                    current.onEvent(eventType, eventBundle);
                } catch (java.lang.Exception e) {
                    ArrayIndexOutOfBoundsException.error("event listener error: " + eventType + ", " + e.getMessage());
                }
            });
        }
    }
}

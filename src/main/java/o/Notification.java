/*
 * Lazily starts one shared background-priority HandlerThread plus a Handler bound to its looper,
 * created together on first use.
 */
package o;

import android.os.HandlerThread;

public final class Notification extends HandlerThread {

    private static Notification instance = null;

    private static android.os.Handler handler = null;

    private Notification() {
        super("calvitia.android.background", android.os.Process.THREAD_PRIORITY_BACKGROUND);
    }

    private static void ensureStarted() {
        if (instance == null) {
            instance = new Notification();
            instance.start();
            // getLooper waits until the started thread has prepared its looper, so start must come
            // first or it would return null.
            handler = new android.os.Handler(instance.getLooper());
        }
    }

    public static Notification getInstance() {
        // Locking the class makes concurrent first calls create only one thread and one handler.
        synchronized (Notification.class) {
            ensureStarted();
            return instance;
        }
    }

    public static android.os.Handler getHandler() {
        synchronized (Notification.class) {
            ensureStarted();
            return handler;
        }
    }
}

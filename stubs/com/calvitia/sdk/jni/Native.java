// Stand-in for the SDK's native library (libcalvitia, loaded by com.calvitia.sdk.jni.Native): on a
// device it hooks libc so file paths of the virtual app are redirected. On the JVM nothing can be
// hooked; the path mappings are recorded and applied where the Java side asks for a path
// (getDefaultImpl(String)).
package com.calvitia.sdk.jni;

import java.util.ArrayList;
import java.util.List;

public final class Native {
    // from -> to pairs, in registration order.
    private static final List<String[]> redirects = new ArrayList<>();
    private static final List<String> libraryPaths = new ArrayList<>();
    private static volatile String packageName;
    private static volatile int state;
    private static volatile int stubId = -1;
    private static volatile boolean hooksInstalled;

    private Native() {
    }

    // Installs the native hooks (here: only records that it was asked to).
    public static void ishk() {
        hooksInstalled = true;
    }

    public static boolean hooksInstalled() {
        return hooksInstalled;
    }

    // The state value (the virtual uid) the native side keeps for this process.
    public static void s_state(int value) {
        state = value;
    }

    public static int state() {
        return state;
    }

    // The virtual package running in this process.
    public static void asInterface(String pkg) {
        packageName = pkg;
    }

    public static String packageName() {
        return packageName;
    }

    // A native library directory of the virtual app.
    public static void asBinder(String libraryPath) {
        synchronized (libraryPaths) {
            if (!libraryPaths.contains(libraryPath)) {
                libraryPaths.add(libraryPath);
            }
        }
    }

    /**
     * Maps path from (a file or a directory and everything under it) to path to. A later mapping of
     * the same from replaces the earlier one.
     */
    public static void onTransact(String from, String to) {
        if (from == null || to == null) {
            return;
        }
        synchronized (redirects) {
            for (int i = redirects.size() - 1; i >= 0; i--) {
                if (redirects.get(i)[0].equals(from)) {
                    redirects.remove(i);
                }
            }
            redirects.add(new String[]{from, to});
        }
    }

    // The proxy slot of this process; it is passed once all mappings are registered.
    public static void getDefaultImpl(int id) {
        stubId = id;
    }

    public static int stubId() {
        return stubId;
    }

    /**
     * The redirected form of path: the longest registered from that equals path or is a directory
     * above it is replaced by its to. Paths no mapping covers come back unchanged.
     */
    public static String getDefaultImpl(String path) {
        if (path == null) {
            return null;
        }
        String[] best = null;
        synchronized (redirects) {
            for (String[] pair : redirects) {
                String from = pair[0];
                String dir = from.endsWith("/") ? from : from + "/";
                boolean covers = path.equals(from) || path.equals(dir.substring(0, dir.length() - 1)) || path.startsWith(dir);
                if (covers && (best == null || from.length() > best[0].length())) {
                    best = pair;
                }
            }
        }
        if (best == null) {
            return path;
        }
        String from = best[0].endsWith("/") ? best[0].substring(0, best[0].length() - 1) : best[0];
        String to = best[1].endsWith("/") ? best[1].substring(0, best[1].length() - 1) : best[1];
        return to + path.substring(from.length());
    }
}

package o;

import android.content.ComponentName;

/**
 * Broadcast action names of the virtual space. A platform action sent to virtual apps travels
 * under a prefixed name of its own, so that only the SDK's receivers get it, and is turned back
 * before an app's receiver sees it.
 */
public final class PrintStream {
    private static final String PREFIX = "_vlite_";

    private PrintStream() {
    }

    /**
     * The virtual-space name of an action, e.g. "_vlite_android.intent.action.PACKAGE_ADDED".
     */
    public static String toVirtualAction(String action) {
        if (action == null || action.startsWith(PREFIX)) {
            return action;
        }
        return PREFIX + action;
    }

    /**
     * Whether the action already is a virtual-space name.
     */
    public static boolean isVirtualAction(String action) {
        return action != null && action.startsWith(PREFIX);
    }

    /**
     * The intent as an app's receiver should see it: a copy with a virtual-space action turned
     * back into the platform action, and with the given flags added.
     */
    public static android.content.Intent forReceiver(int flags, android.content.Intent intent) {
        android.content.Intent result = new android.content.Intent(intent);
        String action = intent.getAction();
        if (isVirtualAction(action)) {
            result.setAction(action.substring(PREFIX.length()));
        }
        result.addFlags(flags);
        return result;
    }

    /**
     * Whether the intent is addressed to the host's own components, which are not virtual-space
     * services.
     */
    public static boolean isHostIntent(android.content.Intent intent) {
        String host = OutputStream.hostPackageName();
        ComponentName component = intent.getComponent();
        if (component != null) {
            return host.equals(component.getPackageName());
        }
        return host.equals(intent.getPackage());
    }

    /**
     * Whether the package belongs to the platform ("android" and the com.android.* packages).
     */
    public static boolean isPlatformPackage(String packageName) {
        return "android".equals(packageName) || (packageName != null && packageName.startsWith("com.android."));
    }
}

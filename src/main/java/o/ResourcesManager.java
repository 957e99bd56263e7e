package o;

// Short description of an activity for the logs: package/class@hash.
public final class ResourcesManager {
    private ResourcesManager() {
    }

    public static java.lang.String describe(android.app.Activity activity) {
        if (activity == null) {
            return "null";
        }
        return activity.getPackageName() + "/" + activity.getClass().getName() + "@" + java.lang.Integer.toHexString(java.lang.System.identityHashCode(activity));
    }
}

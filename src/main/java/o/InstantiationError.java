package o;

// Reflective binding to the start-result codes of the hidden android.app.ActivityManager constants.
public class InstantiationError {
    public static IntHolder START_SUCCESS;
    public static IntHolder START_CLASS_NOT_FOUND;
    public static IntHolder START_INTENT_NOT_RESOLVED;
    public static IntHolder START_NOT_CURRENT_USER_ACTIVITY;
    public static IntHolder START_TASK_TO_FRONT;
    public static java.lang.Class<?> TYPE = Comparable.init(InstantiationError.class, "android.app.ActivityManager");
}

/*
 * Reflection handle for the activity manager interface with a finishActivity field declared for
 * IBinder, int, Intent and boolean arguments.
 */
package o;

public class NullPointerException {
    @Error({android.os.IBinder.class, int.class, android.content.Intent.class, boolean.class})
    public static EnumConstantNotPresentException<java.lang.Boolean> finishActivity;
    public static java.lang.Class<?> TYPE = Comparable.init(NullPointerException.class, "android.app.IActivityManager");
}

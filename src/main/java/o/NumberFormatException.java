/*
 * Reflection handle for the activity manager interface with a finishActivity field declared for
 * IBinder, int and Intent arguments, without a trailing boolean.
 */
package o;

public class NumberFormatException {
    @Error({android.os.IBinder.class, int.class, android.content.Intent.class})
    public static EnumConstantNotPresentException<java.lang.Boolean> finishActivity;
    public static java.lang.Class<?> TYPE = Comparable.init(NumberFormatException.class, "android.app.IActivityManager");
}

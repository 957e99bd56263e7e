package o;

import android.os.IBinder;

// Reflective binding to android.app.ActivityThread, for the old handleNewIntent(IBinder, List) form.
public class NegativeArraySizeException {
    @Error({IBinder.class, java.util.List.class})
    public static EnumConstantNotPresentException<java.lang.Void> handleNewIntent;
    public static java.lang.Class<?> TYPE = Comparable.init(NegativeArraySizeException.class, "android.app.ActivityThread");
}

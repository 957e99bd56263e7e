package o;

import android.os.IBinder;

// Reflective binding to android.app.ActivityThread, for the performNewIntents form with a trailing boolean.
public class InterruptedException {
    @Error({IBinder.class, java.util.List.class, boolean.class})
    public static EnumConstantNotPresentException<java.lang.Void> performNewIntents;
    public static java.lang.Class<?> TYPE = Comparable.init(InterruptedException.class, "android.app.ActivityThread");
}

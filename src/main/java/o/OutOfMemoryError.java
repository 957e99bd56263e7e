package o;

import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.IBinder;
import android.os.IInterface;

// Reflective binding to the hidden android.app.IActivityManager (API 24+ forms).
public class OutOfMemoryError {
    @Error({IBinder.class, int.class, Intent.class, int.class})
    public static EnumConstantNotPresentException<java.lang.Boolean> finishActivity;
    // The only startActivity of the interface; callers fill the arguments by its parameter types.
    public static EnumConstantNotPresentException<java.lang.Integer> startActivity;
    @Error({IBinder.class, int.class})
    public static EnumConstantNotPresentException<java.lang.Void> setRequestedOrientation;
    public static java.lang.Class<?> TYPE = Comparable.init(OutOfMemoryError.class, "android.app.IActivityManager");

    // IActivityManager.ContentProviderHolder, the provider holder layout before API 26.
    public static class TaskDescription {
        public static Double<ProviderInfo> info;
        public static Double<IInterface> provider;
        public static java.lang.Class<?> TYPE = Comparable.init(TaskDescription.class, "android.app.IActivityManager$ContentProviderHolder");
    }
}

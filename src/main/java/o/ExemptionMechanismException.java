package o;

import android.content.ContentResolver;

// Mirrors of the android.provider.Settings tables: their NameValueCache singletons (cleared when
// the settings provider is replaced) and the hidden Config.getString.
public class ExemptionMechanismException {

    // Settings.Config. On builds where getString takes only the name, the field stays null.
    public static class Activity {
        public static java.lang.Class<?> TYPE = Comparable.init(Activity.class, "android.provider.Settings$Config");

        @Error({ContentResolver.class, java.lang.String.class})
        public static FunctionalInterface<java.lang.String> getString;
    }

    // Settings.System
    public static class Fragment {
        public static java.lang.Class<?> TYPE = Comparable.init(Fragment.class, "android.provider.Settings$System");

        public static IllegalMonitorStateException<java.lang.Object> sNameValueCache;
    }

    // Settings.Secure
    public static class FragmentManager {
        public static java.lang.Class<?> TYPE = Comparable.init(FragmentManager.class, "android.provider.Settings$Secure");

        public static IllegalMonitorStateException<java.lang.Object> sNameValueCache;
    }

    // Settings.Global; TYPE is null where the table does not exist.
    public static class ActionBar {
        public static java.lang.Class<?> TYPE = Comparable.init(ActionBar.class, "android.provider.Settings$Global");

        public static IllegalMonitorStateException<java.lang.Object> sNameValueCache;
    }

    // Settings.NameValueCache, older layout holding the provider itself.
    public static class TaskDescription {
        public static java.lang.Class<?> TYPE = Comparable.init(TaskDescription.class, "android.provider.Settings$NameValueCache");

        public static Double<java.lang.Object> mContentProvider;
    }

    // Settings.NameValueCache, newer layout holding a ContentProviderHolder.
    public static class Application {
        public static java.lang.Class<?> TYPE = Comparable.init(Application.class, "android.provider.Settings$NameValueCache");

        public static Double<java.lang.Object> mProviderHolder;
    }

    // Settings.ContentProviderHolder
    public static class StateListAnimator {
        public static java.lang.Class<?> TYPE = Comparable.init(StateListAnimator.class, "android.provider.Settings$ContentProviderHolder");

        public static Double<java.lang.Object> mContentProvider;
    }
}

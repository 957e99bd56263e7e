package o;

// Mirror of android.app.ActivityThread and three of its nested classes; members that the platform
// build lacks stay null.
public class InstantiationException {
    public static java.lang.Class<?> TYPE = Comparable.init(InstantiationException.class, "android.app.ActivityThread");
    public static Double<android.app.Application> mInitialApplication;
    public static Double<java.lang.Object> mBoundApplication;
    public static Double<android.app.Instrumentation> mInstrumentation;
    public static Double<java.util.Map<?, ?>> mProviderMap;
    public static Double<java.util.Map<?, ?>> mActivities;
    public static IllegalMonitorStateException<java.lang.Boolean> USE_CACHE;
    public static EnumConstantNotPresentException<android.os.IBinder> getApplicationThread;
    public static EnumConstantNotPresentException<java.lang.Void> performNewIntents;

    /**
     * Delivers intents to an activity through ActivityThread.handleNewIntent(ActivityClientRecord,
     * List), the form used from API 28; record is an entry of mActivities.
     */
    public static void handleNewIntent(java.lang.Object record, java.util.List<android.content.Intent> intents) {
        IllegalAccessError.callMethod(ObjectStreamField.getMainThread(), "handleNewIntent", record, intents);
    }

    /**
     * Installs one provider of the app into the thread, as the platform does for an app's own
     * providers (not noisy, no release needed, stable). A null holder creates the provider
     * instance. Returns the platform's ContentProviderHolder.
     */
    public static java.lang.Object installProvider(java.lang.Object thread, android.content.Context context,
            android.content.pm.ProviderInfo info, java.lang.Object holder) {
        return IllegalAccessError.callMethod(thread, "installProvider", context, holder, info, false, true, true);
    }

    // ActivityThread.AppBindData
    public static class StateListAnimator {
        public static java.lang.Class<?> TYPE = Comparable.init(StateListAnimator.class, "android.app.ActivityThread$AppBindData");
        public static Double<java.util.List<android.content.pm.ProviderInfo>> providers;
        public static Double<android.content.pm.ApplicationInfo> appInfo;
        public static Double<java.lang.String> processName;
        public static Double<android.content.ComponentName> instrumentationName;
        public static Double<java.lang.Object> info;
    }

    // ActivityThread.ProviderClientRecord
    public static class ActionBar {
        public static java.lang.Class<?> TYPE = Comparable.init(ActionBar.class, "android.app.ActivityThread$ProviderClientRecord");
        public static Double<android.os.IInterface> mProvider;
        public static Double<java.lang.Object> mHolder;
    }

    // ActivityThread.ProviderKey
    public static class Fragment {
        public static java.lang.Class<?> TYPE = Comparable.init(Fragment.class, "android.app.ActivityThread$ProviderKey");
        @Error({java.lang.String.class, int.class})
        public static CtorRef<java.lang.Object> ctor;
    }
}

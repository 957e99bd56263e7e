/*
 * Hosts one installed app inside the current process and drives its startup and its components.
 * initClient must run first: it records the stub id, package, process, pid and uid from a Bundle,
 * and every bind path throws IllegalStateException until then. bindApplication then runs
 * bindApplicationMainThread on the main thread, and the first package bound also sets up the whole
 * process: it fills the ActivityThread's bound-application record, redirects file paths through
 * Native, builds the Application, installs and wraps content providers, and calls onCreate.
 * Services, receivers, new intents and activity finishes arrive through this object. They either
 * bind first or are posted to MainHandler, and they load classes through the LoadedApk kept in
 * bindData. Shared state is guarded by three monitors: lock for virtualContext, boundApplications
 * for itself and taskActivities for itself.
 */
package o;

import android.content.ContentProviderClient;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Build;
import android.os.ConditionVariable;
import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;

import com.calvitia.sdk.jni.Native;
import com.calvitia.sdk.proxy.ComponentProxyStubs;
import com.calvitia.sdk.server.virtualservice.am.RunningServiceInfoEx;

import java.util.Collections;
import java.util.LinkedHashMap;

public class Looper extends Parcelable.Activity {
    // Message codes handled by MainHandler.
    private static final int MSG_NEW_INTENT = 11;
    /**
     * The three codes must stay distinct, because handleMessage's switch tells the payload type
     * only by the code.
     */
    private static final int MSG_SCHEDULE_RECEIVER = 12;
    private static final int MSG_FINISH_ACTIVITY = 13;
    // Keys for the string decoder.
    public static char keyOne;
    /**
     * initStringKeys sets all four keys from the static initializer, before INSTANCE exists, so
     * they are in place before any decryptString call.
     */
    public static char keyTwo;
    public static char keyFour;
    public static char keyThree;
    /**
     * Built after initStringKeys in the static block, so the keys are set before the instance
     * exists.
     */
    private static final Looper INSTANCE;
    /**
     * Bound to the main looper. bindApplication posts through it when it is called from a worker
     * thread.
     */
    private static final android.os.Handler UI_HANDLER;
    /**
     * Taken from the main thread in prepareProcess, which only the first bind runs. Every bind
     * later calls callApplicationOnCreate on it, so the first bind must reach prepareProcess
     * before any onCreate happens.
     */
    private android.app.Instrumentation instrumentation;
    /**
     * Stays null until initClient runs. hasInit and the guarded getters read it to decide whether
     * the process is initialised.
     */
    private UserHandle virtualContext;
    /**
     * The Application of the first package bound. After onCreate it is replaced by the main
     * thread's mInitialApplication when that field is non-null. isAppRunning, getApplication and
     * handleReceiver all depend on it.
     */
    private android.app.Application initialApplication;
    /**
     * Holds the first bind's data only. createService, handleReceiver and getClassLoader() load
     * classes through its loadedApk, whichever package they were asked about.
     */
    private BindData bindData;
    /**
     * Set to 0 until createBindData runs. Each bind overwrites it, so the last package bound wins.
     */
    private int currentTargetSdkVersion = 0;
    /**
     * Maps each package name to its Application. It is checked on the calling thread and checked
     * again on the main thread, so a package is only built once.
     */
    private final java.util.Map<java.lang.String, android.app.Application> boundApplications = new java.util.HashMap<>(1);
    /**
     * Maps a task id to that task's activities, keyed by hashCode and kept in insertion order.
     */
    private final android.util.SparseArray<java.util.Map<java.lang.Integer, android.app.Activity>> taskActivities = new android.util.SparseArray<>();
    /**
     * Guards only virtualContext. The two collections use their own monitors.
     */
    private java.lang.Object lock = new java.lang.Object();
    /**
     * Its handler runs on the main looper, so posted messages are handled one at a time in the
     * order they were sent.
     */
    private final MainHandler handler = new MainHandler();

    static {
        // Must stay ahead of any code that decodes a string, since decryptString reads the keys
        // set here.
        initStringKeys();
        INSTANCE = new Looper();
        UI_HANDLER = new android.os.Handler(android.os.Looper.getMainLooper());
    }

    public static Looper getInst() {
        return INSTANCE;
    }

    public static android.os.Handler getUIHandler() {
        return UI_HANDLER;
    }

    /**
     * Replaces the whole identity on every call, under lock, so hasInit sees a fully built object
     * or null. A missing stub_id reads as 0, because that is Bundle.getInt's default. A missing
     * pid or uid reads as -1. A null bundle throws NullPointerException before anything is stored.
     */
    public void initClient(android.os.Bundle bundle) {
        synchronized (this.lock) {
            this.virtualContext = new UserHandle();
            this.virtualContext.setStubId(bundle.getInt("stub_id"));
            this.virtualContext.setPackageName(bundle.getString("package_name"));
            this.virtualContext.setProcessName(bundle.getString("process_name"));
            this.virtualContext.setPid(bundle.getInt("pid", -1));
            this.virtualContext.setUid(bundle.getInt("uid", -1));
            // Passes the uid to native code before the identity is logged.
            Native.s_state(this.virtualContext.getUid());
            ArrayIndexOutOfBoundsException.info("process setup - package = " + this.virtualContext.getPackageName() + ", process = " + this.virtualContext.getProcessName() + "(" + this.virtualContext.getPid() + ") stubId = " + this.virtualContext.getStubId());
        }
    }

    /**
     * Reads virtualContext directly, without the hasInit check the other getters make, so
     * initClient must have run first.
     */
    public int getVirtualClientStubId() {
        return this.virtualContext.getStubId();
    }

    /**
     * This getter and the three after it throw IllegalStateException("no init yet") until
     * initClient has stored an identity.
     */
    public java.lang.String getVirtualClientPkgName() {
        if (hasInit()) {
            return this.virtualContext.getPackageName();
        }
        throw new java.lang.IllegalStateException("no init yet");
    }

    public java.lang.String getVirtualClientProcessName() {
        if (hasInit()) {
            return this.virtualContext.getProcessName();
        }
        throw new java.lang.IllegalStateException("no init yet");
    }

    public int getVirtualClientUid() {
        if (hasInit()) {
            return this.virtualContext.getUid();
        }
        throw new java.lang.IllegalStateException("no init yet");
    }

    public int getVirtualClientPid() {
        if (hasInit()) {
            return this.virtualContext.getPid();
        }
        throw new java.lang.IllegalStateException("no init yet");
    }

    /**
     * Returns null until the first bindApplicationMainThread has made an Application. getContext
     * returns the same object typed as a Context.
     */
    public android.app.Application getApplication() {
        return this.initialApplication;
    }

    public android.content.Context getContext() {
        return this.initialApplication;
    }

    /**
     * Reads under lock so that a thread other than the one that ran initClient still sees its
     * assignment.
     */
    public boolean hasInit() {
        boolean z;
        synchronized (this.lock) {
            z = this.virtualContext != null;
        }
        return z;
    }

    /**
     * The first check returns at once for a package already bound, even before checking that
     * initClient ran. Otherwise it needs an initialised identity, then runs the bind on the main
     * thread, inline or by posting, and returns only after that bind has finished.
     */
    public void bindApplication(final java.lang.String packageName, final java.lang.String processName) {
        synchronized (this.boundApplications) {
            if (this.boundApplications.containsKey(packageName)) {
                return;
            }
        }
        if (!hasInit()) {
            throw new java.lang.IllegalStateException("no init yet");
        }
        // When called on the main thread, the bind runs inline. Posting and then blocking from the
        // main thread would wait forever, because the posted task could never run.
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            // Binding must happen on the main thread; wait until it is done.
            final ConditionVariable conditionVariable = new ConditionVariable();
            getUIHandler().post(() -> {
                bindApplicationMainThread(packageName, processName);
                conditionVariable.open();
            });
            // Waits with no timeout. The calling thread must not hold anything the main thread
            // needs to finish the bind.
            conditionVariable.block();
        } else {
            bindApplicationMainThread(packageName, processName);
        }
    }

    /**
     * A package that FilterReader does not report as installed ends the process through
     * System.exit(0) after logging. Nothing here returns an error to the caller.
     */
    private void checkInstalled(java.lang.String packageName) {
        if (!FilterReader.getInstance().isPackageInstalled(packageName)) {
            ArrayIndexOutOfBoundsException.error("app not installed: " + packageName);
            android.os.Process.killProcess(0);
            java.lang.System.exit(0);
        }
    }

    private void bindApplicationMainThread(java.lang.String packageName, java.lang.String processName) {
        try {
            // Runs before any state changes, so a missing package ends the process with no
            // half-built binding left behind.
            checkInstalled(packageName);
            long uptimeMillis = SystemClock.uptimeMillis();
            // The check is repeated on the main thread because two worker threads can both pass
            // the first check and post a bind for the same package. The second posted task finds
            // the entry and returns.
            synchronized (this.boundApplications) {
                if (this.boundApplications.containsKey(packageName)) {
                    return;
                }
            }
            // Only the first package bound in this process runs the process-wide setup below.
            // Later packages only get their own Application and the bound-application steps.
            boolean isInitialApp = this.initialApplication == null;
            Binder.clearCallingIdentity();
            // A null process name falls back to the package name, for example "p" with a null
            // process name gives "p". createBindData applies the same rule.
            if (processName == null) {
                processName = packageName;
            }
            // These four steps run on every bind, not only the first.
            installThreadGroup();
            hookProviderMap();
            // Clears the main thread's initial-application field before the Application is made.
            // For the first package it is set again later in this method, and after onCreate it is
            // read back.
            InstantiationException.mInitialApplication.set(ObjectStreamField.getMainThread(), null);
            GetChars.get().reloadDeviceEnv();
            // Also updates currentTargetSdkVersion to this package's target SDK.
            BindData data = createBindData(packageName, processName);
            ArrayIndexOutOfBoundsException.info("bind app %s (%s [%d]), isInitialApp %s", new java.lang.Object[]{data.appInfo.packageName, data.processName, java.lang.Integer.valueOf(android.os.Process.myPid()), java.lang.Boolean.valueOf(isInitialApp)});
            // Process-wide setup for the first package: it keeps bindData, sets the process name,
            // takes the instrumentation in prepareProcess and redirects file paths. prepareProcess
            // has to come before the onCreate call further down.
            if (isInitialApp) {
                this.bindData = data;
                PipedInputStream.setProcessName(this.virtualContext.getProcessName());
                prepareProcess(data);
                disableHuaweiApiCache();
                Native.asInterface(data.packageName);
                setupIoRedirect(data.packageName);
                // From Android 12 on, turns off one named local cache of
                // android.app.PropertyInvalidatedCache through a static call by reflection.
                if (IOException.isAtLeastS()) {
                    java.lang.Class<?> cls = java.lang.Class.forName("android.app.PropertyInvalidatedCache");
                    IllegalAccessError.callStaticMethod(cls, "disableLocal", "cache_key.system_server.accounts_data");
                }
            }
            android.content.Context context;
            // Builds a context that includes the package's code and skips security checks. If the
            // package is unknown, the error is logged and context stays null.
            try {
                context = ObjectStreamField.getContext().createPackageContext(data.packageName, android.content.Context.CONTEXT_INCLUDE_CODE | android.content.Context.CONTEXT_IGNORE_SECURITY);
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                ArrayIndexOutOfBoundsException.error(e);
                context = null;
            }
            // For the first package, data and this.bindData are the same object. This
            // assignment therefore also gives fillBoundApplication its loadedApk, and it must come
            // before setupRuntime.
            data.loadedApk = NoClassDefFoundError.mPackageInfo.get(context);
            if (isInitialApp) {
                // Only the first bind rewrites the runtime settings and the bound-application
                // record. data is this.bindData here, so setupRuntime's reads of this.bindData see
                // the loadedApk that was just set.
                setupRuntime(context, data);
            }
            android.app.Application application = StackTraceElement.makeApplication.invoke(data.loadedApk, false, null);
            InvalidObjectException.useHostPackage(application, data.appInfo.packageName);
            // For the first package the new Application becomes initialApplication and the main
            // thread's initial application, and the package's receivers are registered for its
            // process name with flags 0.
            if (isInitialApp) {
                this.initialApplication = application;
                InstantiationException.mInitialApplication.set(ObjectStreamField.getMainThread(), application);
                Externalizable.getInstance().registerReceivers(data.processName, ObjectStreamField.getContext(), data.appInfo, 0);
            }
            // Runs only when the field accessor exists. It takes the LoadedApk from context again
            // and sets its application field to the new Application.
            if (StackTraceElement.mApplication != null) {
                java.lang.Object loadedApk = NoClassDefFoundError.mPackageInfo.get(context);
                if (loadedApk != null) {
                    StackTraceElement.mApplication.set(loadedApk, application);
                }
            }
            // For one fixed process name on Android 7 and later, fixTencentRecovery receives
            // initialApplication. That is not this call's application when this is not the first
            // bind.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && "com.tencent.mm:recovery".equals(data.processName)) {
                fixTencentRecovery(this.initialApplication);
            }
            // For one fixed package, sets four preference flags and swallows any failure by
            // printing the stack trace. The bind goes on either way.
            if ("com.android.vending".equals(packageName)) {
                try {
                    context.getSharedPreferences("vending_preferences", android.content.Context.MODE_PRIVATE).edit().putBoolean("notify_updates", false).putBoolean("notify_updates_completion", false).apply();
                    context.getSharedPreferences("finsky", android.content.Context.MODE_PRIVATE).edit().putBoolean("auto_update_enabled", false).apply();
                } catch (java.lang.Throwable th) {
                    th.printStackTrace();
                }
            }
            // For one fixed process name, sets two tooltip flags. These writes have no try block
            // of their own, so a failure jumps to the outer catch and skips the rest of the bind,
            // including the boundApplications entry below.
            if ("com.google.android.gm".equals(data.processName)) {
                context.getSharedPreferences("compose_integrations", android.content.Context.MODE_PRIVATE).edit().putBoolean("compose_menu_with_apps_tooltip_displayed", true).apply();
                context.getSharedPreferences("compose_integrations", android.content.Context.MODE_PRIVATE).edit().putBoolean("compose_actions_menu_tooltip_displayed", true).apply();
            }
            // From here on, the fast check in bindApplication returns at once for this package,
            // even while onCreate below is still running.
            synchronized (this.boundApplications) {
                this.boundApplications.put(packageName, application);
            }
            notifyMakeApplication(application, processName);
            // fillBoundApplication writes this record only on the first bind, so later binds read
            // the provider list stored at that time. Nothing is installed when it is null or
            // empty.
            java.lang.Object boundApplication = InstantiationException.mBoundApplication.get(ObjectStreamField.getMainThread());
            java.util.List<ProviderInfo> list = InstantiationException.StateListAnimator.providers.get(boundApplication);
            if (list != null && !list.isEmpty()) {
                installProviders(application, list);
                // Wrapping comes after installation, because the provider records it rewrites
                // exist only once installProviders has added them to the provider map.
                hookInstalledProviders(list);
            }
            try {
                // onCreate runs only after the providers are installed and wrapped. The 1008 event
                // is sent only when someone has subscribed to it, and it carries both the host's
                // and the hosted app's package and process names plus the pid.
                this.instrumentation.callApplicationOnCreate(application);
                if (getInst().hasInit() && PersistableBundle.get().isSubscribed(1008)) {
                    android.os.Bundle bundle = new android.os.Bundle();
                    bundle.putString("package_name", ObjectStreamField.getPackageName());
                    bundle.putString("process_name", ObjectStreamField.getProcessName());
                    bundle.putString("virtual_package_name", getInst().getVirtualClientPkgName());
                    bundle.putString("virtual_process_name", getInst().getVirtualClientProcessName());
                    bundle.putInt("pid", ObjectStreamField.getPid());
                    EventDispatcher.send(1008, bundle);
                }
                NoCopySpan.installInstrumentation();
                // onCreate may have replaced the main thread's initial application. For the first
                // bind that replacement becomes initialApplication, while a null value leaves the
                // earlier one in place.
                if (isInitialApp) {
                    android.app.Application current = InstantiationException.mInitialApplication.get(ObjectStreamField.getMainThread());
                    if (current != null) {
                        this.initialApplication = current;
                    }
                }
            } catch (java.lang.Exception e2) {
                // When onException returns false, the exception becomes a RuntimeException. The
                // outer catch below then only logs it, so the onApplicationCreated call is
                // skipped.
                if (!this.instrumentation.onException(application, e2)) {
                    throw new java.lang.RuntimeException("Unable to create application " + data.appInfo.name + ": " + e2, e2);
                }
            }
            // Also reached when onException handled the failure, so onApplicationCreated can
            // follow an onCreate that threw.
            FilePermission.getInstance().onApplicationCreated(packageName);
            ArrayIndexOutOfBoundsException.info("launch application [" + packageName + "] bindApplicationMainThread finished -> " + java.lang.Thread.currentThread().getName() + ", " + (SystemClock.uptimeMillis() - uptimeMillis) + "ms -> " + SystemClock.uptimeMillis());
        } catch (java.lang.Exception e3) {
            ArrayIndexOutOfBoundsException.error(e3);
        }
    }

    /**
     * Writes five fields of the main thread's bound-application record: appInfo, processName, the
     * instrumentation name (the package plus android.app.Instrumentation's class name), the
     * providers and the loadedApk. data.loadedApk must already be set.
     */
    private void fillBoundApplication(BindData data) {
        java.lang.Object obj = InstantiationException.mBoundApplication.get(ObjectStreamField.getMainThread());
        InstantiationException.StateListAnimator.appInfo.set(obj, data.appInfo);
        InstantiationException.StateListAnimator.processName.set(obj, data.processName);
        InstantiationException.StateListAnimator.instrumentationName.set(obj, new android.content.ComponentName(data.packageName, android.app.Instrumentation.class.getName()));
        InstantiationException.StateListAnimator.providers.set(obj, data.providers);
        InstantiationException.StateListAnimator.info.set(obj, data.loadedApk);
    }

    private void setupDiskCache(android.content.Context context) {
        java.io.File cacheDir;
        // Android 6.0 and later use the code cache directory, and older versions use the cache
        // directory. Each branch calls its hook only when that accessor exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cacheDir = context.getCodeCacheDir();
            if (KeyAgreementSpi.setupDiskCache != null) {
                KeyAgreementSpi.setupDiskCache.invoke(cacheDir);
            }
        } else {
            cacheDir = context.getCacheDir();
            if (Destroyable.setupDiskCache != null) {
                Destroyable.setupDiskCache.invoke(cacheDir);
            }
        }
        // Makes a second, independent choice by Android 7.0, so at most two hooks run. For
        // example, Android 8 uses the code cache directory and calls KeyAgreementSpi's hook and
        // then SecretKeySpec's.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (SecretKeySpec.setupDiskCache != null) {
                SecretKeySpec.setupDiskCache.invoke(cacheDir);
            }
        } else if (PBEKeySpec.setupDiskCache != null) {
            PBEKeySpec.setupDiskCache.invoke(cacheDir);
        }
    }

    /**
     * Runs only for the first bind, after data.loadedApk is set. It fills the bound-application
     * record and then brings the runtime target SDK, compatibility info, the network security
     * config and canvas behaviour in line with the hosted app.
     */
    private void setupRuntime(android.content.Context context, BindData data) {
        setupDiskCache(context);
        fillBoundApplication(data);
        if (StackTraceElement.mSecurityViolation != null) {
            // Uses this.bindData, which for the first bind is the same object as data.
            StackTraceElement.mSecurityViolation.set(this.bindData.loadedApk, false);
        }
        // The runtime's target SDK becomes the app's own, for example 29 for an app that targets
        // 29.
        FloatKeyframeSet.setTargetSdkVersion.invoke(FloatKeyframeSet.getRuntime.invoke(), java.lang.Integer.valueOf(data.appInfo.targetSdkVersion));
        // On Android 12 and later, two fixed packages get the runtime target forced down to
        // Build.VERSION_CODES.P (28), overriding the value set just above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (data.packageName.equals("com.facebook.orca")) {
                FloatKeyframeSet.setTargetSdkVersion.invoke(FloatKeyframeSet.getRuntime.invoke(), Build.VERSION_CODES.P);
            } else if (data.packageName.equals("com.facebook.katana")) {
                FloatKeyframeSet.setTargetSdkVersion.invoke(FloatKeyframeSet.getRuntime.invoke(), Build.VERSION_CODES.P);
            }
        }
        android.content.res.Configuration configuration = context.getResources().getConfiguration();
        java.lang.Object obj = null;
        // When both constructors exist, the second one (five arguments) replaces the first result.
        // When neither exists, obj stays null and nothing is applied.
        if (RSAPrivateKeySpec.ctor != null) {
            obj = RSAPrivateKeySpec.ctor.newInstance(data.appInfo, java.lang.Integer.valueOf(configuration.screenLayout), java.lang.Integer.valueOf(configuration.smallestScreenWidthDp), false);
        }
        if (RSAPrivateKeySpec.ctorLG != null) {
            obj = RSAPrivateKeySpec.ctorLG.newInstance(data.appInfo, java.lang.Integer.valueOf(configuration.screenLayout), java.lang.Integer.valueOf(configuration.smallestScreenWidthDp), false, 0);
        }
        if (obj != null) {
            // Below Android 7.0 the compatibility info also goes onto the context's display
            // adjustments. On every version it goes onto the LoadedApk's.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                PBEParameterSpec.setCompatibilityInfo.invoke(NoSuchMethodError.mDisplayAdjustments.get(context), obj);
            }
            PBEParameterSpec.setCompatibilityInfo.invoke(StackTraceElement.mDisplayAdjustments.get(this.bindData.loadedApk), obj);
        }
        // On Android 11 and later, if the app or the host declares a network security config
        // resource (non-zero id), the cached singleton and the default instance are both set to
        // null. Nothing happens when the class is not present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            int intValue = SecureRandomSpi.networkSecurityConfigRes.get(data.appInfo).intValue();
            int intValue2 = SecureRandomSpi.networkSecurityConfigRes.get(ObjectStreamField.getContext().getApplicationInfo()).intValue();
            if ((intValue != 0 || intValue2 != 0) && SecretKey.TYPE != null) {
                if (SecretKey.sInstance != null) {
                    SecretKey.sInstance.set(null);
                }
                if (SecretKey.setDefaultInstance != null) {
                    SecretKey.setDefaultInstance.invoke(new java.lang.Object[]{null});
                }
            }
        }
        // On Android 12 and later, sets the canvas compatibility version to 26. Builds without
        // that method throw, and the exception is ignored.
        if (IOException.isAtLeastS()) {
            try {
                IllegalAccessError.callStaticMethod(android.graphics.Canvas.class, "setCompatibilityVersion", 26);
            } catch (java.lang.Exception unused) {
                // Not available on every platform build; ignored.
            }
        }
    }

    /**
     * Runs once, for the first bind. It takes the instrumentation, relaxes policies by the app's
     * target SDK, sets the target SDK on one system service and points java.io.tmpdir at the app's
     * cache.
     */
    private void prepareProcess(BindData data) {
        this.instrumentation = InstantiationException.mInstrumentation.get(ObjectStreamField.getMainThread());
        // Apps that target below GINGERBREAD (9) may use the network on this thread. The rest of
        // the current policy is kept by building from it.
        if (data.appInfo.targetSdkVersion < Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(StrictMode.getThreadPolicy()).permitNetwork().build());
        }
        // Needs all three conditions. For example, a device and host on 30 with an app on 23 turns
        // off death on file URI exposure, while an app on 24 leaves it on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && ObjectStreamField.targetSdkVersion() >= Build.VERSION_CODES.N && data.appInfo.targetSdkVersion < Build.VERSION_CODES.N) {
            ObjectInputStream.disableDeathOnFileUriExposure();
        }
        // Apps that target below LOLLIPOP (21) get the recycle check updated with their own target
        // SDK.
        if (data.appInfo.targetSdkVersion < Build.VERSION_CODES.LOLLIPOP) {
            AEADBadTagException.updateCheckRecycle.invoke(java.lang.Integer.valueOf(data.appInfo.targetSdkVersion));
        }
        android.content.Context context = ObjectStreamField.getContext();
        // The system service name is stored encoded.
        java.lang.Object[] decoded = new java.lang.Object[1];
        // The first argument is how many decoded chars to keep. It must not exceed the six encoded
        // chars, and six is even, as decryptString requires.
        decryptString(AndroidCharacter.getMirror('0') - 43, new char[]{'\ue7b9', '\u02ce', '\ud590', '\uf69c', '\uca78', '\u4e59'}, decoded);
        // The decoded name is interned before the lookup. The cast assumes the service is an
        // AlarmManager, and any other type throws ClassCastException out of prepareProcess.
        android.app.AlarmManager systemService = (android.app.AlarmManager) context.getSystemService(((java.lang.String) decoded[0]).intern());
        // Setting the field is best-effort. A failure is logged and setup goes on.
        if (Iterable.mTargetSdkVersion != null) {
            try {
                Iterable.mTargetSdkVersion.set(systemService, java.lang.Integer.valueOf(data.appInfo.targetSdkVersion));
            } catch (java.lang.Exception e) {
                ArrayIndexOutOfBoundsException.error(e);
            }
        }
        // Temporary files go under the app's own user directory, in its "cache" subdirectory.
        java.lang.System.setProperty("java.io.tmpdir", new java.io.File(ObjectStreamClass.userDirectory(data.packageName), "cache").getAbsolutePath());
    }

    /**
     * Builds the per-package data from FilterReader. A null ApplicationInfo makes the next line
     * throw, and the bind's outer catch only logs that.
     */
    private BindData createBindData(java.lang.String packageName, java.lang.String processName) {
        BindData data = new BindData();
        data.appInfo = FilterReader.getInstance().getApplicationInfo(packageName, 0);
        this.currentTargetSdkVersion = data.appInfo.targetSdkVersion;
        data.packageName = packageName;
        data.processName = processName;
        if (processName == null) {
            data.processName = packageName;
        }
        // 128 is PackageManager.GET_META_DATA. The query uses the process name and the client uid,
        // so only providers for this process come back.
        data.providers = FilterReader.getInstance().queryContentProviders(processName, getVirtualClientUid(), 128);
        java.util.Iterator<ProviderInfo> iterator = data.providers.iterator();
        // Disabled providers are removed in place through the iterator, which needs the returned
        // list to be mutable.
        while (iterator.hasNext()) {
            if (!iterator.next().enabled) {
                iterator.remove();
            }
        }
        return data;
    }

    /**
     * Clears the Binder caller identity for the install and restores it in finally, even if
     * iteration fails.
     */
    private void installProviders(android.app.Application application, java.util.List<ProviderInfo> list) {
        long clearCallingIdentity = Binder.clearCallingIdentity();
        android.app.ActivityThread thread = ObjectStreamField.getMainThread();
        try {
            try {
                for (ProviderInfo providerInfo : list) {
                    // A provider that fails to install is logged and skipped, so the rest are
                    // still installed.
                    try {
                        InstantiationException.installProvider(thread, application, providerInfo, null);
                    } catch (java.lang.Throwable th) {
                        ArrayIndexOutOfBoundsException.error(th);
                    }
                }
            } catch (java.lang.Exception e) {
                ArrayIndexOutOfBoundsException.warn(e);
            }
        } finally {
            Binder.restoreCallingIdentity(clearCallingIdentity);
        }
    }

    /**
     * Returns four fixed prefixes, one of them without a leading slash, plus whatever
     * StorageManager.getVolumePaths reports through reflection. If that call fails, only the fixed
     * prefixes are returned.
     */
    private java.util.HashSet<java.lang.String> getStoragePaths() {
        java.util.HashSet<java.lang.String> result = new java.util.HashSet<>(3);
        result.add("/mnt/sdcard/");
        result.add("/sdcard/");
        result.add("/storage/emulated/0/");
        result.add("storage/emulated/0/");
        try {
            java.lang.String[] paths = (java.lang.String[]) IllegalAccessError.callMethod(ObjectStreamField.getContext().getSystemService(android.content.Context.STORAGE_SERVICE), "getVolumePaths");
            if (paths != null) {
                Collections.addAll(result, paths);
            }
        } catch (java.lang.Throwable th) {
            ArrayIndexOutOfBoundsException.error(th);
        }
        return result;
    }

    /**
     * Native.onTransact is given pairs of an app-visible path and a host directory. The three app
     * directories are created first so the host side exists before any pair is registered. The
     * stub id is handed to native code last, after every pair.
     */
    private void setupIoRedirect(java.lang.String packageName) throws java.lang.Exception {
        java.io.File dataDir = ObjectStreamClass.userDirectory(packageName);
        java.io.File deDataDir = ObjectStreamClass.userDeDirectory(packageName);
        java.io.File extraDir = ObjectStreamClass.androidDataPackage(packageName);
        SearchManager.ensureDir(dataDir);
        SearchManager.ensureDir(deDataDir);
        SearchManager.ensureDir(extraDir);
        Native.onTransact("/data/internal_app", OutputStream.internalApp().getAbsolutePath());
        Native.onTransact("/data/data/" + packageName, dataDir.getPath());
        Native.onTransact("/data/user/0/" + packageName, dataDir.getPath());
        // Device-encrypted storage paths are mapped only on Android 7.0 and later, the same rule
        // used for the companion package below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Native.onTransact("/data/user_de/0/" + packageName, deDataDir.getPath());
        }
        // Every package other than the fixed one checked here also gets that package's data paths
        // mapped. When the fixed package is the one being bound, a second fixed package's paths
        // are mapped instead.
        if (!"com.google.android.gms".equals(packageName)) {
            Native.onTransact("/data/data/com.google.android.gms", OutputStream.userDirectory("com.google.android.gms").getPath());
            Native.onTransact("/data/user/0/com.google.android.gms", OutputStream.userDirectory("com.google.android.gms").getPath());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Native.onTransact("/data/user_de/0/com.google.android.gms", OutputStream.userDeDirectory("com.google.android.gms").getPath());
            }
        } else {
            java.lang.String path = OutputStream.userDirectory("com.google.android.gsf").getPath();
            Native.onTransact("/data/data/com.google.android.gsf", path);
            Native.onTransact("/data/user/0/com.google.android.gsf", path);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Native.onTransact("/data/user_de/0/com.google.android.gsf", OutputStream.userDeDirectory("com.google.android.gsf").getPath());
            }
        }
        // The lib path comes from a different location depending on FilterReader.hasOtherReferrer for this
        // package. Both branches map it under /data/data and /data/user/0.
        if (FilterReader.getInstance().hasOtherReferrer(packageName)) {
            Native.onTransact("/data/self_app", ObjectStreamClass.selfApp().getAbsolutePath());
            java.lang.String absolutePath = ObjectStreamClass.libDir(ObjectStreamClass.selfAppPackage(packageName), packageName).getAbsolutePath();
            // Native.asBinder receives the resolved lib path before the two lib mappings are
            // registered.
            Native.asBinder(absolutePath);
            Native.onTransact("/data/data/" + packageName + "/lib/", absolutePath);
            Native.onTransact("/data/user/0/" + packageName + "/lib/", absolutePath);
        } else {
            java.lang.String absolutePath2 = ObjectStreamClass.libDir(packageName).getAbsolutePath();
            Native.asBinder(absolutePath2);
            Native.onTransact("/data/data/" + packageName + "/lib/", absolutePath2);
            Native.onTransact("/data/user/0/" + packageName + "/lib/", absolutePath2);
        }
        java.util.Iterator<java.lang.String> iterator = getStoragePaths().iterator();
        while (iterator.hasNext()) {
            java.lang.String next = iterator.next();
            // Adds a missing trailing slash, so "/storage/emulated/0" becomes
            // "/storage/emulated/0/Android/data/" and "/storage/emulated/0/Android/obb/".
            if (!next.endsWith("/")) {
                next = next + "/";
            }
            Native.onTransact(next + "Android/data/", ObjectStreamClass.androidData().getPath());
            Native.onTransact(next + "Android/obb/", ObjectStreamClass.androidObb().getPath());
        }
        Native.getDefaultImpl(getVirtualClientStubId());
    }

    /**
     * Falls back to the host's target SDK before any bind has set a value. For example, a stored 0
     * returns the host's 30, and a stored 23 returns 23.
     */
    public int getmCurrentTargetSdkVersion() {
        int i = this.currentTargetSdkVersion;
        return i == 0 ? ObjectStreamField.targetSdkVersion() : i;
    }

    /**
     * True only when the device is at least sdkVersion, the host targets at least sdkVersion and
     * the hosted app targets below it. For example, sdkVersion 24 with device 30, host 30 and app
     * 23 gives true.
     */
    public boolean hostSdkBigApp(int sdkVersion) {
        boolean z = false;
        if (Build.VERSION.SDK_INT < sdkVersion) {
            return false;
        }
        if (ObjectStreamField.targetSdkVersion() >= sdkVersion && getmCurrentTargetSdkVersion() < sdkVersion) {
            z = true;
        }
        return z;
    }

    // Puts a LiteThreadGroup between the root thread group and its children.
    private void installThreadGroup() {
        try {
            // Climbs the parent chain to the topmost thread group.
            java.lang.ThreadGroup root = java.lang.Thread.currentThread().getThreadGroup();
            while (root != null && root.getParent() != null) {
                root = root.getParent();
            }
            // The ThreadGroup constructor adds liteGroup to root's children, so it appears in the
            // array cloned on the next line.
            LiteThreadGroup liteGroup = new LiteThreadGroup(root);
            // Works on a clone, so overwriting root's array on the next lines does not change the
            // list being reparented.
            java.lang.ThreadGroup[] children = (java.lang.ThreadGroup[]) FloatArrayEvaluator.groups.get(root).clone();
            FloatArrayEvaluator.groups.set(liteGroup, children);
            FloatArrayEvaluator.groups.set(root, new java.lang.ThreadGroup[]{liteGroup});
            int length = children.length;
            for (int i = 0; i < length; i++) {
                java.lang.ThreadGroup child = children[i];
                // The array can hold null slots past the used entries. liteGroup is skipped so
                // that it never becomes its own parent.
                if (child != null && child != liteGroup) {
                    FloatArrayEvaluator.parent.set(child, liteGroup);
                }
            }
            // Root now has exactly one child, liteGroup, which its array and its count both
            // reflect.
            FloatArrayEvaluator.ngroups.set(root, 1);
        } catch (java.lang.Throwable th) {
            ArrayIndexOutOfBoundsException.error(th);
        }
    }

    /**
     * Placed between the root group and all of root's existing child groups. An uncaught exception
     * from threads below it reaches this handler before the default handling.
     */
    static class LiteThreadGroup extends java.lang.ThreadGroup {
        LiteThreadGroup(java.lang.ThreadGroup threadGroup) {
            super(threadGroup, "lite-thread-group");
        }

        @Override
        public void uncaughtException(java.lang.Thread thread, java.lang.Throwable th) {
            // A crash report is sent only when event 1005 has a subscriber. The super call then
            // always runs the usual handling.
            if (PersistableBundle.get().isSubscribed(1005)) {
                android.os.Bundle bundle = new android.os.Bundle();
                Looper.getInst().getVirtualContext().writeTo(bundle);
                bundle.putString("crash_type", "java");
                bundle.putString("crash_name", th.getClass().getName());
                bundle.putString("crash_message", th.getMessage());
                bundle.putString("stack_trace", Log.getStackTraceString(th));
                bundle.putString("thread_name", thread.getName());
                bundle.putString("thread_id", java.lang.String.valueOf(thread.getId()));
                EventDispatcher.send(1005, bundle);
            }
            super.uncaughtException(thread, th);
        }
    }

    /**
     * Wraps providers already held by the ActivityThread before the app starts. Entries without a
     * holder and the host's own authority are left alone. Authorities starting with the prefix
     * from ComponentProxyStubs.authorityPrefix() (the host's own stub providers) are not wrapped.
     */
    private void hookProviderMap() {
        try {
            // Any throwable while walking the map stops the whole pass and is only logged, so
            // entries after the failure stay unwrapped.
            java.util.Iterator iterator = InstantiationException.mProviderMap.get(ObjectStreamField.getMainThread()).entrySet().iterator();
            while (iterator.hasNext()) {
                java.lang.Object value = ((java.util.Map.Entry) iterator.next()).getValue();
                IInterface provider = InstantiationException.ActionBar.mProvider.get(value);
                java.lang.Object holder = InstantiationException.ActionBar.mHolder.get(value);
                // Only entries with a holder are changed. The proxy is written into both the map
                // value and the holder, so the two stay in step.
                if (holder == null) {
                    continue;
                }
                ProviderInfo info = getProviderInfo(holder);
                if (info.authority.equals(DimenRes.authority(ObjectStreamField.getContext()))) {
                    continue;
                }
                // Providers whose authority starts with the stub prefix keep their original
                // interface. All other providers are wrapped, with the first argument true.
                if (!info.authority.startsWith(ComponentProxyStubs.authorityPrefix())) {
                    IInterface proxy = NoCopySpan.wrapProvider(true, info.authority, provider);
                    InstantiationException.ActionBar.mProvider.set(value, proxy);
                    setHolderProvider(holder, proxy);
                }
                // Whenever a "settings" provider is found, whether wrapped or not, the settings
                // name/value caches lose their provider.
                if ("settings".equals(info.authority)) {
                    clearSettingsCache();
                }
            }
        } catch (java.lang.Throwable th) {
            ArrayIndexOutOfBoundsException.error(th);
        }
    }

    /**
     * Clears up to three caches. The third is only touched when its class is present on this
     * platform.
     */
    private void clearSettingsCache() {
        java.lang.Object obj = ExemptionMechanismException.Fragment.sNameValueCache.get();
        if (obj != null) {
            clearNameValueCache(obj);
        }
        java.lang.Object obj2 = ExemptionMechanismException.FragmentManager.sNameValueCache.get();
        if (obj2 != null) {
            clearNameValueCache(obj2);
        }
        if (ExemptionMechanismException.ActionBar.TYPE != null) {
            java.lang.Object obj3 = ExemptionMechanismException.ActionBar.sNameValueCache.get();
            if (obj3 != null) {
                clearNameValueCache(obj3);
            }
        }
    }

    /**
     * Reads the holder's ProviderInfo through one of two field layouts, chosen by whether the
     * platform is Android 8.0 or later. setHolderProvider makes the same choice.
     */
    private ProviderInfo getProviderInfo(java.lang.Object holder) {
        return IOException.isAtLeastO() ? ReadableByteChannel.info.get(holder) : OutOfMemoryError.TaskDescription.info.get(holder);
    }

    private void setHolderProvider(java.lang.Object holder, IInterface provider) {
        if (IOException.isAtLeastO()) {
            ReadableByteChannel.provider.set(holder, provider);
        } else {
            OutOfMemoryError.TaskDescription.provider.set(holder, provider);
        }
    }

    /**
     * Runs only on Android 12 and later. It finds each installed provider's record by a key built
     * from the authority and the current user id, and wraps it with the first argument false.
     */
    private void hookInstalledProviders(java.util.List<ProviderInfo> list) {
        try {
            if (!IOException.isAtLeastS()) {
                return;
            }
            java.util.Map map = InstantiationException.mProviderMap.get(ObjectStreamField.getMainThread());
            int userId = AnyThread.myUserId();
            for (int i = 0; i < list.size(); i++) {
                ProviderInfo providerInfo = list.get(i);
                java.lang.Object record = map.get(InstantiationException.Fragment.ctor.newInstance(providerInfo.authority, java.lang.Integer.valueOf(userId)));
                IInterface provider = InstantiationException.ActionBar.mProvider.get(record);
                java.lang.Object holder = InstantiationException.ActionBar.mHolder.get(record);
                // Records without a holder are left as they are. Any throwable stops the loop and
                // is logged.
                if (holder != null) {
                    IInterface proxy = NoCopySpan.wrapProvider(false, providerInfo.authority, provider);
                    InstantiationException.ActionBar.mProvider.set(record, proxy);
                    setHolderProvider(holder, proxy);
                }
            }
        } catch (java.lang.Throwable th) {
            ArrayIndexOutOfBoundsException.error(th);
        }
    }

    /**
     * Below Android 8.0 the cache holds the provider itself. From 8.0 on it sits behind a holder,
     * and a null holder means there is nothing to clear.
     */
    private static void clearNameValueCache(java.lang.Object cache) {
        if (!IOException.isAtLeastO()) {
            ExemptionMechanismException.TaskDescription.mContentProvider.set(cache, null);
            return;
        }
        java.lang.Object holder = ExemptionMechanismException.Application.mProviderHolder.get(cache);
        if (holder != null) {
            ExemptionMechanismException.StateListAnimator.mContentProvider.set(holder, null);
        }
    }

    /**
     * Each guard returns quietly: a platform below Android 8.0, either class missing, or a manager
     * that is null or of the wrong type. When all guards pass, the cache is turned off, the flag
     * set false and the storage manager field set to null, each only when its accessor exists.
     */
    public void disableHuaweiApiCache() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return;
            }
            if (URI.TYPE == null || InetAddress.TYPE == null) {
                return;
            }
            java.lang.Object hwApiCacheManagerEx = URI.getHwApiCacheManagerEx();
            if (hwApiCacheManagerEx == null || !InetAddress.TYPE.isInstance(hwApiCacheManagerEx)) {
                return;
            }
            if (InetAddress.disableCache != null) {
                InetAddress.disableCache.invoke(hwApiCacheManagerEx);
            }
            if (InstantiationException.USE_CACHE != null) {
                InstantiationException.USE_CACHE.set(false);
            }
            if (IllegalBlockSizeException.sStorageManager != null) {
                IllegalBlockSizeException.sStorageManager.set(null);
            }
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.error(e);
        }
    }

    /**
     * Only posts the work. The intent is delivered later on the main thread, after this call has
     * returned.
     */
    @Override
    public void handleNewIntent(java.lang.String referrer, android.os.IBinder token, android.content.Intent intent) throws RemoteException {
        sendMessage(MSG_NEW_INTENT, new NewIntentData(referrer, token, intent));
    }

    /**
     * Binds the package first, then loads the service class through the first bind's LoadedApk,
     * using the split class loader from Android 8.0 on. A class that fails to load or instantiate
     * becomes a RuntimeException.
     */
    public android.app.Service createService(ServiceInfo serviceInfo, android.os.IBinder iBinder) {
        ClassLoader classLoader;
        bindApplication(serviceInfo.packageName, serviceInfo.processName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            classLoader = getClassLoader(serviceInfo.splitName, this.bindData.loadedApk);
        } else {
            classLoader = getClassLoader(null, this.bindData.loadedApk);
        }
        android.app.Service service;
        try {
            service = (android.app.Service) classLoader.loadClass(serviceInfo.name).newInstance();
        } catch (java.lang.Exception e2) {
            throw new java.lang.RuntimeException("Unable to instantiate service " + serviceInfo.name + ": " + e2, e2);
        }
        try {
            // The service gets its own package context. The context's outer context is set to the
            // service before attach, and onCreate runs only after attach, so the service is fully
            // set up first.
            android.content.Context context = ObjectStreamField.getContext().createPackageContext(serviceInfo.packageName, android.content.Context.CONTEXT_INCLUDE_CODE | android.content.Context.CONTEXT_IGNORE_SECURITY);
            NoClassDefFoundError.setOuterContext.invoke(context, service);
            ThreadDeath.attach.invoke(service, context, ObjectStreamField.getMainThread(), serviceInfo.name, iBinder, this.initialApplication, InternalError.getDefault.invoke());
            InvalidObjectException.useHostPackage(context, serviceInfo.packageName);
            if (ArrayIndexOutOfBoundsException.isDebug()) {
                ArrayIndexOutOfBoundsException.error("[VService] %s.onCreate", service);
            }
            service.onCreate();
            return service;
        } catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException("Unable to create service " + serviceInfo.name + ": " + e, e);
        }
    }

    @Override
    public android.os.IBinder createProxyService(android.content.ComponentName componentName, android.os.IBinder iBinder) throws RemoteException {
        return Closeable.wrapService(getApplication(), componentName, iBinder);
    }

    /**
     * Binds the package first, then asks for an unstable client on the first authority of a
     * ';'-separated list, so "a;b" uses "a". An authority made only of ';' splits to nothing, and
     * the whole string is used then.
     */
    @Override
    public android.os.IBinder acquireProviderClient(ProviderInfo providerInfo) throws RemoteException {
        bindApplication(providerInfo.packageName, providerInfo.processName);
        java.lang.String[] split = providerInfo.authority.split(";");
        java.lang.String authority = split.length == 0 ? providerInfo.authority : split[0];
        android.content.ContentResolver contentResolver = ObjectStreamField.getContext().getContentResolver();
        android.os.IBinder binder = null;
        ContentProviderClient client;
        try {
            client = contentResolver.acquireUnstableContentProviderClient(authority);
        } catch (java.lang.Throwable th) {
            ArrayIndexOutOfBoundsException.error(th);
            client = null;
        }
        IInterface iInterface = null;
        // Only the provider interface is kept, and the client is released at once. The result is
        // null if the provider could not be acquired.
        if (client != null) {
            iInterface = Buffer.mContentProvider.get(client);
            client.release();
        }
        if (iInterface != null) {
            binder = iInterface.asBinder();
        }
        return binder;
    }

    @Override
    public android.os.IBinder getAppThread() throws RemoteException {
        return InstantiationException.getApplicationThread.invoke(ObjectStreamField.getMainThread());
    }

    public UserHandle getVirtualContext() {
        return this.virtualContext;
    }

    /**
     * Becomes true once the first Application has been made, which happens before its onCreate
     * runs.
     */
    @Override
    public boolean isAppRunning() throws RemoteException {
        return this.initialApplication != null;
    }

    /**
     * Stores the Application's base context in the static "context" field of a class loaded from
     * the app's own class loader. Any failure, including a missing class, is only logged.
     */
    private void fixTencentRecovery(android.app.Application application) {
        try {
            IllegalAccessError.setStaticObjectField(application.getClassLoader().loadClass("com.tencent.recovery.Recovery"), "context", application.getBaseContext());
        } catch (java.lang.Throwable th) {
            ArrayIndexOutOfBoundsException.error(th);
        }
    }

    @Override
    public java.util.List<RunningServiceInfoEx> getServices() throws RemoteException {
        return FileDescriptor.getInstance().getServices();
    }

    @Override
    public boolean finishReceiver(android.os.IBinder token) throws RemoteException {
        return Externalizable.getInstance().finishBroadcast(token);
    }

    /**
     * Posted, so the finish happens on the main thread after this call returns.
     */
    @Override
    public void finishActivity(android.os.IBinder token) throws RemoteException {
        sendMessage(MSG_FINISH_ACTIVITY, token);
    }

    /**
     * Activities are keyed by hashCode within their task, so two live activities with the same
     * hash code share one slot and the later one replaces the earlier. The inner map for a task is
     * made on first use.
     */
    public void beforeActivityOnCreate(android.app.Activity activity) {
        if (activity == null) {
            return;
        }
        int taskId = activity.getTaskId();
        boolean isTaskRoot = activity.isTaskRoot();
        synchronized (this.taskActivities) {
            java.util.Map<java.lang.Integer, android.app.Activity> map = this.taskActivities.get(taskId);
            if (map == null) {
                map = new LinkedHashMap<>();
                this.taskActivities.put(taskId, map);
            }
            map.put(java.lang.Integer.valueOf(activity.hashCode()), activity);
            ArrayIndexOutOfBoundsException.info("put task activity cache -> activity = " + ResourcesManager.describe(activity) + " (" + taskId + ") isTaskRoot = " + isTaskRoot + ", task count = " + this.taskActivities.size() + ", task activity count = " + map.size());
        }
    }

    /**
     * Removes by the same hashCode key. An inner map left empty stays in taskActivities, so the
     * task count in the log does not drop.
     */
    public void callActivityOnDestroy(android.app.Activity activity) {
        if (activity == null) {
            return;
        }
        int taskId = activity.getTaskId();
        synchronized (this.taskActivities) {
            java.util.Map<java.lang.Integer, android.app.Activity> map = this.taskActivities.get(taskId);
            if (map != null && map.remove(java.lang.Integer.valueOf(activity.hashCode())) != null) {
                ArrayIndexOutOfBoundsException.info("remove task activity cache -> activity = " + ResourcesManager.describe(activity) + " (" + taskId + ") , task count = " + this.taskActivities.size() + ", task activity count = " + map.size());
            }
        }
    }

    /**
     * Copies every cached activity under the lock and clears the cache, then finishes them outside
     * the lock. Any callActivityOnDestroy that follows finds nothing left to remove. A failure on
     * one activity is logged and the others are still finished.
     */
    @Override
    public void finishAffinityActivitiesAndRemoveTask() throws RemoteException {
        try {
            java.util.List<android.app.Activity> arrayList = new java.util.ArrayList<>();
            synchronized (this.taskActivities) {
                for (int i = 0; i < this.taskActivities.size(); i++) {
                    java.util.Map<java.lang.Integer, android.app.Activity> valueAt = this.taskActivities.valueAt(i);
                    if (valueAt != null) {
                        arrayList.addAll(valueAt.values());
                    }
                }
                this.taskActivities.clear();
            }
            for (android.app.Activity activity : arrayList) {
                try {
                    if (!activity.isFinishing()) {
                        ArrayIndexOutOfBoundsException.info("finishAndRemoveTask task activity cache -> activity = " + ResourcesManager.describe(activity));
                        activity.finishAndRemoveTask();
                    }
                } catch (java.lang.Exception e) {
                    ArrayIndexOutOfBoundsException.warn(e);
                }
            }
        } catch (java.lang.Exception e2) {
            ArrayIndexOutOfBoundsException.error(e2);
        }
    }

    public void scheduleReceiver(java.lang.String processName, android.content.ComponentName componentName, android.content.Intent intent, android.content.BroadcastReceiver.PendingResult pendingResult, java.lang.String splitName) {
        ReceiverData data = new ReceiverData();
        data.pendingResult = pendingResult;
        data.intent = intent;
        data.component = componentName;
        data.processName = processName;
        // Records the call stack at scheduling time, since the receiver itself runs later on the
        // main thread.
        data.creationTrace = new java.lang.Exception();
        data.splitName = splitName;
        sendMessage(MSG_SCHEDULE_RECEIVER, data);
    }

    private void sendMessage(int what, java.lang.Object obj) {
        Message obtain = Message.obtain();
        obtain.what = what;
        obtain.obj = obj;
        this.handler.sendMessage(obtain);
    }

    class MainHandler extends android.os.Handler {
        private MainHandler() {
            super(android.os.Looper.getMainLooper());
        }

        /**
         * Unknown codes are dropped. Each known code casts obj to the payload its sender always
         * supplies.
         */
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case MSG_NEW_INTENT:
                    Looper.this.performNewIntent((NewIntentData) message.obj);
                    return;
                case MSG_SCHEDULE_RECEIVER:
                    Looper.this.handleReceiver((ReceiverData) message.obj);
                    return;
                case MSG_FINISH_ACTIVITY:
                    FilePermission.getInstance().finishActivity((android.os.IBinder) message.obj);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Extras are restored with the first bind's class loader, which is null before any bind. On
     * Android 5.1 and later, the intent is rebuilt to carry the referrer.
     */
    private void performNewIntent(NewIntentData data) {
        NativeActivity.restoreExtras(data.intent, getClassLoader());
        android.content.Intent intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 ? AccountManagerInternal.ctor.newInstance(data.intent, data.referrer) : data.intent;
        // Tries the available delivery hooks in a fixed order: the one-list form, the form with an
        // extra true flag, then on Android 12 and later direct handling of the activity record,
        // and as a last resort handleNewIntent. An unknown token on Android 12 delivers nothing.
        if (InstantiationException.performNewIntents != null) {
            InstantiationException.performNewIntents.invoke(ObjectStreamField.getMainThread(), data.token, Collections.singletonList(intent));
        } else if (InterruptedException.performNewIntents != null) {
            InterruptedException.performNewIntents.invoke(ObjectStreamField.getMainThread(), data.token, Collections.singletonList(intent), true);
        } else if (IOException.isAtLeastS()) {
            java.lang.Object record = InstantiationException.mActivities.get(ObjectStreamField.getMainThread()).get(data.token);
            if (record != null) {
                InstantiationException.handleNewIntent(record, Collections.singletonList(intent));
            }
        } else {
            NegativeArraySizeException.handleNewIntent.invoke(ObjectStreamField.getMainThread(), data.token, Collections.singletonList(intent));
        }
    }

    /**
     * Values for one bind. loadedApk is filled in after construction, once the package context
     * exists.
     */
    static final class BindData {
        java.lang.String processName;
        android.content.pm.ApplicationInfo appInfo;
        java.lang.Object loadedApk;
        java.util.List<ProviderInfo> providers;
        java.lang.String packageName;

        private BindData() {
        }
    }

    static final class NewIntentData {
        java.lang.String referrer;
        android.os.IBinder token;
        android.content.Intent intent;

        public NewIntentData(java.lang.String referrer, android.os.IBinder token, android.content.Intent intent) {
            this.referrer = referrer;
            this.token = token;
            this.intent = intent;
        }
    }

    static final class ReceiverData {
        java.lang.String processName;
        android.content.ComponentName component;
        java.lang.String splitName;
        android.content.BroadcastReceiver.PendingResult pendingResult;
        java.lang.Throwable creationTrace;
        android.content.Intent intent;

        private ReceiverData() {
        }
    }

    /**
     * Needs a completed first bind, since it uses initialApplication and bindData. The receiver
     * runs in a receiver-restricted context derived from the first Application, with the pending
     * result attached before onReceive.
     */
    private void handleReceiver(ReceiverData data) {
        android.content.BroadcastReceiver.PendingResult pendingResult = data.pendingResult;
        try {
            android.content.Context baseContext = this.initialApplication.getBaseContext();
            android.content.Context context = NoClassDefFoundError.getReceiverRestrictedContext.invoke(baseContext);
            InvalidObjectException.useHostPackage(context, data.component.getPackageName());
            java.lang.String className = data.component.getClassName();
            ClassLoader classLoader = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? getClassLoader(data.splitName, this.bindData.loadedApk) : getClassLoader(null, this.bindData.loadedApk);
            android.content.BroadcastReceiver receiver = (android.content.BroadcastReceiver) classLoader.loadClass(className).newInstance();
            TypeVariable.setPendingResult.invoke(receiver, pendingResult);
            // The extras class loader is set before restoreExtras, so extras can be read with the
            // app's classes. An intent without a component is given the scheduled one.
            data.intent.setExtrasClassLoader(baseContext.getClassLoader());
            NativeActivity.restoreExtras(data.intent, classLoader);
            if (data.intent.getComponent() == null) {
                data.intent.setComponent(data.component);
            }
            receiver.onReceive(context, PrintStream.forReceiver(0, data.intent));
            // A null pending result after onReceive means the receiver has taken over finishing,
            // so nothing is finished here.
            if (TypeVariable.getPendingResult.invoke(receiver) == null) {
                return;
            }
            android.os.IBinder token = TypeVariable.TaskDescription.mToken.get(pendingResult);
            // Finishing is tried in order: this object's finishReceiver, then FilePermission, and
            // only when both return false, pendingResult.finish().
            if (!finishReceiver(token)) {
                if (FilePermission.getInstance().finishReceiver(token)) {
                    return;
                }
                pendingResult.finish();
            }
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.error(e);
            throw new java.lang.RuntimeException("Unable to start receiver " + data.component + ": " + e, e);
        }
    }

    public ClassLoader getClassLoader() {
        if (this.bindData == null) {
            return null;
        }
        return getClassLoader(null, this.bindData.loadedApk);
    }

    /**
     * Builds a package context for the given app each time. It returns null when the package is
     * unknown.
     */
    public ClassLoader getClassLoader(android.content.pm.ApplicationInfo applicationInfo) {
        try {
            return ObjectStreamField.getContext().createPackageContext(applicationInfo.packageName, android.content.Context.CONTEXT_INCLUDE_CODE | android.content.Context.CONTEXT_IGNORE_SECURITY).getClassLoader();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            ArrayIndexOutOfBoundsException.error(e);
            return null;
        }
    }

    /**
     * A null or empty split name gives the LoadedApk's base loader. Any other name calls
     * getSplitClassLoader through reflection.
     */
    public ClassLoader getClassLoader(java.lang.String splitName, java.lang.Object loadedApk) {
        return TextUtils.isEmpty(splitName) ? StackTraceElement.getClassLoader.invoke(loadedApk) : (ClassLoader) IllegalAccessError.callMethod(loadedApk, "getSplitClassLoader", splitName);
    }

    /**
     * Builds a fresh AssetManager over the app's publicSourceDir, with the host's display metrics
     * and configuration. It returns null for a package FilterReader does not know.
     */
    public android.content.res.Resources getResources(java.lang.String packageName) {
        FilterReader reader = FilterReader.getInstance();
        android.content.pm.ApplicationInfo applicationInfo = reader.getApplicationInfo(packageName, 0);
        if (applicationInfo != null) {
            android.content.res.AssetManager assetManager = X509EncodedKeySpec.ctor.newInstance();
            X509EncodedKeySpec.addAssetPath.invoke(assetManager, applicationInfo.publicSourceDir);
            android.content.res.Resources resources = ObjectStreamField.getContext().getResources();
            return new android.content.res.Resources(assetManager, resources.getDisplayMetrics(), resources.getConfiguration());
        }
        return null;
    }

    /**
     * Runs only in a debuggable host. Any failure, including a missing debug class, is logged as a
     * warning and does not affect the bind.
     */
    private void notifyMakeApplication(android.app.Application application, java.lang.String processName) {
        try {
            if (ObjectStreamField.isDebuggable()) {
                java.lang.Class.forName("com.calvitia.sdk.debug.Debug").getMethod("onMakeApplication", android.app.Application.class, java.lang.String.class).invoke(null, application, processName);
            }
        } catch (java.lang.Throwable th) {
            ArrayIndexOutOfBoundsException.warn("onMakeApplication error " + th.getMessage());
        }
    }

    /**
     * Decodes two chars per step in 16 rounds, so encoded.length must be even, or reading
     * encoded[i + 1] goes out of bounds. The result is cut to the first length chars. The loop
     * index is a shared static field, which is why the whole decode holds the Matrix.LOCK
     * lock. All arithmetic on char wraps modulo 65536.
     */
    private static void decryptString(int length, char[] encoded, java.lang.Object[] out) {
        java.lang.String s;
        // Every caller locks the same Matrix.LOCK, so two decodes never share Matrix.index at the
        // same time.
        synchronized (Matrix.LOCK) {
            char[] decoded = new char[encoded.length];
            Matrix.index = 0;
            char[] block = new char[2];
            while (Matrix.index < encoded.length) {
                block[0] = encoded[Matrix.index];
                block[1] = encoded[Matrix.index + 1];
                // sum is an int that goes negative over the 16 rounds. Only its low 16 bits
                // matter, because the compound assignment narrows each result back to char.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // + binds tighter than ^, so each term is (b + sum) ^ ((b << 4) + key) ^ ((b
                    // >>> 5) + key). It is subtracted from the other half, and block[0] is updated
                    // using the block[1] just computed.
                    block[1] -= block[0] + sum ^ (block[0] << 4) + keyOne ^ (block[0] >>> 5) + keyTwo;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + keyThree ^ (block[1] >>> 5) + keyFour;
                    sum -= 40503;
                }
                decoded[Matrix.index] = block[0];
                decoded[Matrix.index + 1] = block[1];
                Matrix.index += 2;
            }
            // length must not exceed encoded.length, or the String constructor throws.
            s = new java.lang.String(decoded, 0, length);
        }
        out[0] = s;
    }

    /**
     * Called only from the static initializer, before INSTANCE is built.
     */
    static void initStringKeys() {
        keyFour = '\ufa24';
        keyOne = '\u4898';
        keyTwo = '\u5a0f';
        keyThree = '\u88d8';
    }
}

/*
 * Provides intent and component helpers for running other apps' components under a host package.
 * They build string keys from component names, compare intents by their filter fields, classify
 * system apps, and rewrite file and content URIs. Pending intents are wrapped so they reach host
 * proxy stubs, then unwrapped again. wrapForProxy and unwrap work as a pair: the selector carries
 * the original intent and its routing values. putLaunchExtras stores the caller data that unwrap
 * reads when withCaller is true, and restoreExtras then merges the two bundles that unwrap left
 * under marker keys. The static counters sIndex and sState are read and rewritten along most
 * paths, so every method shares them.
 */
package o;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import com.calvitia.sdk.jni.Native;
import com.calvitia.sdk.proxy.PendingActivityProxyStub;
import com.calvitia.sdk.proxy.PendingReceiverProxyStub;
import com.calvitia.sdk.proxy.PendingServiceProxyStub;
import com.calvitia.sdk.server.proxy.ContentProviderProxy;

public class NativeActivity {

    /**
     * Passed with each encoded array to Bitmap.decodeHeader and mixed into every decoded char by
     * decrypt. Because this is a public mutable field, assigning it changes what decrypt returns
     * from then on.
     */
    public static long decodeKey = 2584340308081028040L;
    /**
     * Counter shared with sState by the static methods. Each update takes the other counter plus a
     * constant, modulo 128, so both stay in the range 0 to 127.
     */
    private static int sIndex = 0;
    private static int sState = 1;

    /**
     * Result holder filled by unwrap. It holds the rebuilt intent, the routing values read back
     * from the selector and, when requested, the caller data stored by putLaunchExtras.
     */
    public static class StateListAnimator {
        // original MIME type of the wrapped intent
        public java.lang.String originalType;
        // proxy MIME type written into the wrapping intent
        public java.lang.String proxyType;
        /**
         * User id from "_calvitia_user_id_", or -1 when absent.
         */
        public int userId;
        /**
         * Target package from "_calvitia_target_pkg_".
         */
        public java.lang.String targetPackage;
        // fill-in extras
        public Bundle fillInExtras;
        // extras of the original intent
        public Bundle baseExtras;
        /**
         * Rebuilt intent: the delivered filter fields plus the original component, package,
         * selector and flags, with both extras bundles under marker keys for restoreExtras.
         */
        public Intent intent;
        // launch options
        public Bundle options;
        /**
         * Request code, or 0 when absent; set only when withCaller is true.
         */
        public int requestCode;
        /**
         * Caller token, set only when withCaller is true.
         */
        public IBinder callerToken;
    }

    /**
     * Task affinity key. A singleInstance activity gets its own key
     * "-OnlyOneInst-pkg/name". With no affinity at either the activity or the application level,
     * the package name is used.
     */
    public static java.lang.String taskAffinityKey(ActivityInfo info) {
        if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE) {
            // For example, package a.b with activity a.b.Main gives "-OnlyOneInst-a.b/a.b.Main".
            // Two such activities never share a key, whatever their declared affinity.
            return "-OnlyOneInst-" + info.packageName + "/" + info.name;
        }
        if (info.taskAffinity == null && info.applicationInfo.taskAffinity == null) {
            return info.packageName;
        }
        // Reached only when the application declares an affinity but the activity does not. The
        // result is then an empty string, not the application's affinity.
        if (info.taskAffinity == null) {
            return "";
        }
        int i1 = sIndex + 57;
        sState = i1 % 128;
        java.lang.String taskAffinity = info.taskAffinity;
        if (i1 % 2 == 0) {
            ((NativeActivity) null).baseHashCode();
        }
        int i2 = sState + 41;
        sIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        return taskAffinity;
    }

    public static boolean filterMatches(Intent intent, Intent intent2) {
        int i = sState + 117;
        sIndex = i % 128;
        if (i % 2 != 0) {
            int zero = 72 / 0;
        }
        // A null on either side counts as a match, so callers get true without any field being
        // compared.
        if (intent == null || intent2 == null) {
            return true;
        }
        // Each field is compared with NotActiveException.areEqual in a fixed order: action, data,
        // type, effective package, component, categories. The first difference returns false.
        if (!NotActiveException.areEqual(intent.getAction(), intent2.getAction())) {
            int i2 = sIndex + 111;
            sState = i2 % 128;
            return false;
        }
        if (!NotActiveException.areEqual(intent.getData(), intent2.getData())) {
            return false;
        }
        if (!NotActiveException.areEqual(intent.getType(), intent2.getType())) {
            return false;
        }
        // The effective package is the explicit package if one is set, otherwise the component's
        // package. An intent with only setPackage("a.b") and one with only component a.b/a.b.X
        // pass this check, but the component check below still tells them apart.
        java.lang.String package1 = intent.getPackage();
        if (package1 == null) {
            int i2 = sState + 59;
            sIndex = i2 % 128;
            if (intent.getComponent() != null) {
                int i4 = sIndex + 37;
                sState = i4 % 128;
                package1 = intent.getComponent().getPackageName();
            }
        }
        java.lang.String package2 = intent2.getPackage();
        if (package2 == null) {
            int i2 = sState + 121;
            sIndex = i2 % 128;
            if (intent2.getComponent() != null) {
                package2 = intent2.getComponent().getPackageName();
            }
        }
        if (!NotActiveException.areEqual(package1, package2)) {
            return false;
        }
        if (!NotActiveException.areEqual(intent.getComponent(), intent2.getComponent())) {
            return false;
        }
        if (!NotActiveException.areEqual(intent.getCategories(), intent2.getCategories())) {
            int i2 = sState + 77;
            sIndex = i2 % 128;
            return i2 % 2 != 0;
        }
        return true;
    }

    public static java.lang.String processNameOf(ComponentInfo componentInfo) {
        int i = sState + 83;
        sIndex = i % 128;
        // The process name is read before the fallback below, so a name that is already set is
        // returned untouched.
        java.lang.String processName = componentInfo.processName;
        if (i % 2 != 0) {
            int zero = 65 / 0;
        }
        if (processName != null) {
            return processName;
        }
        processName = componentInfo.packageName;
        // The package-name fallback is written back into the passed ComponentInfo, so later calls
        // and other readers of the same object see it as the process name.
        componentInfo.processName = processName;
        int i3 = sState + 123;
        sIndex = i3 % 128;
        return processName;
    }

    public static ComponentName componentNameOf(ComponentInfo componentInfo) {
        // A new ComponentName is built on every call from the info's package and class name, with
        // no caching.
        ComponentName componentName = new ComponentName(componentInfo.packageName, componentInfo.name);
        int i = sState + 79;
        sIndex = i % 128;
        if (i % 2 != 0) {
            ((NativeActivity) null).baseHashCode();
        }
        return componentName;
    }

    /**
     * Returns false for null. Uids below 10000 belong to the system and count as true.
     */
    public static boolean isSystemApp(ApplicationInfo applicationInfo) {
        if (applicationInfo == null) {
            return false;
        }
        // Packages accepted by StringWriter.isGoogleServiceApp are classed as non-system before
        // any other test, even when their uid or flags would say otherwise.
        if (StringWriter.isGoogleServiceApp(applicationInfo.packageName)) {
            return false;
        }
        // Packages accepted by PrintStream.isPlatformPackage count as system regardless of uid and
        // flags.
        if (PrintStream.isPlatformPackage(applicationInfo.packageName)) {
            int i = sIndex + 73;
            sState = i % 128;
            return true;
        }
        if (applicationInfo.uid < android.os.Process.FIRST_APPLICATION_UID) {
            return true;
        }
        int i = sState + 117;
        sIndex = i % 128;
        boolean system = i % 2 != 0 ? applicationInfo.flags != 0 : (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        // Either the system flag or the updated-system-app flag is enough to return true.
        if (system || (applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
            int i1 = sState + 29;
            sIndex = i1 % 128;
            return true;
        }
        return false;
    }

    public static java.lang.String componentKey(ActivityInfo activityInfo) {
        int i = sState + 47;
        sIndex = i % 128;
        // Gives the same key as componentKey(String, String) for the activity's package and class
        // name.
        java.lang.String buildKey = componentKey(activityInfo.packageName, activityInfo.name);
        int i2 = sIndex + 91;
        sState = i2 % 128;
        return buildKey;
    }

    public static java.lang.String componentKey(ComponentName componentName) {
        int i = sState + 95;
        sIndex = i % 128;
        // Delegates with the component's package and class name, so an ActivityInfo and a
        // ComponentName for the same activity give equal keys.
        java.lang.String buildKey = componentKey(componentName.getPackageName(), componentName.getClassName());
        if (i % 2 != 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        int i2 = sState + 49;
        sIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int zero = 79 / 0;
        }
        return buildKey;
    }

    /**
     * Builds "_calvitia_<X>_<package>_<class>", where X is ObjectOutputStream.hostPackageName of the
     * package. For example, a.b and a.b.Main give "_calvitia_X_a.b_a.b.Main".
     */
    public static java.lang.String componentKey(java.lang.String packageName, java.lang.String className) {
        int i = sIndex + 109;
        sState = i % 128;
        // ObjectOutputStream.hostPackageName is called with the target package, and its result
        // fills the first slot. The three parts are joined by underscores in the order host,
        // package, class.
        java.lang.String key = java.lang.String.format("_vlite_%s_%s_%s", ObjectOutputStream.hostPackageName(packageName), packageName, className);
        int i2 = sIndex + 121;
        sState = i2 % 128;
        return key;
    }

    /**
     * Action names accepted by PrintStream.isVirtualAction pass through unchanged. Otherwise a new intent
     * carries the data, type and categories, and its action becomes a key built from the component
     * or from the original action. Extras are not copied here.
     */
    public static Intent toKeyedIntent(Intent intent, int userId) {
        // A virtual action returns the same intent object, not a copy, so later changes by the
        // caller also affect the returned value.
        if (intent.getAction() != null && PrintStream.isVirtualAction(intent.getAction())) {
            return intent;
        }
        // A fresh intent is built, so the original's flags, extras, component and package are
        // dropped. Only data, type and categories are carried over.
        Intent keyed = new Intent();
        keyed.setDataAndType(intent.getData(), intent.getType());
        Set<java.lang.String> categories = intent.getCategories();
        if (categories != null) {
            int i1 = sIndex + 125;
            sState = i1 % 128;
            for (java.lang.String category : categories) {
                int i2 = sState + 61;
                sIndex = i2 % 128;
                keyed.addCategory(category);
                if (i2 % 2 != 0) {
                    ((NativeActivity) null).baseHashCode();
                }
            }
        }
        ComponentName component = intent.getComponent();
        java.lang.String targetPackage = intent.getPackage();
        // An explicit intent gets an action keyed by its component through
        // componentKey(ComponentName). An implicit one gets its action mapped by
        // PrintStream.toVirtualAction.
        if (component != null) {
            keyed.setAction(componentKey(component));
            // With no package set, the target package falls back to the component's package. An
            // implicit intent without a package passes null on.
            if (targetPackage == null) {
                int i1 = sIndex + 89;
                sState = i1 % 128;
                targetPackage = component.getPackageName();
                if (i1 % 2 == 0) {
                    int zero = 14 / 0;
                }
            }
        } else {
            keyed.setAction(PrintStream.toVirtualAction(intent.getAction()));
        }
        // ObjectInputValidation receives the user id, the original intent and the target package,
        // and writes them into the new intent through saveToIntent.
        new ObjectInputValidation(userId, intent, targetPackage).saveToIntent(keyed);
        return keyed;
    }

    /**
     * Stores launch details as extras: the current extras are nested under "_calvitia_fill_in_" and
     * options under "_calvitia_options_". The request code is written only together with a caller
     * token.
     */
    public static void putLaunchExtras(Intent intent, IBinder callerToken, int requestCode, Bundle options) {
        int i1 = sState + 55;
        sIndex = i1 % 128;
        Bundle extras = intent.getExtras();
        if (extras != null) {
            int i3 = sState + 103;
            sIndex = i3 % 128;
            // Extras are cleared before nesting, so the original entries do not stay at top level
            // beside the fill-in bundle. unwrap later reads them back from the marker key.
            intent.replaceExtras((Bundle) null);
            intent.putExtra("_calvitia_fill_in_", extras);
        }
        if (options != null) {
            intent.putExtra("_calvitia_options_", options);
            int i3 = sState + 97;
            sIndex = i3 % 128;
        }
        // A null caller token also skips the request code, so unwrap then reads the default 0.
        if (callerToken != null) {
            int i3 = sState + 11;
            sIndex = i3 % 128;
            // The binder is stored through Watchable.putExtra, and unwrap reads it back with the
            // matching Watchable.getIBinderExtra.
            Watchable.putExtra.invoke(intent, "_calvitia_caller_act_", callerToken);
            intent.putExtra("_calvitia_request_code_", requestCode);
            int i5 = sIndex + 9;
            sState = i5 % 128;
        }
    }

    /**
     * Merges the "_calvitia_fill_in_" and "_calvitia_base_" bundles into the intent's extras. The class
     * loader is set first so custom parcelables unmarshal. On the same key, base entries overwrite
     * fill-in ones. Any failure is printed and leaves the extras as they were.
     */
    public static void restoreExtras(Intent intent, ClassLoader classLoader) {
        int i = sState + 59;
        sIndex = i % 128;
        // Set before getExtras, so the top-level bundle unparcels with the given loader.
        intent.setExtrasClassLoader(classLoader);
        Bundle extras;
        try {
            // getExtras can throw while unmarshalling. The method then prints the error and
            // returns with the extras unchanged.
            extras = intent.getExtras();
        } catch (java.lang.Throwable th) {
            th.printStackTrace();
            return;
        }
        if (i % 2 != 0) {
            ((NativeActivity) null).baseHashCode();
        }
        if (extras == null) {
            return;
        }
        try {
            Bundle bundle = extras.getBundle("_calvitia_fill_in_");
            Bundle bundle2 = extras.getBundle("_calvitia_base_");
            // When neither marker is present, the intent was not prepared by unwrap, so its extras
            // are left as they are.
            if (bundle == null && bundle2 == null) {
                return;
            }
            if (bundle != null) {
                bundle.setClassLoader(classLoader);
            }
            if (bundle2 != null) {
                bundle2.setClassLoader(classLoader);
            }
            if (bundle != null) {
                int i4 = sIndex + 51;
                sState = i4 % 128;
                if (bundle2 != null) {
                    int i6 = sState + 37;
                    sIndex = i6 % 128;
                    // Merges base into fill-in. For example, fill-in {a=1, b=2} and base {b=3}
                    // give {a=1, b=3}.
                    bundle.putAll(bundle2);
                    if (i6 % 2 != 0) {
                        ((NativeActivity) null).baseHashCode();
                    }
                }
            }
            if (bundle == null) {
                int i4 = sState + 107;
                sIndex = i4 % 128;
                bundle = bundle2;
            }
            // replaceExtras drops the marker entries and every other top-level extra, leaving only
            // the merged bundle.
            intent.replaceExtras(bundle);
        } catch (java.lang.Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Unwraps an intent built by wrapForProxy(int, int, String, Intent). It returns null when there
     * is no selector, meaning the intent was not wrapped. The result keeps the delivered filter
     * fields but restores the original component, package, selector and flags.
     */
    public static StateListAnimator unwrap(Intent intent, boolean withCaller) {
        Intent selector = intent.getSelector();
        if (selector == null) {
            int i = sIndex + 19;
            sState = i % 128;
            if (i % 2 == 0) {
                int zero = 0 / 0;
            }
            return null;
        }
        StateListAnimator stateListAnimator = new StateListAnimator();
        // These selector extras mirror the ones written by wrapForProxy, so their keys must stay
        // in step with that method.
        stateListAnimator.originalType = selector.getStringExtra("_calvitia_original_type_");
        stateListAnimator.proxyType = selector.getStringExtra("_calvitia_type_");
        stateListAnimator.userId = selector.getIntExtra("_calvitia_user_id_", -1);
        stateListAnimator.targetPackage = selector.getStringExtra("_calvitia_target_pkg_");
        stateListAnimator.fillInExtras = intent.getExtras();
        // The original intent, stored whole by wrapForProxy, supplies the component, package,
        // selector, flags, data and base extras.
        Intent intent2 = selector.getParcelableExtra("_calvitia_intent_");
        stateListAnimator.baseExtras = intent2.getExtras();
        // cloneFilter keeps the delivered action, data, type and categories but no extras. Extras
        // are added again below under marker keys.
        Intent cloneFilter = intent.cloneFilter();
        cloneFilter.setComponent(intent2.getComponent());
        cloneFilter.setPackage(intent2.getPackage());
        cloneFilter.setSelector(intent2.getSelector());
        cloneFilter.setFlags(intent2.getFlags());
        // The type is restored only when the delivered type still equals the proxy type. For
        // example, wrapping "image/png" for package a.b gives "image/png:a.b", and if that
        // arrives, the original data and "image/png" come back. A type changed on the way is kept
        // as delivered.
        if (TextUtils.equals(stateListAnimator.proxyType, intent.getType())) {
            cloneFilter.setDataAndType(intent2.getData(), stateListAnimator.originalType);
        }
        // ClipData that exists only on the delivered intent is kept.
        if (intent2.getClipData() == null && intent.getClipData() != null) {
            int i = sIndex + 115;
            sState = i % 128;
            cloneFilter.setClipData(intent.getClipData());
            boolean newTask = i % 2 == 0
                    ? (intent.getFlags() | 0x10000000) != 0
                    : (intent.getFlags() & 0x10000000) != 0;
            if (newTask) {
                cloneFilter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                int i1 = sIndex + 7;
                sState = i1 % 128;
            }
        }
        // With withCaller set, the caller token, request code, options and fill-in extras come from the
        // markers written by putLaunchExtras(Intent, IBinder, int, Bundle), replacing the delivered
        // extras.
        if (withCaller) {
            int i = sIndex + 83;
            sState = i % 128;
            stateListAnimator.callerToken = Watchable.getIBinderExtra.invoke(intent, "_calvitia_caller_act_");
            stateListAnimator.requestCode = intent.getIntExtra("_calvitia_request_code_", 0);
            stateListAnimator.options = intent.getBundleExtra("_calvitia_options_");
            stateListAnimator.fillInExtras = intent.getBundleExtra("_calvitia_fill_in_");
        }
        // Both bundles are kept under marker keys and merged later by restoreExtras(Intent,
        // ClassLoader).
        cloneFilter.putExtra("_calvitia_fill_in_", stateListAnimator.fillInExtras);
        cloneFilter.putExtra("_calvitia_base_", stateListAnimator.baseExtras);
        stateListAnimator.intent = cloneFilter;
        return stateListAnimator;
    }

    /**
     * Wraps an intent so the system delivers it to a proxy stub in the host package. The original
     * intent travels whole in the selector's "_calvitia_intent_" extra, and unwrap(Intent, boolean)
     * reverses this. The INTENT_SENDER_ACTIVITY_RESULT type is rejected with null;
     * INTENT_SENDER_ACTIVITY selects the activity stub, INTENT_SENDER_SERVICE the service stub, and
     * any other value the receiver stub.
     */
    public static Intent wrapForProxy(int userId, int senderType, java.lang.String targetPackage, Intent intent) {
        if (senderType == android.app.ActivityManager.INTENT_SENDER_ACTIVITY_RESULT) {
            // ArrayIndexOutOfBoundsException.error reports the rejection, and the caller receives
            // null instead of a wrapped intent.
            ArrayIndexOutOfBoundsException.error("not supported type ->3");
            return null;
        }
        // cloneFilter copies the filter fields but no extras or flags. Source bounds and clip data
        // are copied next, and only chosen flags follow.
        Intent cloneFilter = intent.cloneFilter();
        cloneFilter.setSourceBounds(intent.getSourceBounds());
        // Intent clip data needs API 16, so older releases skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            cloneFilter.setClipData(intent.getClipData());
        }
        // Only URI grant flags are carried over: read and write, and the persistable and prefix
        // grants, which appeared in API 19 and 21.
        cloneFilter.addFlags(intent.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int i3 = sState + 105;
            sIndex = i3 % 128;
            cloneFilter.addFlags(i3 % 2 != 0 ? intent.getFlags() ^ 0x7c : intent.getFlags() & Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int i4 = sState + 103;
            sIndex = i4 % 128;
            cloneFilter.addFlags(i4 % 2 != 0 ? intent.getFlags() & 0x3865 : intent.getFlags() & Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        }
        java.lang.String type = cloneFilter.getType();
        ComponentName component = cloneFilter.getComponent();
        // proxy type: [original type:]target package[:flattened component]
        java.lang.String proxyType = type == null ? targetPackage : type + ":" + targetPackage;
        // For example, a null type, package a.b and component a.b/a.b.X give "a.b:a.b/a.b.X". Type
        // "text/plain" with no component gives "text/plain:a.b".
        if (component != null) {
            proxyType = proxyType + ":" + component.flattenToString();
        }
        // Overwriting the type makes the proxy type travel as the delivered MIME type, and unwrap
        // compares against it. The data itself is kept.
        cloneFilter.setDataAndType(cloneFilter.getData(), proxyType);
        // The sender type picks which host stub receives the intent. The original component stays
        // only inside the stored intent.
        if (senderType == android.app.ActivityManager.INTENT_SENDER_ACTIVITY) {
            cloneFilter.setComponent(new ComponentName(OutputStream.hostPackageName(), PendingActivityProxyStub.class.getName()));
        } else if (senderType == android.app.ActivityManager.INTENT_SENDER_SERVICE) {
            cloneFilter.setComponent(new ComponentName(OutputStream.hostPackageName(), PendingServiceProxyStub.class.getName()));
        } else {
            cloneFilter.setComponent(new ComponentName(OutputStream.hostPackageName(), PendingReceiverProxyStub.class.getName()));
        }
        // The selector carries the routing values and the whole original intent as extras. unwrap
        // reads them back from the selector.
        Intent selectorIntent = new Intent();
        selectorIntent.putExtra("_calvitia_type_", proxyType);
        selectorIntent.putExtra("_calvitia_original_type_", type);
        selectorIntent.putExtra("_calvitia_intent_", intent);
        selectorIntent.putExtra("_calvitia_target_pkg_", targetPackage);
        selectorIntent.putExtra("_calvitia_user_id_", userId);
        // The package is cleared so the explicit host component alone decides delivery. The
        // original package is still held in the stored intent.
        cloneFilter.setPackage(null);
        cloneFilter.setSelector(selectorIntent);
        int i4 = sIndex + 5;
        sState = i4 % 128;
        if (i4 % 2 == 0) {
            ((NativeActivity) null).baseHashCode();
        }
        return cloneFilter;
    }

    /**
     * Rewrites URIs in place through convertUri: the data, the clip data items, and the "output"
     * and STREAM extras. It returns the same intent object.
     */
    public static Intent convertUris(int userId, Intent intent, ComponentName componentName) {
        int i1 = sState + 99;
        sIndex = i1 % 128;
        Uri data = intent.getData();
        if (i1 % 2 != 0) {
            ((NativeActivity) null).baseHashCode();
        }
        if (data != null) {
            // Only the data URI is converted here. setDataAndType is needed because plain setData
            // would clear the type.
            intent.setDataAndType(convertUri(userId, data, componentName), intent.getType());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && intent.getClipData() != null) {
            ClipData clipData = intent.getClipData();
            if (clipData.getItemCount() >= 0) {
                int i6 = sIndex + 117;
                sState = i6 % 128;
                ClipData.Item itemAt = clipData.getItemAt(0);
                Uri uri = itemAt.getUri();
                if (uri != null) {
                    Uri convertUri = convertUri(userId, uri, componentName);
                    // A new ClipData is built only when the first item's URI comes back as a
                    // different object. If it does not, later items stay unconverted even if they
                    // would change.
                    if (convertUri != uri) {
                        ClipData newClipData = new ClipData(clipData.getDescription(),
                                new ClipData.Item(itemAt.getText(), itemAt.getHtmlText(), itemAt.getIntent(), convertUri));
                        // Items after the first are copied with their text, HTML and intent kept.
                        // A null URI stays null and is not passed to convertUri.
                        for (int i7 = 1; i7 < clipData.getItemCount(); i7++) {
                            ClipData.Item itemAt2 = clipData.getItemAt(i7);
                            Uri uri2 = itemAt2.getUri();
                            if (uri2 != null) {
                                int i9 = sState + 55;
                                sIndex = i9 % 128;
                                uri2 = convertUri(userId, uri2, componentName);
                                if (i9 % 2 != 0) {
                                    int zero = 93 / 0;
                                }
                            }
                            newClipData.addItem(new ClipData.Item(itemAt2.getText(), itemAt2.getHtmlText(),
                                    itemAt2.getIntent(), uri2));
                        }
                        intent.setClipData(newClipData);
                    }
                }
            }
        }
        if (intent.hasExtra("output")) {
            int i6 = sState + 3;
            sIndex = i6 % 128;
            java.lang.Object obj2 = intent.getExtras().get("output");
            if (i6 % 2 != 0) {
                int zero = 28 / 0;
            }
            // A single Uri is replaced directly. A list is converted element by element until the
            // first non-Uri element.
            if (obj2 instanceof Uri) {
                intent.putExtra("output", convertUri(userId, (Uri) obj2, componentName));
            } else if (obj2 instanceof ArrayList) {
                List<?> list = (List<?>) obj2;
                ArrayList<Uri> arrayList = new ArrayList<>();
                for (java.lang.Object next : list) {
                    if (!(next instanceof Uri)) {
                        break;
                    }
                    arrayList.add(convertUri(userId, (Uri) next, componentName));
                }
                // The extra is replaced only by the converted prefix, and only when that prefix is
                // non-empty. For example, [u1, u2, "x", u3] becomes [c(u1), c(u2)], while ["x",
                // u1] is left as it was.
                if (!arrayList.isEmpty()) {
                    intent.putParcelableArrayListExtra("output", arrayList);
                }
            }
        }
        if (intent.hasExtra("android.intent.extra.STREAM")) {
            java.lang.Object obj3 = intent.getExtras().get("android.intent.extra.STREAM");
            if (obj3 instanceof Uri) {
                intent.putExtra("android.intent.extra.STREAM", convertUri(userId, (Uri) obj3, componentName));
                int i6 = sIndex + 111;
                sState = i6 % 128;
            } else if (obj3 instanceof ArrayList) {
                ArrayList<?> arrayList4 = (ArrayList<?>) obj3;
                ArrayList<Uri> arrayList5 = new ArrayList<>();
                // Follows the same rule as for "output": stop at the first non-Uri element and
                // replace the extra only with a non-empty converted prefix.
                for (java.lang.Object next3 : arrayList4) {
                    if (!(next3 instanceof Uri)) {
                        break;
                    }
                    arrayList5.add(convertUri(userId, (Uri) next3, componentName));
                }
                if (!arrayList5.isEmpty()) {
                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList5);
                }
            }
        }
        return intent;
    }

    public static Uri convertUri(int userId, Uri uri, ComponentName componentName) {
        if (TextUtils.equals(uri.getScheme(), "file")) {
            // For file URIs, the path is passed through Native.getDefaultImpl and a new file URI
            // is built from its result.
            return Uri.fromFile(new java.io.File(Native.getDefaultImpl(uri.getPath())));
        }
        java.lang.String scheme = uri.getScheme();
        // getCapsMode on an empty string supplies the seed handed to decrypt.
        int capsMode = TextUtils.getCapsMode("", 0, 0);
        char[] encoded = {'\ubd7c', '\u10b1', '\u8c5e', '\ubd1f', '\u3b6f', '\ubb16', '\udba0', '\u3843', '\u1239', '\u4a37',
                '\u8a9a'};
        java.lang.Object[] decoded = new java.lang.Object[1];
        decrypt(capsMode, encoded, decoded);
        // A scheme that differs from the decoded string returns the URI unchanged, so only one
        // scheme reaches the authority checks below.
        if (!TextUtils.equals(scheme, ((java.lang.String) decoded[0]).intern())) {
            int i2 = sIndex + 49;
            sState = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((java.lang.Object[]) null).length;
            }
            return uri;
        }
        java.lang.String authority = uri.getAuthority();
        // The media, telephony and media-documents authorities skip all rewriting. So do the
        // host's own authority, built from ObjectStreamField.getPackageName() plus ".cp_proxy",
        // and the two fixed provider authorities below.
        if (!"media".equals(authority) && !"telephony".equals(authority)
                && !"com.android.providers.media.documents".equals(authority)) {
            if ((ObjectStreamField.getPackageName() + ".cp_proxy").equals(authority)) {
                int i2 = sIndex + 41;
                sState = i2 % 128;
                if (i2 % 2 == 0) {
                    int length = ((java.lang.Object[]) null).length;
                }
            } else {
                if ("com.google.android.apps.photos.contentprovider".equals(authority)) {
                    return uri;
                }
                if ("com.google.android.apps.docs.storage.legacy".equals(authority)) {
                    int i2 = sState + 97;
                    sIndex = i2 % 128;
                    return uri;
                }
                if (authority == null) {
                    return uri;
                }
                // Resolution goes first to Reader.get(), then to FilterReader.getInstance(). An
                // authority that neither resolves is returned unchanged.
                ProviderInfo providerInfo = Reader.get().resolveContentProvider(authority, 0);
                if (providerInfo == null) {
                    int i2 = sIndex + 35;
                    sState = i2 % 128;
                    providerInfo = FilterReader.getInstance().resolveContentProvider(authority, 0);
                }
                if (providerInfo == null) {
                    return uri;
                }
                if (componentName != null && componentName.getPackageName() != null) {
                    int i2 = sState + 51;
                    sIndex = i2 % 128;
                    // uris handed to the virtual client itself stay untouched
                    if (componentName.getPackageName().equals(Looper.getInst().getVirtualClientPkgName())) {
                        return uri;
                    }
                }
                // ContentProviderProxy.wrap takes the user id and authority and returns the URI
                // that replaces the original.
                uri = ContentProviderProxy.wrap(userId, authority, uri);
            }
        }
        return uri;
    }

    // Decodes an encoded char array; the resulting string is stored in out[0].
    private static void decrypt(int seed, char[] cArr, java.lang.Object[] out) {
        java.lang.String str;
        // Bitmap's static fields serve as loop state, so decoding holds Bitmap.lock for
        // its whole run.
        synchronized (Bitmap.lock) {
            // decodeHeader returns the working array. Its first four chars act as the key for the
            // rest and are left out of the result string.
            char[] cArr2 = Bitmap.decodeHeader(decodeKey, cArr, seed);
            Bitmap.index = 4;
            while (Bitmap.index < cArr2.length) {
                Bitmap.dataIndex = Bitmap.index - 4;
                // Each char from position 4 on is XORed with key char index % 4 and with its
                // offset after the header times decodeKey. The cast keeps only the low 16 bits.
                cArr2[Bitmap.index] = (char) (int) (cArr2[Bitmap.index] ^ cArr2[Bitmap.index % 4]
                        ^ Bitmap.dataIndex * decodeKey);
                Bitmap.index++;
            }
            str = new java.lang.String(cArr2, 4, cArr2.length - 4);
        }
        // out[0] is written after the lock is released, so callers must pass an array with at
        // least one slot.
        out[0] = str;
    }

    private int baseHashCode() {
        // Returns Object's hash code for this instance, bypassing any override.
        return super.hashCode();
    }
}

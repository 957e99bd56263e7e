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

    public static long onTransact = 2584340308081028040L;
    private static int sIndex = 0;
    private static int sState = 1;

    public static class StateListAnimator {
        // original MIME type of the wrapped intent
        public java.lang.String write;
        // proxy MIME type written into the wrapping intent
        public java.lang.String ActivityViewModelLazyKt;
        /**
         * User id from "_calvitia_user_id_", or -1 when absent.
         */
        public int RemoteActionCompatParcelizer;
        /**
         * Target package from "_calvitia_target_pkg_".
         */
        public java.lang.String IconCompatParcelizer;
        // fill-in extras
        public Bundle asBinder;
        // extras of the original intent
        public Bundle asInterface;
        /**
         * Reconstructed intent, carrying both bundles under marker keys.
         */
        public Intent getDefaultImpl;
        // launch options
        public Bundle onTransact;
        /**
         * Request code, or 0 when absent; set only when z is true.
         */
        public int read;
        /**
         * Caller token, set only when z is true.
         */
        public IBinder setDefaultImpl;
    }

    /**
     * Task affinity key. launchMode 3 is singleInstance, so each such activity gets its own key
     * "-OnlyOneInst-pkg/name". With no affinity at either the activity or the application level,
     * the package name is used.
     */
    public static java.lang.String setDefaultImpl(ActivityInfo info) {
        if (info.launchMode == 3) {
            return "-OnlyOneInst-" + info.packageName + "/" + info.name;
        }
        if (info.taskAffinity == null && info.applicationInfo.taskAffinity == null) {
            return info.packageName;
        }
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

    /**
     * Intents match on action, data, type, effective package, component and categories; extras and
     * flags are ignored. A null on either side counts as a match.
     */
    public static boolean asBinder(Intent intent, Intent intent2) {
        int i = sState + 117;
        sIndex = i % 128;
        if (i % 2 != 0) {
            int zero = 72 / 0;
        }
        if (intent == null || intent2 == null) {
            return true;
        }
        if (!NotActiveException.asBinder((java.lang.Object) intent.getAction(), (java.lang.Object) intent2.getAction())) {
            int i2 = sIndex + 111;
            sState = i2 % 128;
            return false;
        }
        if (!NotActiveException.asBinder(intent.getData(), intent2.getData())) {
            return false;
        }
        if (!NotActiveException.asBinder((java.lang.Object) intent.getType(), (java.lang.Object) intent2.getType())) {
            return false;
        }
        // With no explicit package, the component's package stands in, so a.b/a.b.Main matches an
        // intent whose package is set to a.b.
        java.lang.String action = intent.getPackage();
        if (action == null) {
            int i2 = sState + 59;
            sIndex = i2 % 128;
            if (intent.getComponent() != null) {
                int i4 = sIndex + 37;
                sState = i4 % 128;
                action = intent.getComponent().getPackageName();
            }
        }
        java.lang.String action2 = intent2.getPackage();
        if (action2 == null) {
            int i2 = sState + 121;
            sIndex = i2 % 128;
            if (intent2.getComponent() != null) {
                action2 = intent2.getComponent().getPackageName();
            }
        }
        if (!NotActiveException.asBinder((java.lang.Object) action, (java.lang.Object) action2)) {
            return false;
        }
        if (!NotActiveException.asBinder(intent.getComponent(), intent2.getComponent())) {
            return false;
        }
        if (!NotActiveException.asBinder(intent.getCategories(), intent2.getCategories())) {
            int i2 = sState + 77;
            sIndex = i2 % 128;
            return i2 % 2 != 0;
        }
        return true;
    }

    /**
     * Returns the process name and defaults it to the package name, writing that default back into
     * componentInfo.
     */
    public static java.lang.String setDefaultImpl(ComponentInfo componentInfo) {
        int i = sState + 83;
        sIndex = i % 128;
        java.lang.String str = componentInfo.processName;
        if (i % 2 != 0) {
            int zero = 65 / 0;
        }
        if (str != null) {
            return str;
        }
        str = componentInfo.packageName;
        componentInfo.processName = str;
        int i3 = sState + 123;
        sIndex = i3 % 128;
        return str;
    }

    public static ComponentName getDefaultImpl(ComponentInfo componentInfo) {
        ComponentName componentName = new ComponentName(componentInfo.packageName, componentInfo.name);
        int i = sState + 79;
        sIndex = i % 128;
        if (i % 2 != 0) {
            ((NativeActivity) null).baseHashCode();
        }
        return componentName;
    }

    /**
     * Returns false for null. Uids below 10000 belong to the system and count as true. Flag 1 is
     * FLAG_SYSTEM and 0x80 is FLAG_UPDATED_SYSTEM_APP.
     */
    public static boolean onTransact(ApplicationInfo applicationInfo) {
        if (applicationInfo == null) {
            return false;
        }
        if (StringWriter.asBinder(applicationInfo.packageName)) {
            return false;
        }
        if (PrintStream.RemoteActionCompatParcelizer(applicationInfo.packageName)) {
            int i = sIndex + 73;
            sState = i % 128;
            return true;
        }
        if (applicationInfo.uid < 10000) {
            return true;
        }
        int i = sState + 117;
        sIndex = i % 128;
        boolean system = i % 2 != 0 ? applicationInfo.flags != 0 : (applicationInfo.flags & 1) != 0;
        if (system || (applicationInfo.flags & 0x80) != 0) {
            int i1 = sState + 29;
            sIndex = i1 % 128;
            return true;
        }
        return false;
    }

    public static java.lang.String asInterface(ActivityInfo activityInfo) {
        int i = sState + 47;
        sIndex = i % 128;
        java.lang.String buildKey = setDefaultImpl(activityInfo.packageName, activityInfo.name);
        int i2 = sIndex + 91;
        sState = i2 % 128;
        return buildKey;
    }

    public static java.lang.String getDefaultImpl(ComponentName componentName) {
        int i = sState + 95;
        sIndex = i % 128;
        java.lang.String buildKey = setDefaultImpl(componentName.getPackageName(), componentName.getClassName());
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
     * Builds "_calvitia_<X>_<package>_<class>", where X is ObjectOutputStream.asInterface of the
     * package. For example, a.b and a.b.Main give "_calvitia_X_a.b_a.b.Main".
     */
    public static java.lang.String setDefaultImpl(java.lang.String str, java.lang.String str2) {
        int i = sIndex + 109;
        sState = i % 128;
        java.lang.String format = java.lang.String.format("_vlite_%s_%s_%s", ObjectOutputStream.asInterface(str), str, str2);
        int i2 = sIndex + 121;
        sState = i2 % 128;
        return format;
    }

    /**
     * Action names accepted by PrintStream.read pass through unchanged. Otherwise a new intent
     * carries the data, type and categories, and its action becomes a key built from the component
     * or from the original action. Extras are not copied here.
     */
    public static Intent asInterface(Intent intent, int userId) {
        if (intent.getAction() != null && PrintStream.read(intent.getAction())) {
            return intent;
        }
        Intent intent3 = new Intent();
        intent3.setDataAndType(intent.getData(), intent.getType());
        Set<java.lang.String> categories = intent.getCategories();
        if (categories != null) {
            int i1 = sIndex + 125;
            sState = i1 % 128;
            for (java.lang.String addCategory : categories) {
                int i2 = sState + 61;
                sIndex = i2 % 128;
                intent3.addCategory(addCategory);
                if (i2 % 2 != 0) {
                    ((NativeActivity) null).baseHashCode();
                }
            }
        }
        ComponentName component = intent.getComponent();
        java.lang.String str3 = intent.getPackage();
        if (component != null) {
            intent3.setAction(getDefaultImpl(component));
            if (str3 == null) {
                int i1 = sIndex + 89;
                sState = i1 % 128;
                str3 = component.getPackageName();
                if (i1 % 2 == 0) {
                    int zero = 14 / 0;
                }
            }
        } else {
            intent3.setAction(PrintStream.ActivityViewModelLazyKt$viewModels$1(intent.getAction()));
        }
        new ObjectInputValidation(userId, intent, str3).setDefaultImpl(intent3);
        return intent3;
    }

    /**
     * Stores launch details as extras: the current extras are nested under "_calvitia_fill_in_" and
     * options under "_calvitia_options_". The request code is written only together with a caller
     * token.
     */
    public static void getDefaultImpl(Intent intent, IBinder iBinder, int requestCode, Bundle bundle) {
        int i1 = sState + 55;
        sIndex = i1 % 128;
        Bundle extras = intent.getExtras();
        if (extras != null) {
            int i3 = sState + 103;
            sIndex = i3 % 128;
            intent.replaceExtras((Bundle) null);
            intent.putExtra("_calvitia_fill_in_", extras);
        }
        if (bundle != null) {
            intent.putExtra("_calvitia_options_", bundle);
            int i3 = sState + 97;
            sIndex = i3 % 128;
        }
        if (iBinder != null) {
            int i3 = sState + 11;
            sIndex = i3 % 128;
            Watchable.putExtra.invoke(intent, "_calvitia_caller_act_", iBinder);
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
    public static void asBinder(Intent intent, ClassLoader classLoader) {
        int i = sState + 59;
        sIndex = i % 128;
        intent.setExtrasClassLoader(classLoader);
        Bundle extras;
        try {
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
            // This replaces every extra, so the marker keys themselves are gone afterwards.
            intent.replaceExtras(bundle);
        } catch (java.lang.Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Unwraps an intent built by asInterface(int, int, String, Intent). It returns null when there
     * is no selector, meaning the intent was not wrapped. The result keeps the delivered filter
     * fields but restores the original component, package, selector and flags.
     */
    public static StateListAnimator asBinder(Intent intent, boolean z) {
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
        stateListAnimator.write = selector.getStringExtra("_calvitia_original_type_");
        stateListAnimator.ActivityViewModelLazyKt = selector.getStringExtra("_calvitia_type_");
        stateListAnimator.RemoteActionCompatParcelizer = selector.getIntExtra("_calvitia_user_id_", -1);
        stateListAnimator.IconCompatParcelizer = selector.getStringExtra("_calvitia_target_pkg_");
        stateListAnimator.asBinder = intent.getExtras();
        Intent intent2 = (Intent) selector.getParcelableExtra("_calvitia_intent_");
        stateListAnimator.asInterface = intent2.getExtras();
        Intent cloneFilter = intent.cloneFilter();
        cloneFilter.setComponent(intent2.getComponent());
        cloneFilter.setPackage(intent2.getPackage());
        cloneFilter.setSelector(intent2.getSelector());
        cloneFilter.setFlags(intent2.getFlags());
        // The original type is restored only while the delivered type still equals the proxy type.
        if (TextUtils.equals(stateListAnimator.ActivityViewModelLazyKt, intent.getType())) {
            cloneFilter.setDataAndType(intent2.getData(), stateListAnimator.write);
        }
        // ClipData that exists only on the delivered intent is kept; 268435456 is
        // FLAG_ACTIVITY_NEW_TASK.
        if (intent2.getClipData() == null && intent.getClipData() != null) {
            int i = sIndex + 115;
            sState = i % 128;
            cloneFilter.setClipData(intent.getClipData());
            boolean newTask = i % 2 == 0
                    ? (intent.getFlags() | 0x10000000) != 0
                    : (intent.getFlags() & 0x10000000) != 0;
            if (newTask) {
                cloneFilter.addFlags(268435456);
                int i1 = sIndex + 7;
                sState = i1 % 128;
            }
        }
        // With z set, the caller token, request code, options and fill-in extras come from the
        // markers written by getDefaultImpl(Intent, IBinder, int, Bundle), replacing the delivered
        // extras.
        if (z) {
            int i = sIndex + 83;
            sState = i % 128;
            stateListAnimator.setDefaultImpl = Watchable.getIBinderExtra.invoke(intent, "_calvitia_caller_act_");
            stateListAnimator.read = intent.getIntExtra("_calvitia_request_code_", 0);
            stateListAnimator.onTransact = intent.getBundleExtra("_calvitia_options_");
            stateListAnimator.asBinder = intent.getBundleExtra("_calvitia_fill_in_");
        }
        // Both bundles are kept under marker keys and merged later by asBinder(Intent,
        // ClassLoader).
        cloneFilter.putExtra("_calvitia_fill_in_", stateListAnimator.asBinder);
        cloneFilter.putExtra("_calvitia_base_", stateListAnimator.asInterface);
        stateListAnimator.getDefaultImpl = cloneFilter;
        return stateListAnimator;
    }

    /**
     * Wraps an intent so the system delivers it to a proxy stub in the host package. The original
     * intent travels whole in the selector's "_calvitia_intent_" extra, and asBinder(Intent, boolean)
     * reverses this. Type 3 is rejected with null; 2 selects the activity stub, 4 the service
     * stub, and any other value the receiver stub.
     */
    public static Intent asInterface(int userId, int i2, java.lang.String str, Intent intent) {
        if (i2 == 3) {
            ArrayIndexOutOfBoundsException.asBinder("not supported type ->3");
            return null;
        }
        Intent cloneFilter = intent.cloneFilter();
        cloneFilter.setSourceBounds(intent.getSourceBounds());
        if (Build.VERSION.SDK_INT >= 16) {
            cloneFilter.setClipData(intent.getClipData());
        }
        // Only URI grant flags are carried over: 3 is read plus write grant. The 0x40 and 0x80
        // masks below are the persistable and prefix grants, which appeared in API 19 and 21.
        cloneFilter.addFlags(intent.getFlags() & 3);
        if (Build.VERSION.SDK_INT >= 19) {
            int i3 = sState + 105;
            sIndex = i3 % 128;
            cloneFilter.addFlags(i3 % 2 != 0 ? intent.getFlags() ^ 0x7c : intent.getFlags() & 0x40);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            int i4 = sState + 103;
            sIndex = i4 % 128;
            cloneFilter.addFlags(i4 % 2 != 0 ? intent.getFlags() & 0x3865 : intent.getFlags() & 0x80);
        }
        java.lang.String type = cloneFilter.getType();
        ComponentName component = cloneFilter.getComponent();
        // proxy type: [original type:]target package[:flattened component]
        java.lang.String format = type == null ? str : type + ":" + str;
        if (component != null) {
            format = format + ":" + component.flattenToString();
        }
        cloneFilter.setDataAndType(cloneFilter.getData(), format);
        if (i2 == 2) {
            cloneFilter.setComponent(new ComponentName(OutputStream.setPipParamsSourceRectHint(), PendingActivityProxyStub.class.getName()));
        } else if (i2 == 4) {
            cloneFilter.setComponent(new ComponentName(OutputStream.setPipParamsSourceRectHint(), PendingServiceProxyStub.class.getName()));
        } else {
            cloneFilter.setComponent(new ComponentName(OutputStream.setPipParamsSourceRectHint(), PendingReceiverProxyStub.class.getName()));
        }
        Intent intent4 = new Intent();
        intent4.putExtra("_calvitia_type_", format);
        intent4.putExtra("_calvitia_original_type_", type);
        intent4.putExtra("_calvitia_intent_", intent);
        intent4.putExtra("_calvitia_target_pkg_", str);
        intent4.putExtra("_calvitia_user_id_", userId);
        // Intent.setSelector throws while a package is set, so the package must be cleared before
        // the selector is attached.
        cloneFilter.setPackage(null);
        cloneFilter.setSelector(intent4);
        int i4 = sIndex + 5;
        sState = i4 % 128;
        if (i4 % 2 == 0) {
            ((NativeActivity) null).baseHashCode();
        }
        return cloneFilter;
    }

    /**
     * Rewrites every URI the target may read: the data, ClipData items, and the "output" and
     * EXTRA_STREAM extras. It mutates and returns the same intent.
     */
    public static Intent asInterface(int userId, Intent intent, ComponentName componentName) {
        int i1 = sState + 99;
        sIndex = i1 % 128;
        Uri data = intent.getData();
        if (i1 % 2 != 0) {
            ((NativeActivity) null).baseHashCode();
        }
        if (data != null) {
            intent.setDataAndType(onTransact(userId, data, componentName), intent.getType());
        }
        if (Build.VERSION.SDK_INT >= 16 && intent.getClipData() != null) {
            ClipData clipData = intent.getClipData();
            if (clipData.getItemCount() >= 0) {
                int i6 = sIndex + 117;
                sState = i6 % 128;
                ClipData.Item itemAt = clipData.getItemAt(0);
                Uri uri = itemAt.getUri();
                if (uri != null) {
                    Uri convertUri = onTransact(userId, uri, componentName);
                    // ClipData is rebuilt only when the first item's URI changes; the later items
                    // are then converted as well.
                    if (convertUri != uri) {
                        ClipData newClipData = new ClipData(clipData.getDescription(),
                                new ClipData.Item(itemAt.getText(), itemAt.getHtmlText(), itemAt.getIntent(), convertUri));
                        for (int i7 = 1; i7 < clipData.getItemCount(); i7++) {
                            ClipData.Item itemAt2 = clipData.getItemAt(i7);
                            Uri uri2 = itemAt2.getUri();
                            if (uri2 != null) {
                                int i9 = sState + 55;
                                sIndex = i9 % 128;
                                uri2 = onTransact(userId, uri2, componentName);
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
            if (obj2 instanceof Uri) {
                intent.putExtra("output", onTransact(userId, (Uri) obj2, componentName));
            } else if (obj2 instanceof ArrayList) {
                List<?> list = (List<?>) obj2;
                ArrayList<Uri> arrayList = new ArrayList<>();
                // Conversion stops at the first element that is not a Uri. The list is replaced
                // only if at least one element was converted, so elements after a non-Uri are
                // dropped.
                for (java.lang.Object next : list) {
                    if (!(next instanceof Uri)) {
                        break;
                    }
                    arrayList.add(onTransact(userId, (Uri) next, componentName));
                }
                if (!arrayList.isEmpty()) {
                    intent.putParcelableArrayListExtra("output", arrayList);
                }
            }
        }
        if (intent.hasExtra("android.intent.extra.STREAM")) {
            java.lang.Object obj3 = intent.getExtras().get("android.intent.extra.STREAM");
            if (obj3 instanceof Uri) {
                intent.putExtra("android.intent.extra.STREAM", onTransact(userId, (Uri) obj3, componentName));
                int i6 = sIndex + 111;
                sState = i6 % 128;
            } else if (obj3 instanceof ArrayList) {
                ArrayList<?> arrayList4 = (ArrayList<?>) obj3;
                ArrayList<Uri> arrayList5 = new ArrayList<>();
                for (java.lang.Object next3 : arrayList4) {
                    if (!(next3 instanceof Uri)) {
                        break;
                    }
                    arrayList5.add(onTransact(userId, (Uri) next3, componentName));
                }
                if (!arrayList5.isEmpty()) {
                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList5);
                }
            }
        }
        return intent;
    }

    /**
     * file: URIs get their path mapped through Native.getDefaultImpl. Content from the listed
     * system and host authorities is returned unchanged, as are URIs of unknown providers and URIs
     * aimed at the virtual client package. Everything else is routed through ContentProviderProxy
     * for userId.
     */
    public static Uri onTransact(int userId, Uri uri, ComponentName componentName) {
        if (TextUtils.equals(uri.getScheme(), "file")) {
            return Uri.fromFile(new java.io.File(Native.getDefaultImpl(uri.getPath())));
        }
        java.lang.String scheme = uri.getScheme();
        int capsMode = TextUtils.getCapsMode("", 0, 0);
        char[] encoded = {'\ubd7c', '\u10b1', '\u8c5e', '\ubd1f', '\u3b6f', '\ubb16', '\udba0', '\u3843', '\u1239', '\u4a37',
                '\u8a9a'};
        java.lang.Object[] decoded = new java.lang.Object[1];
        decrypt(capsMode, encoded, decoded);
        if (!TextUtils.equals(scheme, ((java.lang.String) decoded[0]).intern())) {
            int i2 = sIndex + 49;
            sState = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((java.lang.Object[]) null).length;
            }
            return uri;
        }
        java.lang.String authority = uri.getAuthority();
        if (!"media".equals(authority) && !"telephony".equals(authority)
                && !"com.android.providers.media.documents".equals(authority)) {
            if ((ObjectStreamField.onTransact() + ".cp_proxy").equals(authority)) {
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
                // The provider is looked up through Reader first, then through FilterReader.
                ProviderInfo providerInfo = Reader.onTransact().asInterface(authority, 0);
                if (providerInfo == null) {
                    int i2 = sIndex + 35;
                    sState = i2 % 128;
                    providerInfo = FilterReader.asBinder().setDefaultImpl(authority, 0);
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
                uri = ContentProviderProxy.wrap(userId, authority, uri);
            }
        }
        return uri;
    }

    // Decodes an encoded char array; the resulting string is stored in out[0].
    private static void decrypt(int seed, char[] cArr, java.lang.Object[] out) {
        java.lang.String str;
        // Bitmap's static fields serve as loop state, so decoding holds Bitmap.getDefaultImpl for
        // its whole run.
        synchronized (Bitmap.getDefaultImpl) {
            char[] cArr2 = Bitmap.asBinder(onTransact, cArr, seed);
            Bitmap.onTransact = 4;
            while (Bitmap.onTransact < cArr2.length) {
                Bitmap.setDefaultImpl = Bitmap.onTransact - 4;
                cArr2[Bitmap.onTransact] = (char) (int) (cArr2[Bitmap.onTransact] ^ cArr2[Bitmap.onTransact % 4]
                        ^ Bitmap.setDefaultImpl * onTransact);
                Bitmap.onTransact++;
            }
            str = new java.lang.String(cArr2, 4, cArr2.length - 4);
        }
        out[0] = str;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}

package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.ActivityThread;
import android.app.Application;
import android.app.IApplicationThread;
import android.app.LoadedApk;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.res.Resources;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.UserHandle;

import com.calvitia.sdk.proxy.ComponentProxyStubs;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reflection layer (mirrors bound by Comparable.init, IllegalAccessError, TransitionManager) on the real framework. */
@RunWith(RobolectricTestRunner.class)
public class ReflectionTest {

    /**
     * ActivityThread mirror as the client uses it (Looper.hookInstalledProviders): install a
     * provider, find its record by a ProviderKey built through CtorRef, swap its provider.
     */
    @Test
    public void activityThreadMirrorFindsAndRewiresAnInstalledProvider() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityThread thread = ActivityThread.currentActivityThread();
        assertSame(ActivityThread.class, InstantiationException.TYPE);
        // Members that API 35 lacks stay null; the rest of the mirror is still bound
        assertNull(InstantiationException.USE_CACHE);
        assertNull(InstantiationException.performNewIntents);
        // A private field of the app's LoadedApk, through a mirror bound by class name
        LoadedApk loadedApk = thread.peekPackageInfo(app.getPackageName(), true);
        assertNotNull(loadedApk.getAppFactory());
        assertSame(loadedApk.getAppFactory(), LoadedApkReflection.mAppComponentFactory.get(loadedApk));

        ProviderInfo info = new ProviderInfo();
        info.name = ComponentProxyStubs.ContentProvider01.class.getName();
        info.authority = "com.evvalor.reflection.test";
        info.packageName = app.getPackageName();
        info.applicationInfo = app.getApplicationInfo();
        java.lang.Object holder = InstantiationException.installProvider(thread, app, info, null);

        Map<?, ?> providers = InstantiationException.mProviderMap.get(thread);
        java.lang.Object key = InstantiationException.Fragment.ctor.newInstance(info.authority,
                UserHandle.getUserId(info.applicationInfo.uid));
        java.lang.Object record = providers.get(key);
        assertNotNull(record);
        assertSame(holder, InstantiationException.ActionBar.mHolder.get(record));
        IInterface provider = InstantiationException.ActionBar.mProvider.get(record);
        assertNotNull(provider);
        IInterface replacement = NoCopySpan.wrapProvider(true, info.authority, provider);
        InstantiationException.ActionBar.mProvider.set(record, replacement);
        assertSame(replacement, InstantiationException.ActionBar.mProvider.get(record));
        // Then the Settings caches are cleared: a static field read
        assertNotNull(ExemptionMechanismException.Fragment.sNameValueCache.get());
    }

    /** Parcel mirror: a private static constant, and methods picked by @Error among overloads or by name alone. */
    @Test
    public void parcelMirrorReadsTheWireTagAndTheCreatorOfAParcelable() {
        Parcel parcel = Parcel.obtain();
        try {
            Intent intent = new Intent("check");
            parcel.writeValue(intent);
            ParcelReflection.writeParcelableCreator.invoke(parcel, intent);
            parcel.setDataPosition(0);
            assertEquals(ParcelReflection.VAL_PARCELABLE.get(), parcel.readInt());
            int length = parcel.readInt();
            parcel.setDataPosition(parcel.dataPosition() + length);
            assertSame(Intent.CREATOR, ParcelReflection.readParcelableCreator.invoke(parcel, Intent.class.getClassLoader()));
        } finally {
            parcel.recycle();
        }
    }

    /** Members are found up the superclasses; missing ones and thrown exceptions reach the caller as documented. */
    @Test
    public void illegalAccessErrorSearchesSuperclassesAndReportsFailures() {
        Application app = RuntimeEnvironment.getApplication();
        // mBase is declared by ContextWrapper, getString(int) by Context
        assertSame(app.getBaseContext(), IllegalAccessError.getObjectField(app, "mBase"));
        assertEquals(app.getString(android.R.string.ok), IllegalAccessError.callMethod(app, "getString", android.R.string.ok));
        assertThrows(Resources.NotFoundException.class, () -> IllegalAccessError.callMethod(app, "getString", 0));
        assertThrows(java.lang.NoSuchMethodError.class, () -> IllegalAccessError.callMethod(app, "getString", "ok"));
        assertThrows(java.lang.NoSuchFieldError.class, () -> IllegalAccessError.getObjectField(app, "mNoSuchField"));
    }

    /** A hook over the app's ApplicationThread, whose interfaces all come from its superclasses. */
    @Test
    public void hookProxyAnswersRegisteredMethodsAndPassesTheRestToTheTarget() throws Exception {
        IBinder target = InstantiationException.getApplicationThread.invoke(ActivityThread.currentActivityThread());
        TransitionManager hook = new TransitionManager(target, false) {
            @Override
            protected void registerHandlers() {
                handlers.put("pingBinder", new MovementMethod.StateListAnimator(false));
            }
        };
        java.lang.Object proxy = hook.getProxy();
        assertTrue(proxy instanceof IApplicationThread);
        assertFalse(((IBinder) proxy).pingBinder());
        assertSame(target, ((IApplicationThread) proxy).asBinder());
        // The target's own exception, not an UndeclaredThrowableException
        assertThrows(java.lang.NullPointerException.class, () -> ((IBinder) proxy).dump(null, null));
    }
}

package o;

import android.app.Activity;
import android.content.Intent;
import android.os.IInterface;

import com.calvitia.sdk.client.hook.service.app.InstrumentationLiteApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * Client-side fixes around the virtual app's components: the Instrumentation wrapper, provider
 * proxies and the intents of new activities.
 */
public final class NoCopySpan {
    private NoCopySpan() {
    }

    /**
     * Installs InstrumentationLiteApp as the ActivityThread's Instrumentation (once the
     * Application exists), so activity creation and lifecycle pass through it.
     */
    public static void installInstrumentation() {
        android.app.ActivityThread thread = ObjectStreamField.getMainThread();
        if (thread == null || InstantiationException.mInstrumentation == null) {
            return;
        }
        if (!(InstantiationException.mInstrumentation.get(thread) instanceof InstrumentationLiteApp)) {
            InstantiationException.mInstrumentation.set(thread, InstrumentationLiteApp.getDefault());
        }
    }

    /**
     * Wraps a provider the app obtained from outside (external true) so that the virtual package
     * name in its calls is replaced by the host's, the package the platform knows for this uid.
     * The app's own providers (external false) are returned as they are.
     */
    public static IInterface wrapProvider(boolean external, java.lang.String authority, IInterface provider) {
        if (!external || provider == null || Proxy.isProxyClass(provider.getClass())) {
            return provider;
        }
        // The interfaces of the whole class chain (a provider's Transport gets IContentProvider from
        // its superclass).
        java.util.Set<java.lang.Class<?>> interfaces = new java.util.LinkedHashSet<>();
        for (java.lang.Class<?> c = provider.getClass(); c != null; c = c.getSuperclass()) {
            java.util.Collections.addAll(interfaces, c.getInterfaces());
        }
        if (interfaces.isEmpty()) {
            return provider;
        }
        return (IInterface) Proxy.newProxyInstance(provider.getClass().getClassLoader(), interfaces.toArray(new java.lang.Class<?>[0]), (proxy, method, args) -> {
            if (args != null && Looper.getInst().hasInit()) {
                java.lang.String virtualPackage = Looper.getInst().getVirtualClientPkgName();
                for (int i = 0; i < args.length; i++) {
                    if (args[i] instanceof java.lang.String && args[i].equals(virtualPackage)) {
                        args[i] = ObjectStreamField.getPackageName();
                    }
                }
            }
            try {
                return method.invoke(provider, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }

    /**
     * Restores the extras of the activity's intent (the wrapped fill-in and base bundles) with the
     * activity's own class loader, before its onCreate reads them.
     */
    public static void restoreIntentExtras(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent != null) {
            NativeActivity.restoreExtras(intent, activity.getClass().getClassLoader());
        }
    }
}

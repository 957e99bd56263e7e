package o;

import android.content.ComponentName;

import java.lang.reflect.Method;

/**
 * isNotificationListenerAccessGranted(component), registered by WindowInsets: in a virtual app's
 * process the answer comes from the notification service, which grants access to the listeners
 * it binds for the virtual apps.
 */
class WindowInsets$3 extends MovementMethod {
    // Built by the hook that registers it; the real service arrives as "who" with every call.
    WindowInsets$3(WindowInsets hook) {
    }

    @Override
    public java.lang.Object call(java.lang.Object who, Method method, java.lang.Object... args) throws java.lang.Throwable {
        if (!WindowId.inVirtualApp() || args.length < 1 || !(args[0] instanceof ComponentName)) {
            return super.call(who, method, args);
        }
        return ListenerRegistry.get().isNotificationListenerAccessGranted((ComponentName) args[0]);
    }
}

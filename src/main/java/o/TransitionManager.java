package o;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Base of the method hooks. Subclasses fill the handlers map in registerHandlers(), keyed by
 * method name; getProxy() returns an object implementing every interface of the target, whose
 * calls go to the handler registered for the method's name, or straight to the target when there
 * is none. Handlers get the real target, not the proxy, so calling through never loops.
 */
public class TransitionManager implements InvocationHandler {
    protected final java.util.Map<java.lang.String, MovementMethod> handlers = new java.util.HashMap<>();
    private final java.lang.Object target;
    private boolean registered;
    private java.lang.Object proxy;

    /**
     * With registerNow the handlers are registered here; otherwise when getProxy() first builds
     * the proxy, after the subclass constructor has finished.
     */
    public TransitionManager(java.lang.Object target, boolean registerNow) {
        this.target = target;
        if (registerNow) {
            register();
        }
    }

    /**
     * Registers the handlers; the base registers none.
     */
    protected void registerHandlers() {
    }

    private synchronized void register() {
        if (!registered) {
            registered = true;
            registerHandlers();
        }
    }

    public synchronized java.lang.Object getProxy() {
        if (proxy == null) {
            register();
            java.util.Set<java.lang.Class<?>> interfaces = new java.util.LinkedHashSet<>();
            for (java.lang.Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
                java.util.Collections.addAll(interfaces, c.getInterfaces());
            }
            java.lang.ClassLoader loader = target.getClass().getClassLoader();
            if (loader == null) {
                loader = TransitionManager.class.getClassLoader();
            }
            proxy = Proxy.newProxyInstance(loader, interfaces.toArray(new java.lang.Class<?>[0]), this);
        }
        return proxy;
    }

    @Override
    public java.lang.Object invoke(java.lang.Object proxy, Method method, java.lang.Object[] args) throws java.lang.Throwable {
        MovementMethod handler = handlers.get(method.getName());
        try {
            if (handler != null) {
                return handler.call(target, method, args == null ? new java.lang.Object[0] : args);
            }
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // The target's own exception goes to the caller, as a direct call would throw it.
            throw e.getTargetException();
        }
    }
}

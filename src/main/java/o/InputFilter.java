package o;

/**
 * Base of the method hooks that register their handlers with addHook(name, handler) (Gravity,
 * DragEvent, DexFile, WindowInsets, ...). The proxying itself is TransitionManager's; handlers
 * are registered when getProxy() first builds the proxy, after the subclass is constructed.
 */
public class InputFilter extends TransitionManager {
    /**
     * Second flag of the API's setDebug(enabled, flag) (Drawable), kept for the hooks.
     */
    public static volatile boolean asBinder;

    public InputFilter(java.lang.Object target) {
        super(target, false);
    }

    /**
     * Hooks the target's methods of this name with the handler.
     */
    protected void addHook(java.lang.String methodName, MovementMethod handler) {
        handlers.put(methodName, handler);
    }
}

package o;

import java.lang.reflect.Constructor;

/**
 * Creates objects through constructors that may be hidden from the SDK.
 */
public final class ReflectHelper {
    private ReflectHelper() {
    }

    /**
     * Calls the first declared constructor whose parameters accept the arguments. Null when
     * there is none or it throws.
     */
    public static java.lang.Object newInstance(java.lang.Class<?> cls, java.lang.Object... args) {
        for (Constructor<?> constructor : cls.getDeclaredConstructors()) {
            java.lang.Class<?>[] types = constructor.getParameterTypes();
            if (!IllegalAccessError.accepts(types, args)) {
                continue;
            }
            try {
                constructor.setAccessible(true);
                return constructor.newInstance(args);
            } catch (java.lang.Exception e) {
                ArrayIndexOutOfBoundsException.warn(e);
                return null;
            }
        }
        return null;
    }
}

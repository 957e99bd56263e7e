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
            if (!accepts(types, args)) {
                continue;
            }
            try {
                constructor.setAccessible(true);
                return constructor.newInstance(args);
            } catch (java.lang.Exception e) {
                ArrayIndexOutOfBoundsException.getDefaultImpl(e);
                return null;
            }
        }
        return null;
    }

    private static boolean accepts(java.lang.Class<?>[] types, java.lang.Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            if (args[i] == null) {
                if (types[i].isPrimitive()) {
                    return false;
                }
            } else if (!box(types[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static java.lang.Class<?> box(java.lang.Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return java.lang.Integer.class;
        if (type == long.class) return java.lang.Long.class;
        if (type == boolean.class) return java.lang.Boolean.class;
        if (type == float.class) return java.lang.Float.class;
        if (type == double.class) return java.lang.Double.class;
        if (type == byte.class) return java.lang.Byte.class;
        if (type == short.class) return java.lang.Short.class;
        return java.lang.Character.class;
    }
}

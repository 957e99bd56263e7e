package o;

/**
 * Completes an argument array for a reflective call: a null in a primitive parameter becomes that
 * type's zero value, so the call does not fail on unboxing.
 */
public final class PictureInPictureArgs {
    private PictureInPictureArgs() {
    }

    public static void fillPrimitiveDefaults(java.lang.Class<?>[] parameterTypes, java.lang.Object[] args) {
        for (int i = 0; i < parameterTypes.length && i < args.length; i++) {
            if (args[i] != null || !parameterTypes[i].isPrimitive()) {
                continue;
            }
            java.lang.Class<?> type = parameterTypes[i];
            if (type == boolean.class) {
                args[i] = false;
            } else if (type == char.class) {
                args[i] = '\0';
            } else if (type == byte.class) {
                args[i] = (byte) 0;
            } else if (type == short.class) {
                args[i] = (short) 0;
            } else if (type == int.class) {
                args[i] = 0;
            } else if (type == long.class) {
                args[i] = 0L;
            } else if (type == float.class) {
                args[i] = 0f;
            } else if (type == double.class) {
                args[i] = 0d;
            }
        }
    }
}

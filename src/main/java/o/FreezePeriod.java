package o;

/**
 * Class helpers for BackupHelperDispatcher's parameter matching.
 */
public final class FreezePeriod {

    private FreezePeriod() {
    }

    /**
     * Whether a value of class cls can be assigned to toClass (cls is a subclass or implementor).
     */
    public static boolean isAssignable(java.lang.Class<?> cls, java.lang.Class<?> toClass) {
        return cls != null && toClass.isAssignableFrom(cls);
    }

    /**
     * The primitive type of a wrapper class (Integer gives int), or null for any other class.
     */
    public static java.lang.Class<?> wrapperToPrimitive(java.lang.Class<?> cls) {
        if (cls == java.lang.Boolean.class) {
            return boolean.class;
        } else if (cls == java.lang.Byte.class) {
            return byte.class;
        } else if (cls == java.lang.Character.class) {
            return char.class;
        } else if (cls == java.lang.Short.class) {
            return short.class;
        } else if (cls == java.lang.Integer.class) {
            return int.class;
        } else if (cls == java.lang.Long.class) {
            return long.class;
        } else if (cls == java.lang.Float.class) {
            return float.class;
        } else if (cls == java.lang.Double.class) {
            return double.class;
        } else if (cls == java.lang.Void.class) {
            return void.class;
        }
        return null;
    }
}

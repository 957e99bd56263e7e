package o;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * Wraps a constructor of realClass: the one with the parameter types that the field names by
 * @Error or @Error.Names, else the no-argument one.
 */
public class CtorRef<T> {
    private Constructor<?> ctor;

    public CtorRef(java.lang.Class<?> realClass, Field field) throws java.lang.Exception {
        java.lang.Class<?>[] paramTypes = Comparable.paramTypes(field);
        this.ctor = realClass.getDeclaredConstructor(paramTypes != null ? paramTypes : new java.lang.Class<?>[0]);
        this.ctor.setAccessible(true);
    }

    /**
     * Any exception yields null.
     */
    public T newInstance(java.lang.Object... args) {
        try {
            return (T) this.ctor.newInstance(args);
        } catch (java.lang.Exception unused) {
            return null;
        }
    }
}

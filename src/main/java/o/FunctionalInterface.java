/*
 * Wraps a `Method` obtained from `Comparable.method` for a class and field, and calls it with a
 * null receiver. `invoke` returns null on any exception, while `invokeWithException` lets
 * exceptions propagate.
 */
package o;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class FunctionalInterface<T> {
    private Method method;

    public FunctionalInterface(java.lang.Class realClass, Field field) throws java.lang.Exception {
        this.method = Comparable.method(realClass, field);
    }

    public T invoke(java.lang.Object... args) {
        try {
            // The null receiver fits a static method. For an instance method, `Method.invoke`
            // throws, and this form returns null.
            return (T) this.method.invoke(null, args);
        } catch (java.lang.Exception unused) {
            return null;
        }
    }

    public T invokeWithException(java.lang.Object... args) throws java.lang.Exception {
        return (T) this.method.invoke(null, args);
    }
}

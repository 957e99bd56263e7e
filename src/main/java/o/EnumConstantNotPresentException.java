package o;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Wraps an instance method found on realClass under the field's name (see Comparable.method);
 * the first argument of invoke is the receiver.
 */
public class EnumConstantNotPresentException<T> {
    private Method method;

    public EnumConstantNotPresentException(java.lang.Class<?> realClass, Field field) throws java.lang.Exception {
        this.method = Comparable.method(realClass, field);
    }

    /**
     * Any exception yields null, which cannot be told apart from a method that returns null.
     */
    public T invoke(java.lang.Object receiver, java.lang.Object... args) {
        try {
            return (T) this.method.invoke(receiver, args);
        } catch (java.lang.Exception unused) {
            return null;
        }
    }

    public java.lang.Class<?>[] getParameterTypes() {
        return this.method.getParameterTypes();
    }
}

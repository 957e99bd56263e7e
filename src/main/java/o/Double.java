package o;

import java.lang.reflect.Field;

// Reflective accessor for an instance field of any type; read and write failures are ignored
public class Double<T> {
    private Field field;

    public Double(java.lang.Class<?> cls, Field field) throws java.lang.Exception {
        this.field = cls.getDeclaredField(field.getName());
        this.field.setAccessible(true);
    }

    /**
     * Returns null when the read fails, which cannot be told apart from a stored null.
     */
    public T get(java.lang.Object target) {
        try {
            return (T) this.field.get(target);
        } catch (java.lang.Exception ignored) {
            return null;
        }
    }

    public void set(java.lang.Object target, java.lang.Object value) {
        try {
            this.field.set(target, value);
        } catch (java.lang.Exception ignored) {
        }
    }
}

package o;

import java.lang.reflect.Field;

// Reflective accessor for a static field of any type; read and write failures are ignored
public class IllegalMonitorStateException<T> {
    private Field field;

    public IllegalMonitorStateException(java.lang.Class<?> cls, Field field) throws java.lang.Exception {
        this.field = cls.getDeclaredField(field.getName());
        this.field.setAccessible(true);
    }

    /**
     * Returns null when the read fails, which cannot be told apart from a stored null.
     */
    public T get() {
        try {
            return (T) this.field.get(null);
        } catch (java.lang.Exception ignored) {
            return null;
        }
    }

    public void set(java.lang.Object value) {
        try {
            this.field.set(null, value);
        } catch (java.lang.Exception ignored) {
        }
    }
}

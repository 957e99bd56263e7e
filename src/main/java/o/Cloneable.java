package o;

import java.lang.reflect.Field;

// Reflective accessor for a boolean instance field; read and write failures are ignored
public class Cloneable {
    private Field field;

    public Cloneable(java.lang.Class<?> cls, Field field) throws java.lang.Exception {
        this.field = cls.getDeclaredField(field.getName());
        this.field.setAccessible(true);
    }

    /**
     * Returns false when the read fails.
     */
    public boolean get(java.lang.Object target) {
        try {
            return this.field.getBoolean(target);
        } catch (java.lang.Exception ignored) {
            return false;
        }
    }

    public void set(java.lang.Object target, boolean value) {
        try {
            this.field.setBoolean(target, value);
        } catch (java.lang.Exception ignored) {
        }
    }
}

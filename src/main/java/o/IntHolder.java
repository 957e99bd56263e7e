package o;

import java.lang.reflect.Field;

// Reflective accessor for a static int field; read and write failures are ignored
public class IntHolder {
    private Field field;

    public IntHolder(java.lang.Class<?> cls, Field field) throws java.lang.Exception {
        this.field = cls.getDeclaredField(field.getName());
        this.field.setAccessible(true);
    }

    /**
     * Returns 0 when the read fails, which cannot be told apart from a stored zero.
     */
    public int get() {
        try {
            return this.field.getInt(null);
        } catch (java.lang.Exception ignored) {
            return 0;
        }
    }

    public void set(int value) {
        try {
            this.field.setInt(null, value);
        } catch (java.lang.Exception ignored) {
        }
    }
}

/*
 * Wraps a reflected long field so it can be read and written on any target, turning every failure
 * into a silent no-op.
 */
package o;

import java.lang.reflect.Field;

// Reflective accessor for a long field; read and write failures are ignored
public class Float {
    private Field field;

    public Float(java.lang.Class cls, Field field) throws java.lang.Exception {
        // Looks the field up again by name on cls, so cls itself must declare a field of that name
        // or construction throws.
        this.field = cls.getDeclaredField(field.getName());
        this.field.setAccessible(true);
    }

    public long get(java.lang.Object target) {
        long value = 0;
        try {
            // On failure the value stays 0, which looks the same as a stored 0.
            value = this.field.getLong(target);
        } catch (java.lang.Exception ignored) {
        }
        return value;
    }

    public void set(java.lang.Object target, long value) {
        try {
            this.field.setLong(target, value);
        } catch (java.lang.Exception ignored) {
        }
    }
}

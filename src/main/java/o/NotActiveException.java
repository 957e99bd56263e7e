/*
 * Null-safe equality, hashing and string helpers that call java.util.Objects from API 19 (KITKAT)
 * on and use equivalent hand-written logic on older releases.
 */
package o;

import android.os.Build;

import java.util.Objects;

public class NotActiveException {
    private NotActiveException() {
    }

    public static boolean areEqual(java.lang.Object first, java.lang.Object second) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.equals(first, second);
        }
        // Same result as Objects.equals: true for two nulls or the same reference, otherwise
        // delegates to first.equals.
        return first == second || (first != null && first.equals(second));
    }

    public static int hashCodeOf(java.lang.Object obj) {
        return obj != null ? obj.hashCode() : 0;
    }

    public static int hash(java.lang.Object... values) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.hash(values);
        }
        // Objects.hash delegates to Arrays.hashCode, so both branches give identical values; a
        // null array yields 0.
        return java.util.Arrays.hashCode(values);
    }

    public static java.lang.String toStringOr(java.lang.Object obj, java.lang.String fallback) {
        return obj != null ? obj.toString() : fallback;
    }

    public static <T> T requireNonNull(T value) {
        Objects.requireNonNull(value);
        return value;
    }

    public static <T> T requireNonNull(T value, java.lang.String message) {
        Objects.requireNonNull(value, message);
        return value;
    }
}

package o;

/**
 * Small array helpers.
 */
public final class PackageInstallObserver {
    private PackageInstallObserver() {
    }

    /** True for a null or empty array. */
    public static boolean isEmpty(java.lang.Object[] array) {
        return array == null || array.length == 0;
    }

    /** Index of the first element equal to value, or -1. */
    public static int indexOf(java.lang.Object[] array, java.lang.Object value) {
        return indexOf(array, value, 0);
    }

    /** Index of the first element equal to value at or after start, or -1. */
    public static int indexOf(java.lang.Object[] array, java.lang.Object value, int start) {
        if (array == null) {
            return -1;
        }
        for (int i = java.lang.Math.max(start, 0); i < array.length; i++) {
            if (java.util.Objects.equals(array[i], value)) {
                return i;
            }
        }
        return -1;
    }
}

package o;

import android.os.Build;

/**
 * Platform version checks.
 */
public final class IOException {
    private IOException() {
    }

    // Android 7.0 (N) or later
    public static boolean isAtLeastN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    // Android 8.0 (O) or later: ContentProviderHolder is a class of its own
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    // Android 9 (P) or later: packages carry SigningDetails
    public static boolean isAtLeastP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    // Android 10 (Q) or later
    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    // Android 11 (R) or later
    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    // Android 12 (S) or later
    public static boolean isAtLeastS() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    // Android 13 (T) or later: package manager flags are longs
    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}

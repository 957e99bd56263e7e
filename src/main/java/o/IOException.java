package o;

import android.os.Build;

/**
 * Platform version checks.
 */
public final class IOException {
    private IOException() {
    }

    // Android 7.0 (N) or later
    public static boolean read() {
        return Build.VERSION.SDK_INT >= 24;
    }

    // Android 8.0 (O) or later: ContentProviderHolder is a class of its own
    public static boolean viewModels$default() {
        return Build.VERSION.SDK_INT >= 26;
    }

    // Android 9 (P) or later: packages carry SigningDetails
    public static boolean invoke() {
        return Build.VERSION.SDK_INT >= 28;
    }

    // Android 10 (Q) or later
    public static boolean ActivityViewModelLazyKt$viewModels$1() {
        return Build.VERSION.SDK_INT >= 29;
    }

    // Android 11 (R) or later
    public static boolean Cancellable() {
        return Build.VERSION.SDK_INT >= 30;
    }

    // Android 12 (S) or later
    public static boolean Api26Impl() {
        return Build.VERSION.SDK_INT >= 31;
    }

    // Android 13 (T) or later: package manager flags are longs
    public static boolean setPipParamsSourceRectHint() {
        return Build.VERSION.SDK_INT >= 33;
    }
}

package o;

import android.os.Binder;

/**
 * A server service registered by TypeEvaluator under its own name. No client in this tree calls
 * it yet, so it defines no calls of its own beyond the Binder it is.
 */
public class ActivityManagerInternal extends Binder {
    private static final ActivityManagerInternal INSTANCE = new ActivityManagerInternal();

    public static ActivityManagerInternal getDefault() {
        return INSTANCE;
    }
}

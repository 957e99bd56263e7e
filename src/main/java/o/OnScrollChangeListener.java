package o;

/**
 * Handlers that OnLongClickListener registers. The methods they serve are named only in its
 * encoded string table, so nothing beyond the MovementMethod base is known of them.
 */
public final class OnScrollChangeListener {

    private OnScrollChangeListener() {
    }

    /**
     * Passes the call through to the real service unchanged.
     */
    public static class ActionBar extends MovementMethod {
    }
}

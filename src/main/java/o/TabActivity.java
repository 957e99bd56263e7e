package o;

/**
 * Common type of the method-hook callbacks (Interceptor); it declares no members of its own.
 */
public interface TabActivity {
}

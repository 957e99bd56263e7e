package o;

/**
 * Common base of the SDK's host-supplied interceptors and callbacks (the types in
 * com.calvitia.sdk.application). It declares nothing itself.
 */
public interface Environment {
}

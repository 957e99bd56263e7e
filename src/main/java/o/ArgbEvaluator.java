/*
 * Resolves TYPE through Comparable.init at class load; os starts null.
 */
package o;

public class ArgbEvaluator {
    public static Double<Object> os;
    public static Class<?> TYPE = Comparable.init(ArgbEvaluator.class, "libcore.io.ForwardingOs");
}

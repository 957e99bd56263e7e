/*
 * Keeps the class that `Comparable.init` returns for the name below, plus one static
 * `FunctionalInterface` field.
 */
package o;

public class Function {
    public static final java.lang.Class<?> TYPE = Comparable.init(Function.class, "android.net.wifi.WifiSsid");
    public static FunctionalInterface<java.lang.Object> createFromAsciiEncoded;
}

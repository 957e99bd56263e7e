/*
 * Reflection handle for the network security config provider, with a static install field declared
 * for a Context argument.
 */
package o;

public class NullCipher {
    @Error(android.content.Context.class)
    public static FunctionalInterface<java.lang.Void> install;
    public static java.lang.Class<?> TYPE = Comparable.init(NullCipher.class, "android.security.net.config.NetworkSecurityConfigProvider");
}

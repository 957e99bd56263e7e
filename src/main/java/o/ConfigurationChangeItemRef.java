/*
 * Holds a Class handle for the framework ConfigurationChangeItem type, from Comparable.init, and a
 * Double typed to Configuration.
 */
package o;

import android.content.res.Configuration;

public class ConfigurationChangeItemRef {
    public static Class<?> TYPE;

    static {
        TYPE = Comparable.init(ConfigurationChangeItemRef.class, "android.app.servertransaction.ConfigurationChangeItem");
    }

    public static Double<Configuration> mConfiguration;
}

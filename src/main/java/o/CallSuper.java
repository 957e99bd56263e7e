/*
 * Keeps one global configuration and one configuration per package name, each cached in memory and
 * optionally saved as encoded strings in two private preference files. Getters fill the cache on
 * first use from the stored string, or from the matching DEFAULT_CONFIG when nothing is stored.
 * isEventSubscribed checks an event against the global configuration's event list.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.PackageConfiguration;

public class CallSuper extends IConfigurationManager.Stub {

    private static CallSuper instance;

    /**
     * Creates the single shared instance under the class lock on the first call. The constructor
     * reads ObjectStreamField.getContext(), so that context must be ready before this runs.
     */
    public static CallSuper getDefault() {
        synchronized (CallSuper.class) {
            if (instance == null) {
                instance = new CallSuper();
            }
            return instance;
        }
    }

    private final SharedPreferences configPrefs;
    /**
     * Entries in this file are keyed by package name. The global configuration lives under the
     * single key "latest" in configPrefs.
     */
    private final SharedPreferences packagePrefs;
    /**
     * Also holds configurations that were set without persisting, so those last only as long as
     * this object.
     */
    private final ArrayMap<String, PackageConfiguration> packageConfigs;

    private ConfigurationContext cachedConfiguration;

    public CallSuper() {
        packageConfigs = new ArrayMap<>();
        configPrefs = ObjectStreamField.getContext().getSharedPreferences("configuration", Context.MODE_PRIVATE);
        packagePrefs = ObjectStreamField.getContext().getSharedPreferences("package_config", Context.MODE_PRIVATE);
    }

    @Override
    public void setConfiguration(ConfigurationContext config, boolean persistent) {
        // A null configuration is ignored and leaves the current one in place
        if (config == null) return;
        cachedConfiguration = config;
        // A non-persistent set changes only memory. After a restart, getConfiguration goes back to
        // the last persisted value or the default.
        if (!persistent) return;
        final SharedPreferences.Editor editor = configPrefs.edit();
        editor.putString("latest", PackageDeleteObserver.encode(config)).apply();
    }

    private ConfigurationContext readConfiguration() {
        String str = configPrefs.getString("latest", null);
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return PackageDeleteObserver.decode(str, ConfigurationContext.class);
    }

    @Override
    public ConfigurationContext getConfiguration() {
        // The stored value is read at most once while the cache is empty. A default that was
        // loaded is cached too, so later reads do not check the preferences again.
        if (cachedConfiguration == null) {
            ConfigurationContext localConfig = readConfiguration();
            if (localConfig == null) {
                localConfig = ConfigurationContext.DEFAULT_CONFIG;
            }
            cachedConfiguration = localConfig;
        }
        return cachedConfiguration;
    }

    @Override
    public void setPackageConfiguration(String packageName, PackageConfiguration config, boolean persistent) {
        if (config != null) {
            try {
                ArrayIndexOutOfBoundsException.info(new StringBuilder().append("set package configuration [").append(packageName)
                        .append("] persistent = ").append(persistent).append(", config = ").append(config).toString(), new Object[0]);
                // The entry is cached before it is persisted. If encoding throws, memory holds the
                // new config but storage does not, and the exception is only passed to warn.
                packageConfigs.put(packageName, config);
                if (persistent) {
                    packagePrefs.edit().putString(packageName, PackageDeleteObserver.encode(config)).apply();
                }
            } catch (Exception e) {
                ArrayIndexOutOfBoundsException.warn(e);
            }
        }
    }

    private PackageConfiguration readPackageConfiguration(String packageName) {
        String str = packagePrefs.getString(packageName, null);
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return PackageDeleteObserver.decode(str, PackageConfiguration.class);
    }

    @Override
    public PackageConfiguration getPackageConfiguration(String packageName) {
        try {
            PackageConfiguration cached = packageConfigs.get(packageName);
            if (cached == null) {
                cached = readPackageConfiguration(packageName);
                if (cached == null) {
                    cached = PackageConfiguration.DEFAULT_CONFIG;
                }
                // For example, a package with no stored entry gets DEFAULT_CONFIG cached here. It
                // keeps that value until setPackageConfiguration replaces it.
                packageConfigs.put(packageName, cached);
            }
            return cached;
        } catch (Exception e) {
            // A failure, for instance while decoding, returns the default without caching it, so
            // the next call tries again.
            ArrayIndexOutOfBoundsException.warn(e);
            return PackageConfiguration.DEFAULT_CONFIG;
        }
    }

    public boolean isEventSubscribed(int event) {
        ConfigurationContext config = getConfiguration();
        if (config != null && config.getSubscribedEvents() != null) {
            // For example, with subscribed events {1, 3}, event 3 returns true and event 2 returns
            // false.
            for (int registeredEvent : config.getSubscribedEvents()) {
                if (registeredEvent == event) {
                    return true;
                }
            }
            return false;
        }
        // Without an event list every event counts as subscribed
        return true;
    }
}

package o;

import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;

import com.calvitia.sdk.application.ApplicationLifecycleDelegate;
import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.PackageConfiguration;

/**
 * Client of the "config" service (IConfigurationManager): the global ConfigurationContext and the
 * PackageConfiguration of the host package, which every process of the host shares. Failures are
 * logged.
 */
public class PersistableBundle extends EOFException {
    private static PersistableBundle instance;

    public static PersistableBundle get() {
        synchronized (PersistableBundle.class) {
            if (instance == null) {
                instance = new PersistableBundle();
            }
            return instance;
        }
    }

    private PersistableBundle() {
        super("config");
    }

    @Override
    public IInterface wrap(IBinder binder) {
        return IConfigurationManager.Stub.asInterface(binder);
    }

    private IConfigurationManager service() {
        return (IConfigurationManager) getService();
    }

    /** Without persistent the service keeps the configuration in memory only. */
    public void setConfiguration(ConfigurationContext configuration, boolean persistent) {
        try {
            service().setConfiguration(configuration, persistent);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
    }

    /** Returns null when the call fails. */
    public ConfigurationContext getConfiguration() {
        try {
            return service().getConfiguration();
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
    }

    public void setPackageConfiguration(PackageConfiguration configuration, boolean persistent) {
        try {
            service().setPackageConfiguration(ObjectStreamField.getPackageName(), configuration, persistent);
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
    }

    /** Never null: a failed call gives PackageConfiguration.DEFAULT_CONFIG, as the service does. */
    public PackageConfiguration getPackageConfiguration() {
        try {
            PackageConfiguration configuration = service().getPackageConfiguration(ObjectStreamField.getPackageName());
            if (configuration != null) {
                return configuration;
            }
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
        return PackageConfiguration.DEFAULT_CONFIG;
    }

    /**
     * Whether the configuration subscribes to the event. As in the service, a configuration
     * without an event list subscribes to every event.
     */
    public boolean isSubscribed(int event) {
        ConfigurationContext configuration = getConfiguration();
        if (configuration == null || configuration.getSubscribedEvents() == null) {
            return true;
        }
        for (int subscribed : configuration.getSubscribedEvents()) {
            if (subscribed == event) {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates the lifecycle delegate named by the package configuration with the host's class
     * loader. Returns null when none is named or it cannot be created.
     */
    public ApplicationLifecycleDelegate createLifecycleDelegate() {
        String className = getPackageConfiguration().getApplicationLifecycleDelegateClassName();
        if (TextUtils.isEmpty(className)) {
            return null;
        }
        try {
            ClassLoader loader = ObjectStreamField.getContext().getClassLoader();
            return (ApplicationLifecycleDelegate) loader.loadClass(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
    }
}

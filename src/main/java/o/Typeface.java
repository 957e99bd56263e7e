package o;

import java.util.Collections;
import java.util.Map;

/**
 * The SDK configuration the host hands over at start (Callback.attachBaseContext), built with the nested
 * builder Activity. getInstance() returns the one in force.
 */
public final class Typeface {
    private static volatile Typeface current;

    private final ArrayIndexOutOfBoundsException.ActionBar logConfig;
    private final String serverPackageName;

    private Typeface(Activity builder) {
        this.logConfig = builder.logConfig != null ? builder.logConfig : new ArrayIndexOutOfBoundsException.ActionBar(false);
        this.serverPackageName = builder.serverPackageName;
    }

    /**
     * The configuration in force. Before the host has configured the SDK this is the builder's
     * defaults.
     */
    public static Typeface getInstance() {
        Typeface config = current;
        if (config == null) {
            synchronized (Typeface.class) {
                if (current == null) {
                    current = new Activity().build();
                }
                config = current;
            }
        }
        return config;
    }

    /**
     * Makes the given configuration the one in force; called when the SDK starts.
     */
    static void install(Typeface config) {
        if (config != null) {
            current = config;
        }
    }

    public ArrayIndexOutOfBoundsException.ActionBar getLogConfig() {
        return logConfig;
    }

    /**
     * Package name of the app that serves the environment to this host (TaskStackBuilder talks to
     * its provider).
     */
    public String getServerPackageName() {
        return serverPackageName;
    }

    /**
     * Extra server services (service name to implementation class name) that TypeEvaluator
     * registers next to its own. The builder offers no way to add any, so this is empty.
     */
    public Map<String, String> getExtraServices() {
        return Collections.emptyMap();
    }

    @Override
    public String toString() {
        return "Typeface{serverPackageName=" + serverPackageName + ", debug=" + logConfig.isDebug() + "}";
    }

    /**
     * Builder of the configuration.
     */
    public static final class Activity {
        private ArrayIndexOutOfBoundsException.ActionBar logConfig;
        private String serverPackageName;

        public Activity() {
        }

        public Activity setLogConfig(ArrayIndexOutOfBoundsException.ActionBar logConfig) {
            this.logConfig = logConfig;
            return this;
        }

        public Activity setServerPackageName(String serverPackageName) {
            this.serverPackageName = serverPackageName;
            return this;
        }

        public Typeface build() {
            return new Typeface(this);
        }
    }
}

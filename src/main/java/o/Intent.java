package o;

import android.content.Context;

import com.calvitia.sdk.model.PackageConfiguration;
import com.evvalor.app.listeners.HostIntentInterceptor;

/**
 * The host app's settings for the SDK.
 */
public final class Intent {
    public static final Intent INSTANCE = new Intent();

    private Intent() {
    }

    /**
     * Hands the host's package configuration to the SDK: intents that virtual apps start go
     * through HostIntentInterceptor first. Runs in every process of the host, after the SDK has
     * started there. The interceptor shows its prompts over the activity in front, so the tracker
     * of that activity is registered here, before any activity resumes.
     */
    public void configure(Context context) {
        ((android.app.Application) context.getApplicationContext())
                .registerActivityLifecycleCallbacks(SharedPreferences.getInstance());
        PackageConfiguration configuration = new PackageConfiguration.Application()
                .setIntentInterceptor(HostIntentInterceptor.class)
                .build();
        Callback.api().setPackageConfiguration(configuration);
    }
}

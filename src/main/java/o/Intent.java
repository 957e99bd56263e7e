package o;

import android.content.Context;

import com.calvitia.sdk.model.PackageConfiguration;
import com.evvalor.app.listeners.HostIntentInterceptor;

/**
 * The host app's settings for the SDK.
 */
public final class Intent {
    public static final Intent getDefaultImpl = new Intent();

    private Intent() {
    }

    /**
     * Hands the host's package configuration to the SDK: intents that virtual apps start go
     * through HostIntentInterceptor first. Runs in every process of the host, after the SDK has
     * started there.
     */
    public void setDefaultImpl(Context context) {
        PackageConfiguration configuration = new PackageConfiguration.Application()
                .setIntentInterceptor(HostIntentInterceptor.class)
                .build();
        Callback.viewModels().asInterface(configuration);
    }
}

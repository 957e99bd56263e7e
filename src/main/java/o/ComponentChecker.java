package o;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;

/**
 * Whether a virtual app's component is enabled for a user: the state set through
 * setComponentEnabledSetting (kept by BroadcastOptions) wins, otherwise the manifest's enabled
 * flags of the component and its application decide.
 */
public final class ComponentChecker {
    private ComponentChecker() {
    }

    public static boolean isEnabled(ComponentInfo info, int flags, int userId) {
        int state = BroadcastOptions.forUser(userId).getComponentState(new ComponentName(info.packageName, info.name));
        switch (state) {
            case PackageManager.COMPONENT_ENABLED_STATE_ENABLED:
                return true;
            case PackageManager.COMPONENT_ENABLED_STATE_DISABLED:
            case PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER:
            case PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED:
                return false;
            default:
                return info.enabled && (info.applicationInfo == null || info.applicationInfo.enabled);
        }
    }
}

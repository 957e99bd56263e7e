package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Facts about the host build, read from its manifest.
 */
public final class LoaderManager {
    public static final LoaderManager INSTANCE = new LoaderManager();

    private LoaderManager() {
    }

    /**
     * Whether the host is a debuggable build, in which the SDK's debug output is turned on.
     */
    public boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Distribution channel of the host, from its manifest meta-data "channel"; null when the
     * manifest names none.
     */
    public java.lang.String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) {
                return null;
            }
            java.lang.Object channel = metaData.get("channel");
            return channel == null ? null : java.lang.String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return null;
        }
    }
}

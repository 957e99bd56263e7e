package o;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.util.Map;

/**
 * AppDirectories cache with package name key.
 */
public class AppDirectoriesCache {
    private static final Map<String, AppDirectories> cache = new ArrayMap<>();

    public static AppDirectories forPackage(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            // An empty or null name stands for the host.
            packageName = ObjectStreamField.getPackageName();
        }

        // The host's own directories need no lookup.
        if (packageName.equals(ObjectStreamField.getPackageName())) {
            return StoragePaths.instance();
        }

        Map<String, AppDirectories> cache = AppDirectoriesCache.cache;
        AppDirectories dirs = cache.get(packageName);
        if (dirs != null) {
            return dirs;
        }

        try {
            ApplicationInfo app = Reader.get()
                    .getApplicationInfo(packageName, 0);
            dirs = new AppDirectories(app.dataDir);
            cache.put(packageName, dirs);
        } catch (PackageManager.NameNotFoundException ex) {
            // unknown package: fall back to the default directories
            dirs = StoragePaths.instance();
        }
        return dirs;
    }
}

/*
 * Maps content URIs under the provider authority to integer codes and table names. PATHS pairs
 * each code with a table, and match builds a UriMatcher from it on first use, keyed to the
 * authority at that first call. The nested interfaces list column names, and ActionBar joins a
 * column name with its SQL type into a definition string.
 */
package o;

import android.content.UriMatcher;
import android.net.Uri;

public final class DimenRes {

    public static final java.lang.String PACKAGES_TABLE = "packages";

    public static final java.lang.String PERMISSIONS_TABLE = "permissions";

    public static final int PACKAGES_CODE = 1;

    public static final int PERMISSIONS_CODE = 2;

    public static final android.util.SparseArray<java.lang.String> PATHS = new android.util.SparseArray<>();

    /**
     * Built lazily by match and kept afterward, so it stays tied to the authority in force at that
     * first call.
     */
    private static UriMatcher matcher;

    static {
        // Runs before any method, so match sees both entries; each code becomes the UriMatcher
        // code returned for its table path.
        PATHS.put(PACKAGES_CODE, PACKAGES_TABLE);
        PATHS.put(PERMISSIONS_CODE, PERMISSIONS_TABLE);
    }

    public static java.lang.String authority(android.content.Context context) {
        // The authority is the value returned by OutputStream.hostPackageName()
        // followed by ".calvitia.provider".
        return OutputStream.hostPackageName() + ".calvitia.provider";
    }

    public static Uri contentUri(android.content.Context context) {
        // An empty path yields the bare authority with a trailing slash.
        return contentUri(context, "");
    }

    public static Uri contentUri(android.content.Context context, java.lang.String path) {
        return Uri.parse("content://" + authority(context) + "/" + path);
    }

    public static int match(android.content.Context context, Uri uri) {
        if (matcher == null) {
            // -1 is the code returned for a URI that matches no path, such as one ending in
            // /other.
            matcher = new UriMatcher(-1);
            java.lang.String authority = authority(context);
            for (int i = 0; i < PATHS.size(); i++) {
                matcher.addURI(authority, PATHS.valueAt(i), PATHS.keyAt(i));
            }
        }
        return matcher.match(uri);
    }

    public static java.lang.String path(int code) {
        return PATHS.get(code);
    }

    public static java.lang.String path(android.content.Context context, Uri uri) {
        // An unmatched URI gives code -1, which PATHS has no key for, so the result is null.
        return PATHS.get(match(context, uri));
    }

    public interface Activity {

        java.lang.String ID = "id";

        java.lang.String CREATE_AT = "create_at";

        java.lang.String UPDATE_AT = "update_at";
    }

    public interface Application extends Activity {

        ActionBar PACKAGE_NAME = new ActionBar("package_name", "TEXT UNIQUE NOT NULL");

        ActionBar PACKAGE = new ActionBar("package", "BLOB");

        ActionBar PACKAGE_SETTING = new ActionBar("package_setting", "BLOB");

        ActionBar UID = new ActionBar("uid", "INTEGER");

        ActionBar SHARED_USER_ID = new ActionBar("shared_user_id", "TEXT");

        ActionBar REFERRER = new ActionBar("referrer", "TEXT");

        ActionBar STRUCT_VERSIONS = new ActionBar("struct_versions", "TEXT");
    }

    public interface StateListAnimator extends Activity {

        ActionBar PACKAGE_NAME = new ActionBar("package_name", "TEXT NOT NULL");

        ActionBar PERMISSION = new ActionBar("permission", "TEXT NOT NULL");

        ActionBar PERMISSION_RESULT = new ActionBar("permission_result", "INTEGER");
    }

    public static class ActionBar {

        public java.lang.String name;

        public java.lang.String definition;

        public ActionBar(java.lang.String name, java.lang.String definition) {
            this.name = name;
            // The definition carries the name too, so UID gives "uid INTEGER".
            this.definition = name + " " + definition;
        }

        @Override
        public java.lang.String toString() {
            return this.name;
        }
    }
}

package o;

import android.content.UriMatcher;
import android.net.Uri;

public final class DimenRes {

    public static final java.lang.String onTransact = "packages";

    public static final java.lang.String asBinder = "permissions";

    public static final int getDefaultImpl = 1;

    public static final int setDefaultImpl = 2;

    public static final android.util.SparseArray<java.lang.String> asInterface = new android.util.SparseArray<>();

    private static UriMatcher matcher;

    static {
        // Maps each match code to a path segment. Code 1 is "packages" and code 2 is
        // "permissions".
        asInterface.put(getDefaultImpl, onTransact);
        asInterface.put(setDefaultImpl, asBinder);
    }

    public static java.lang.String setDefaultImpl(android.content.Context context) {
        // The authority is the value returned by OutputStream.hostPackageName()
        // followed by ".calvitia.provider".
        return OutputStream.hostPackageName() + ".calvitia.provider";
    }

    public static Uri asInterface(android.content.Context context) {
        return onTransact(context, "");
    }

    public static Uri onTransact(android.content.Context context, java.lang.String path) {
        return Uri.parse("content://" + setDefaultImpl(context) + "/" + path);
    }

    public static int asBinder(android.content.Context context, Uri uri) {
        // Built once, using the authority from the first call. Later calls reuse it.
        if (matcher == null) {
            // With -1 as the no-match code, an unmatched uri returns -1.
            matcher = new UriMatcher(-1);
            java.lang.String authority = setDefaultImpl(context);
            for (int i = 0; i < asInterface.size(); i++) {
                matcher.addURI(authority, asInterface.valueAt(i), asInterface.keyAt(i));
            }
        }
        return matcher.match(uri);
    }

    public static java.lang.String setDefaultImpl(int code) {
        return asInterface.get(code);
    }

    public static java.lang.String getDefaultImpl(android.content.Context context, Uri uri) {
        // Returns null when the uri matches no path, because -1 has no entry in the SparseArray.
        return asInterface.get(asBinder(context, uri));
    }

    /**
     * Columns shared by both tables.
     */
    public interface Activity {

        java.lang.String setDefaultImpl = "id";

        java.lang.String onTransact = "create_at";

        java.lang.String asBinder = "update_at";
    }

    public interface Application extends Activity {

        /**
         * UNIQUE allows at most one row per package name.
         */
        ActionBar getDefaultImpl = new ActionBar("package_name", "TEXT UNIQUE NOT NULL");

        ActionBar asInterface = new ActionBar("package", "BLOB");

        ActionBar read = new ActionBar("package_setting", "BLOB");

        ActionBar write = new ActionBar("uid", "INTEGER");

        ActionBar RemoteActionCompatParcelizer = new ActionBar("shared_user_id", "TEXT");

        ActionBar ActivityViewModelLazyKt = new ActionBar("referrer", "TEXT");

        ActionBar IconCompatParcelizer = new ActionBar("struct_versions", "TEXT");
    }

    public interface StateListAnimator extends Activity {

        ActionBar getDefaultImpl = new ActionBar("package_name", "TEXT NOT NULL");

        ActionBar asInterface = new ActionBar("permission", "TEXT NOT NULL");

        ActionBar read = new ActionBar("permission_result", "INTEGER");
    }

    public static class ActionBar {

        public java.lang.String onTransact;

        public java.lang.String asInterface;

        /**
         * The definition is the name, a space, then the type and constraints. For example, "uid"
         * with "INTEGER" gives "uid INTEGER".
         */
        public ActionBar(java.lang.String name, java.lang.String definition) {
            this.onTransact = name;
            this.asInterface = name + " " + definition;
        }

        @Override
        public java.lang.String toString() {
            // Returns only the bare column name, without its definition.
            return this.onTransact;
        }
    }
}

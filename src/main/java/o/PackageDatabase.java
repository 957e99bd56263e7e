/*
 * Keeps one SQLite database, opened through a DrawableRes helper, in a lazily created singleton
 * that stores packages and their per-permission results. Package rows are keyed by package name
 * and hold the marshalled PackageParser.Package and its PackageSettingEx extras as blobs, along
 * with uid, shared-user key and referrer columns. toContentValues turns a DialogFragment into a
 * row, and parsePackage turns a row back into one. Permission rows are keyed by package and
 * permission name and carry an integer result. Query methods log failures and return null, false
 * or an empty collection, while savePackage, toContentValues and parsePackage let exceptions reach
 * the caller.
 */
package o;

import android.content.ContentValues;
import android.content.pm.PackageParser;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.ArrayMap;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class PackageDatabase {

    /**
     * Created on the first getInstance call; every later call returns this same object.
     */
    private static PackageDatabase instance;
    /**
     * Opened writable once in the constructor and used by every method here; getDatabase hands the
     * same connection to other classes in package o.
     */
    private final SQLiteDatabase database;

    /**
     * The outer null check skips the lock once the instance exists; the inner check inside the
     * lock stops two threads that both saw null from each building a database.
     */
    public static PackageDatabase getInstance() {
        if (instance == null) {
            synchronized (PackageDatabase.class) {
                if (instance == null) {
                    instance = new PackageDatabase();
                }
            }
        }
        return instance;
    }

    SQLiteDatabase getDatabase() {
        return database;
    }

    /**
     * Private so only getInstance creates the object; an error while opening the database comes
     * out of the first getInstance call.
     */
    private PackageDatabase() {
        DrawableRes helper = new DrawableRes(ObjectStreamField.getContext());
        database = helper.getWritableDatabase();
    }

    /**
     * True when at least one packages row has this name. An empty or null name logs an error and
     * returns false, and a failed query is logged and also gives false.
     */
    public boolean hasPackage(String packageName) {
        Cursor cursor = null;
        try {
            if (TextUtils.isEmpty(packageName)) {
                ArrayIndexOutOfBoundsException.error("query package name is null");
                return false;
            }
            final long start = SystemClock.uptimeMillis();
            final String selection = DimenRes.Application.PACKAGE_NAME + " = ?";
            final String[] selectionArgs = new String[]{packageName};
            // Only the id column is read, since only the number of matching rows matters.
            final String[] columns = {"id"};
            cursor = database.query("packages", columns, selection, selectionArgs, null, null, null);
            ArrayIndexOutOfBoundsException.info("query package count [" + cursor.getCount()
                    + "] " + (SystemClock.uptimeMillis() - start) + "ms");
            return cursor.getCount() > 0;
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return false;
    }

    /**
     * Inserts a row, or updates the existing row for info.pkg.packageName, depending on whether a
     * prior lookup found matching ids. A null info.pkg throws InvalidParameterException. The
     * lookup and the write are separate statements with no transaction around them.
     */
    public void savePackage(DialogFragment info) throws Exception {
        Cursor cursor = null;
        try {
            if (info.pkg == null) {
                throw new InvalidParameterException("save package is null");
            }
            final long start = SystemClock.uptimeMillis();
            final String packageName = info.pkg.packageName;
            final String selection = DimenRes.Application.PACKAGE_NAME + " = ?";
            final String[] selectionArgs = new String[]{packageName};
            final String[] columns = {"id"};
            cursor = database.query("packages", columns, selection, selectionArgs, null, null, null);
            // Built once before the branch, so an insert and an update write the same columns.
            final ContentValues values = toContentValues(info);
            long rowId;
            if (cursor.getCount() <= 0) {
                rowId = database.insert("packages", null, values);
                ArrayIndexOutOfBoundsException.info("insert package [" + packageName + "] "
                        + (SystemClock.uptimeMillis() - start) + "ms");
            } else {
                rowId = database.update("packages", values, selection, selectionArgs);
                ArrayIndexOutOfBoundsException.info("update package [" + packageName + "] "
                        + (SystemClock.uptimeMillis() - start) + "ms");
            }
            // After an insert rowId is the new row id, or -1 on failure; after an update it is the
            // count of changed rows, so 0 also means nothing was saved.
            if (rowId <= 0) {
                throw new SQLiteException("save package failure");
            }
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Rebuilds a DialogFragment from the cursor's current row, which must hold the package,
     * setting, uid, shared user id and referrer columns, or getColumnIndexOrThrow throws. Returns
     * null when the package blob does not unmarshal into a package with a name, and
     * queryAllPackages adds that null to its list as it is.
     */
    public DialogFragment parsePackage(Cursor cursor) {
        final int infoIndex = cursor.getColumnIndexOrThrow(DimenRes.Application.PACKAGE.name);
        final byte[] packageBytes = cursor.getBlob(infoIndex);
        final PackageParser.Package pkg = (PackageParser.Package) Presentation.unmarshall(packageBytes, PackageParser.Package.class.getClassLoader());
        if (pkg == null || pkg.packageName == null) return null;

        final int settingIndex = cursor.getColumnIndexOrThrow(DimenRes.Application.PACKAGE_SETTING.name);
        final byte[] settingBytes = cursor.getBlob(settingIndex);
        // The setting blob goes back into pkg.mExtras, the field toContentValues marshals it from,
        // so a saved package reads back with its PackageSettingEx attached.
        pkg.mExtras = Presentation.unmarshall(settingBytes, PackageSettingEx.class.getClassLoader());

        final int userIdIndex = cursor.getColumnIndexOrThrow(DimenRes.Application.UID.name);
        // Read from the UID column, which toContentValues fills from setting.uid.
        final int userId = cursor.getInt(userIdIndex);

        final int shareUserIdIndex = cursor.getColumnIndexOrThrow(DimenRes.Application.SHARED_USER_ID.name);
        // This column is written from info.key in toContentValues.
        final String shareUserId = cursor.getString(shareUserIdIndex);

        final int referrerIndex = cursor.getColumnIndexOrThrow(DimenRes.Application.REFERRER.name);
        final String referrer = cursor.getString(referrerIndex);

        return new DialogFragment(pkg, userId, shareUserId, referrer);
    }

    /**
     * Loads the whole row for one package name, limited to one row. Returns null for an empty
     * name, no match or any failure.
     */
    public DialogFragment queryPackage(String packageName) {
        Cursor cursor = null;
        try {
            if (TextUtils.isEmpty(packageName)) {
                ArrayIndexOutOfBoundsException.error("query package name is null");
                return null;
            }
            final long start = SystemClock.uptimeMillis();
            final String selection = DimenRes.Application.PACKAGE_NAME + " = ?";
            final String[] selectionArgs = new String[]{packageName};
            cursor = database.query("packages", null, selection, selectionArgs, null, null, null, "1");
            // The larger window is set before the first move, so the row's blobs are read into it.
            setCursorWindow("query_package_" + packageName, cursor);
            // With a limit of one row, moveToLast and moveToFirst land on the same row.
            if (cursor.moveToLast()) {
                final DialogFragment info = parsePackage(cursor);
                ArrayIndexOutOfBoundsException.info("query package [" + packageName + "] " +
                        (SystemClock.uptimeMillis() - start) + "ms");
                return info;
            } else {
                ArrayIndexOutOfBoundsException.warn("query package [" + packageName + "] is empty");
            }
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return null;
    }

    /**
     * Reads only the setting blob for a package, so the package blob is never unmarshalled. It
     * keeps the cursor's default window, unlike queryPackage.
     */
    public PackageSettingEx queryPackageSetting(String packageName) {
        Cursor cursor = null;
        try {
            if (TextUtils.isEmpty(packageName)) {
                ArrayIndexOutOfBoundsException.error("query package setting name is null");
                return null;
            }
            final long start = SystemClock.uptimeMillis();
            final String[] columns = new String[]{DimenRes.Application.PACKAGE_SETTING.name};
            final String selection = DimenRes.Application.PACKAGE_NAME + " = ?";
            final String[] selectionArgs = new String[]{packageName};
            cursor = database.query("packages", columns, selection, selectionArgs, null, null, null, "1");
            if (cursor.moveToLast()) {
                final int settingIndex = cursor.getColumnIndexOrThrow(DimenRes.Application.PACKAGE_SETTING.name);
                final byte[] settingBytes = cursor.getBlob(settingIndex);
                final PackageSettingEx setting = (PackageSettingEx) Presentation.unmarshall(settingBytes, PackageSettingEx.class.getClassLoader());
                ArrayIndexOutOfBoundsException.info("query package setting [" + packageName + "] " +
                        (SystemClock.uptimeMillis() - start) + "ms");
                return setting;
            } else {
                ArrayIndexOutOfBoundsException.warn("query package setting [" + packageName + "] is empty");
            }
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return null;
    }

    /**
     * Parses every packages row in table order. If a row fails part way through, the entries
     * already parsed are kept and that partial list is returned.
     */
    public ArrayList<DialogFragment> queryAllPackages() {
        final ArrayList<DialogFragment> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            final long start = SystemClock.uptimeMillis();
            cursor = database.query("packages", null, null, null, null, null, null);
            setCursorWindow("query_packages", cursor);
            while (cursor.moveToNext()) {
                final DialogFragment info = parsePackage(cursor);
                list.add(info);
            }
            ArrayIndexOutOfBoundsException.info("query packages count = " +
                    list.size() + ", " + (SystemClock.uptimeMillis() - start) + "ms");
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return list;
    }

    /**
     * Sorting ascending by uid with a limit of one gives the smallest stored uid. For example,
     * rows with uids 10012, 10005 and 10030 return 10005. An empty table or a failure gives null.
     */
    public Integer queryMinUid() {
        Cursor cursor = null;
        try {
            final long start = SystemClock.uptimeMillis();
            final String[] columns = new String[]{DimenRes.Application.UID.name};
            final String orderBy = DimenRes.Application.UID.name;
            cursor = database.query("packages", columns, null, null, null, null, orderBy, "1");
            if (cursor.moveToFirst()) {
                final int uidIndex = cursor.getColumnIndexOrThrow(DimenRes.Application.UID.name);
                final int uid = cursor.getInt(uidIndex);
                ArrayIndexOutOfBoundsException.info("query package min uid = " +
                        uid + ", " + (SystemClock.uptimeMillis() - start) + "ms");
                return uid;
            }
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return null;
    }

    public Integer queryUidByShareUserId(String shareUserId) {
        Cursor cursor = null;
        try {
            // A null id returns null without a query; no match or a failure also returns null.
            if (shareUserId == null) return null;
            final long start = SystemClock.uptimeMillis();
            final String[] columns = new String[]{DimenRes.Application.UID.name};
            final String selection = DimenRes.Application.SHARED_USER_ID.name
                    + " = ? or " + DimenRes.Application.SHARED_USER_ID.name + " = ?";
            // A row matches when it is stored under the given id or under its
            // DialogFragment.sharedUserKey form. With several matches, the smallest uid is returned.
            final String[] selectionArgs = new String[]{shareUserId, DialogFragment.sharedUserKey(shareUserId)};
            cursor = database.query("packages", columns, selection, selectionArgs, null, null,
                    DimenRes.Application.UID.name, "1");
            if (cursor.moveToFirst()) {
                final int uidIndex = cursor.getColumnIndexOrThrow(DimenRes.Application.UID.name);
                final int uid = cursor.getInt(uidIndex);
                ArrayIndexOutOfBoundsException.info("query shareUserId = " +
                        shareUserId + ", uid = " + uid + ", " + (SystemClock.uptimeMillis() - start) + "ms");
                return uid;
            }
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return null;
    }

    /**
     * The uid from ObjectStreamField.getUid counts as present without a database lookup; any other
     * uid is present only if some packages row stores it.
     */
    public boolean hasUid(int uid) {
        if (uid == ObjectStreamField.getUid()) return true;
        Cursor cursor = null;
        try {
            final long start = SystemClock.uptimeMillis();
            final String[] columns = new String[]{DimenRes.Application.UID.name};
            final String selection = DimenRes.Application.UID.name + " = ?";
            final String[] selectionArgs = new String[]{String.valueOf(uid)};
            cursor = database.query("packages", columns, selection, selectionArgs, null, null, null, "1");
            boolean has = cursor.getCount() > 0;
            ArrayIndexOutOfBoundsException.info("query uid " + uid + " = " + has
                    + ", " + (SystemClock.uptimeMillis() - start) + "ms");
            return has;
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return false;
    }

    /**
     * Deletes every row with the name and returns true only if at least one was removed. An empty
     * name or a failure returns false. The package's permission rows stay until deletePermissions
     * runs.
     */
    public boolean deletePackage(String packageName) {
        try {
            if (!TextUtils.isEmpty(packageName)) {
                final long start = SystemClock.uptimeMillis();
                final String selection = DimenRes.Application.PACKAGE_NAME + " = ?";
                final String[] selectionArgs = new String[]{packageName};
                final int rows = database.delete("packages", selection, selectionArgs);
                ArrayIndexOutOfBoundsException.info("delete package [" + packageName
                        + "] " + (SystemClock.uptimeMillis() - start) + "ms");
                return rows > 0;
            }
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        }
        return false;
    }

    /**
     * info.pkg must be non-null and its mExtras a non-null PackageSettingEx; otherwise this
     * throws. Nothing is written to the database here.
     */
    public ContentValues toContentValues(DialogFragment info) {
        final long start = SystemClock.uptimeMillis();
        final PackageParser.Package pkg = info.pkg;
        final String packageName = pkg.packageName;
        final ContentValues values = new ContentValues();
        values.put(DimenRes.Application.PACKAGE_NAME.name, packageName);
        final byte[] packageBytes = Presentation.marshall(pkg, 0);
        values.put(DimenRes.Application.PACKAGE.name, packageBytes);
        final PackageSettingEx setting = (PackageSettingEx) pkg.mExtras;
        final byte[] settingBytes = Presentation.marshall(setting, 0);
        values.put(DimenRes.Application.PACKAGE_SETTING.name, settingBytes);
        // The UID column is taken from the setting, not from the package; queryMinUid,
        // queryUidByShareUserId and hasUid all search this column.
        values.put(DimenRes.Application.UID.name, setting.uid);
        // info.key fills the shared-user column that queryUidByShareUserId matches against.
        values.put(DimenRes.Application.SHARED_USER_ID.name, info.key);
        values.put(DimenRes.Application.REFERRER.name, info.referrer);
        // A new FontRes's JSON is stored as text with each row; nothing in this class reads it
        // back.
        final FontRes provider = new FontRes();
        final JSONObject extraJson = provider.toJson();
        values.put(DimenRes.Application.STRUCT_VERSIONS.name, extraJson.toString());
        // Only the package blob's size is logged, formatted for display; the setting blob is left
        // out.
        ArrayIndexOutOfBoundsException.info("package to content values [" + packageName + "] bytes = " +
                Formatter.formatFileSize(ObjectStreamField.getContext(), packageBytes.length) + ", "
                + (SystemClock.uptimeMillis() - start) + "ms");
        return values;
    }

    // Gives the cursor a 10 MB window so large package blobs fit into a single row.
    private void setCursorWindow(String name, Cursor cursor) {
        // Only on Android P and later; older versions keep the cursor's default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 10 * 1024 * 1024 is 10,485,760 bytes. The cast below throws ClassCastException for
            // other cursor types, and the callers catch and log it.
            final CursorWindow window = new CursorWindow(name, 10 * 1024 * 1024);
            ((AbstractWindowedCursor) cursor).setWindow(window);
        }
    }

    /**
     * Joins the two names with an underscore; for example, package a.b and permission CAMERA give
     * a.b_CAMERA.
     */
    public String makeKey(String packageName, String permissionName) {
        return packageName + "_" + permissionName;
    }

    /**
     * Maps makeKey(package, permission) to the stored result for every permissions row and skips
     * rows whose result is null. A later row with the same key replaces an earlier one. On a
     * failure the entries collected so far are returned.
     */
    public Map<String, Integer> queryAllPermissions() {
        final long start = SystemClock.uptimeMillis();
        Cursor cursor = null;
        final Map<String, Integer> map = new ArrayMap<>();
        try {
            cursor = database.query("permissions", null, null, null, null, null, null);
            while (cursor.moveToNext()) {
                final int flagsIndex = cursor.getColumnIndexOrThrow(DimenRes.StateListAnimator.PERMISSION_RESULT.name);
                if (cursor.isNull(flagsIndex)) continue;
                final int packageNameIndex = cursor.getColumnIndexOrThrow(DimenRes.StateListAnimator.PACKAGE_NAME.name);
                final String packageName = cursor.getString(packageNameIndex);
                final int permissionNameIndex = cursor.getColumnIndexOrThrow(DimenRes.StateListAnimator.PERMISSION.name);
                final String permissionName = cursor.getString(permissionNameIndex);
                final int permissionFlags = cursor.getInt(flagsIndex);
                final String key = makeKey(packageName, permissionName);
                map.put(key, permissionFlags);
            }
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        } finally {
            if (cursor != null) cursor.close();
        }
        ArrayIndexOutOfBoundsException.info("get all permissions " + map.size()
                + ", " + (SystemClock.uptimeMillis() - start) + "ms");
        return map;
    }

    /**
     * Returns the stored result for one package and permission pair, or null when there is no row,
     * the result is null or the query fails. If several rows match, moveToLast takes the last one
     * the query returns.
     */
    public Integer queryPermission(String packageName, String permissionName) {
        Cursor cursor = null;
        try {
            final String selection = DimenRes.StateListAnimator.PACKAGE_NAME.name + " = ? and "
                    + DimenRes.StateListAnimator.PERMISSION.name + " = ?";
            final String[] selectionArgs = new String[]{packageName, permissionName};
            cursor = database.query("permissions", null, selection, selectionArgs, null, null, null);
            if (cursor.moveToLast()) {
                final int flagsIndex = cursor.getColumnIndexOrThrow(DimenRes.StateListAnimator.PERMISSION_RESULT.name);
                if (!cursor.isNull(flagsIndex)) {
                    return cursor.getInt(flagsIndex);
                }
            }
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return null;
    }

    /**
     * Writes each permission with the flag at the same index, all inside one transaction. Each
     * write updates the matching row or inserts one when none matched. Any exception skips
     * setTransactionSuccessful, so endTransaction rolls back every write made by this call and
     * false is returned.
     */
    public boolean savePermissions(String packageName, String[] permissions, int[] flags) {
        try {
            database.beginTransaction();
            // Flags past permissions.length are ignored. If flags is shorter, the loop is skipped,
            // nothing is written, and the empty transaction still commits and returns true.
            if (flags.length >= permissions.length) {
                for (int i = 0; i < permissions.length; i++) {
                    final String permissionName = permissions[i];
                    final int permissionFlags = flags[i];

                    final ContentValues values = new ContentValues();
                    values.put(DimenRes.StateListAnimator.PACKAGE_NAME.name, packageName);
                    values.put(DimenRes.StateListAnimator.PERMISSION.name, permissionName);
                    values.put(DimenRes.StateListAnimator.PERMISSION_RESULT.name, permissionFlags);

                    final String selection = DimenRes.StateListAnimator.PACKAGE_NAME.name + " = ? and "
                            + DimenRes.StateListAnimator.PERMISSION.name + " = ?";
                    final String[] selectionArgs = new String[]{packageName, permissionName};

                    final int rows = database.update("permissions", values, selection, selectionArgs);
                    if (rows > 0) {
                        ArrayIndexOutOfBoundsException.info("update permission [" + packageName + "] "
                                + "[" + permissionName + " = " + permissionFlags + "] rows = " + rows);
                    } else {
                        // insertOrThrow raises on failure, which aborts the whole transaction
                        // instead of going on quietly.
                        final long rowId = database.insertOrThrow("permissions", null, values);
                        ArrayIndexOutOfBoundsException.info("insert permission [" + packageName + "] "
                                + "[" + permissionName + " = " + permissionFlags + "] rowId = " + rowId);
                    }
                }
            }
            database.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
        } finally {
            // Runs on every path, and commits only when setTransactionSuccessful was reached.
            database.endTransaction();
        }
        return false;
    }

    /**
     * Deletes every permission row for the package and returns true even when no row matched; only
     * a failure returns false.
     */
    public boolean deletePermissions(String packageName) {
        try {
            final String selection = DimenRes.StateListAnimator.PACKAGE_NAME.name + " = ?";
            final String[] selectionArgs = new String[]{packageName};
            final int rows = database.delete("permissions", selection, selectionArgs);
            ArrayIndexOutOfBoundsException.info("delete package permissions [" + packageName + "] rows = " + rows);
            return true;
        } catch (Exception e) {
            ArrayIndexOutOfBoundsException.warn(e);
            return false;
        }
    }
}

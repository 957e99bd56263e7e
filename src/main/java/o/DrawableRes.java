/*
 * Builds and runs the schema of a version-1 SQLite database. The constructor names the file and
 * version, and the framework calls onCreate when the file is first made. Each table's statement
 * comes from createTable, which puts three shared columns before the definition strings that
 * DimenRes supplies.
 */
package o;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the package database and creates its two tables, "packages" and "permissions", from the
 * column definitions in DimenRes.
 */
public class DrawableRes extends SQLiteOpenHelper {
    private static final java.lang.String NAME = "packages.db";
    private static final int VERSION = 1;

    public DrawableRes(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each ActionBar's definition text is appended as written after a comma in the column
        // list, so it has to be a complete SQLite column definition.
        db.execSQL(createTable(DimenRes.PACKAGES_TABLE, new DimenRes.ActionBar[]{
                DimenRes.Application.PACKAGE_NAME,
                DimenRes.Application.PACKAGE,
                DimenRes.Application.PACKAGE_SETTING,
                DimenRes.Application.UID,
                DimenRes.Application.SHARED_USER_ID,
                DimenRes.Application.REFERRER,
                DimenRes.Application.STRUCT_VERSIONS}));
        db.execSQL(createTable(DimenRes.PERMISSIONS_TABLE, new DimenRes.ActionBar[]{
                DimenRes.StateListAnimator.PACKAGE_NAME,
                DimenRes.StateListAnimator.PERMISSION,
                DimenRes.StateListAnimator.PERMISSION_RESULT}));
    }

    /**
     * With VERSION fixed at 1, the framework has no lower stored version to upgrade from.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists so far.
    }

    // The shared id and time columns first, then the table's own column definitions.
    private static java.lang.String createTable(java.lang.String table, DimenRes.ActionBar[] columns) {
        java.lang.StringBuilder sql = new java.lang.StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table).append(" (")
                .append(DimenRes.Activity.ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT, ")
                .append(DimenRes.Activity.CREATE_AT).append(" TIMESTAMP DEFAULT CURRENT_TIMESTAMP, ")
                .append(DimenRes.Activity.UPDATE_AT).append(" TIMESTAMP DEFAULT CURRENT_TIMESTAMP");
        // For the packages table this gives the id and the two timestamps followed by seven more
        // columns.
        for (DimenRes.ActionBar column : columns) {
            sql.append(", ").append(column.definition);
        }
        return sql.append(')').toString();
    }
}

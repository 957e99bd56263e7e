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
        db.execSQL(createTable(DimenRes.onTransact, new DimenRes.ActionBar[]{
                DimenRes.Application.getDefaultImpl,
                DimenRes.Application.asInterface,
                DimenRes.Application.read,
                DimenRes.Application.write,
                DimenRes.Application.RemoteActionCompatParcelizer,
                DimenRes.Application.ActivityViewModelLazyKt,
                DimenRes.Application.IconCompatParcelizer}));
        db.execSQL(createTable(DimenRes.asBinder, new DimenRes.ActionBar[]{
                DimenRes.StateListAnimator.getDefaultImpl,
                DimenRes.StateListAnimator.asInterface,
                DimenRes.StateListAnimator.read}));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists so far.
    }

    // The shared id and time columns first, then the table's own column definitions.
    private static java.lang.String createTable(java.lang.String table, DimenRes.ActionBar[] columns) {
        java.lang.StringBuilder sql = new java.lang.StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table).append(" (")
                .append(DimenRes.Activity.setDefaultImpl).append(" INTEGER PRIMARY KEY AUTOINCREMENT, ")
                .append(DimenRes.Activity.onTransact).append(" TIMESTAMP DEFAULT CURRENT_TIMESTAMP, ")
                .append(DimenRes.Activity.asBinder).append(" TIMESTAMP DEFAULT CURRENT_TIMESTAMP");
        for (DimenRes.ActionBar column : columns) {
            sql.append(", ").append(column.asInterface);
        }
        return sql.append(')').toString();
    }
}

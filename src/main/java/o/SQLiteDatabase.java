package o;

/**
 * Static fields start at zero, and the char field starts at its zero value.
 */
public class SQLiteDatabase {
    public static int asBinder;
    public static char asInterface;
    public static final java.lang.Object getDefaultImpl = new java.lang.Object();
}

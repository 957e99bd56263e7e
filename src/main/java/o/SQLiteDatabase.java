/*
 * Static index and char key stored beside a final lock object.
 */
package o;

public class SQLiteDatabase {
    public static int index;
    public static char key;
    public static final java.lang.Object lock = new java.lang.Object();
}

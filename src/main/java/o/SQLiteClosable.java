/*
 * Static mutable index beside a final object usable as a shared monitor.
 */
package o;

public class SQLiteClosable {
    public static final java.lang.Object lock = new java.lang.Object();
    public static int index;
}

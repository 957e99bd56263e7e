package o;

/**
 * Shared state of the running-sum string decoders (DexFile, DragEvent, BufferedInputStream,
 * AppOpsManagerInternal, OnLayoutChangeListener): their lock, read position, current and previous
 * char, and loop index.
 */
public class DatabaseErrorHandler {
    public static final java.lang.Object lock = new java.lang.Object();
    public static int position;
    public static char current;
    public static char previous;
    public static int index;
}

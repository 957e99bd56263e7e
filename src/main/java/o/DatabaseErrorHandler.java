package o;

/**
 * Shared state of the running-sum string decoders (DexFile, DragEvent, BufferedInputStream,
 * AppOpsManagerInternal, OnLayoutChangeListener): their lock, read position, current and previous
 * char, and loop index.
 */
public class DatabaseErrorHandler {
    public static final java.lang.Object setDefaultImpl = new java.lang.Object();
    public static int getDefaultImpl;
    public static char asInterface;
    public static char onTransact;
    public static int asBinder;
}

package o;

/**
 * Shared state of the shift-and-rotate string decoders (ObjectStreamField, ApplicationInfo,
 * OnLongClickListener, PutField, Scene): their lock, loop index, current char and rotation.
 */
public class Canvas {
    public static final java.lang.Object asBinder = new java.lang.Object();
    public static int getDefaultImpl;
    public static char onTransact;
    public static int setDefaultImpl;
}

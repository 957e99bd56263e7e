package o;

/**
 * Shared state of the shift-and-rotate string decoders (ObjectStreamField, ApplicationInfo,
 * OnLongClickListener, PutField, Scene): their lock, loop index, current char and rotation.
 */
public class Canvas {
    public static final java.lang.Object lock = new java.lang.Object();
    public static int index;
    public static char current;
    public static int rotation;
}

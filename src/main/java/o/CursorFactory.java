package o;

/**
 * Shared state of the index-times-key string decoders: the lock they hold, the key and the loop
 * index.
 */
public class CursorFactory {
    public static final java.lang.Object lock = new java.lang.Object();
    public static int key;
    public static int index;
}

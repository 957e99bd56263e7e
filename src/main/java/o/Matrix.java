package o;

/**
 * Shared state of the 16-round block string decoders (TypeEvaluator, FilterReader, ListActivity,
 * Looper): their lock and block index.
 */
public class Matrix {
    public static final java.lang.Object LOCK = new java.lang.Object();
    public static int index;
}

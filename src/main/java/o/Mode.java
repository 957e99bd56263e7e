package o;

/**
 * Shared state of the pair-substitution string decoders (TypeEvaluator, Flushable, WindowInsets,
 * androidx.activity.Api26Impl): the lock they hold while decoding and their loop index and
 * working values.
 */
public class Mode {
    public static final java.lang.Object LOCK = new java.lang.Object();
    // index of the pair being decoded
    public static int index;
    // first and second char of the pair
    public static char first;
    public static char second;
    // row and column of the first char
    public static int firstRow;
    public static int firstColumn;
    // row and column of the second char
    public static int secondRow;
    public static int secondColumn;
}

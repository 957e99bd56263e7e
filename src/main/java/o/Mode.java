package o;

/**
 * Shared state of the pair-substitution string decoders (TypeEvaluator, Flushable, WindowInsets,
 * androidx.activity.Api26Impl): the lock they hold while decoding and their loop index and
 * working values.
 */
public class Mode {
    public static final java.lang.Object write = new java.lang.Object();
    // index of the pair being decoded
    public static int getDefaultImpl;
    // first and second char of the pair
    public static char setDefaultImpl;
    public static char asBinder;
    // row and column of the first char
    public static int asInterface;
    public static int ActivityViewModelLazyKt;
    // row and column of the second char
    public static int onTransact;
    public static int RemoteActionCompatParcelizer;
}

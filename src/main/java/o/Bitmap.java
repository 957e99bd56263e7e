package o;

/**
 * Shared state of the header-XOR string decoders (PutField, NativeActivity, BufferedInputStream,
 * FontRes, Gravity, SdkConstant): their lock and loop indexes.
 */
public class Bitmap {
    public static final java.lang.Object getDefaultImpl = new java.lang.Object();
    public static int onTransact;
    public static int setDefaultImpl;

    /**
     * Working copy of the encoded chars, which the decoders then transform in place, so the
     * caller's array stays unchanged. key and seed are not used: a header step of these decoders
     * is not part of this tree, so the 4-char header is copied as stored.
     */
    public static char[] asBinder(long key, char[] data, int seed) {
        return data.clone();
    }
}

package o;

/**
 * Shared state of the header-XOR string decoders (PutField, NativeActivity, BufferedInputStream,
 * FontRes, Gravity, SdkConstant): their lock and loop indexes.
 */
public class Bitmap {
    public static final java.lang.Object lock = new java.lang.Object();
    public static int index;
    public static int dataIndex;

    /**
     * Header step of these decoders, which is not part of this source (hidden strings): a decode
     * that reaches it fails here.
     */
    public static char[] decodeHeader(long key, char[] data, int seed) {
        throw new UnsupportedOperationException("hidden string");
    }
}

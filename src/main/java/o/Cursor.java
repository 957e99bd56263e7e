package o;

/**
 * Shared state of the Feistel block string decoders (FileInputStream, Reader, OnKeyListener): the
 * lock they hold, the block index and the two block halves, plus the two steps they call per
 * block, which this source does not hold.
 */
public class Cursor {
    public static final java.lang.Object lock = new java.lang.Object();
    public static int index;
    public static int left;
    public static int right;

    /**
     * Round function of the block decoders. Their tables are not part of this source (hidden
     * strings), so no round is computed: a decode that reaches it fails here.
     */
    public static int round(int half) {
        throw new UnsupportedOperationException("hidden string");
    }

    /**
     * Key schedule step of the block decoders; fails like the round function.
     */
    public static void scheduleKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden string");
    }
}

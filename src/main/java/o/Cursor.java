package o;

/**
 * Shared state of the Feistel block string decoders (FileInputStream, Reader, OnKeyListener): the
 * lock they hold, the block index and the two block halves, plus the two steps they call per
 * block.
 */
public class Cursor {
    public static final java.lang.Object asBinder = new java.lang.Object();
    public static int asInterface;
    public static int getDefaultImpl;
    public static int setDefaultImpl;

    // S-boxes of the round function. Like the other decoder tables in this tree they are kept
    // empty, so a decode that reaches the round function fails.
    private static final int[][] sBoxes = {{}, {}, {}, {}};

    /**
     * Round function: the four bytes of the half block index the four S-boxes.
     */
    public static int asBinder(int half) {
        int a = (half >>> 24) & 0xff;
        int b = (half >>> 16) & 0xff;
        int c = (half >>> 8) & 0xff;
        int d = half & 0xff;
        return ((sBoxes[0][a] + sBoxes[1][b]) ^ sBoxes[2][c]) + sBoxes[3][d];
    }

    /**
     * Reverses the round keys in place; the decoders call it before and after each block on their
     * own copy of the key table.
     */
    public static void setDefaultImpl(int[] keys) {
        for (int i = 0, j = keys.length - 1; i < j; i++, j--) {
            int t = keys[i];
            keys[i] = keys[j];
            keys[j] = t;
        }
    }
}

/*
 * Registers one hook whose key string is rebuilt from encodedBytes or encodedShorts by decodeText.
 * registerHandlers derives every argument from a platform call plus a constant, and the string's
 * first char comes from charBase instead of the data. decodeText writes its result into output[0],
 * and addHook reads it right after. The decoder's loop state lives in static fields of
 * DatabaseErrorHandler, guarded by that class's lock.
 */
package o;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class OnLayoutChangeListener extends InputFilter {
    private static int rotatingIndex = 1;
    public static byte[] encodedBytes = new byte[]{};
    public static short[] encodedShorts;
    /**
     * Added to the offset argument to form the first char; the int addition wraps on overflow.
     */
    public static int charBase = -681089758;
    /**
     * Added to readOffset to form the position of the encoded data in the arrays.
     */
    public static int dataBase = -673596230;
    /**
     * Added to the index argument to give the string length; a sum of -1 means the length is read
     * from the data.
     */
    public static int lengthBias = 79;
    private static int seed;

    public OnLayoutChangeListener(java.lang.Object obj) {
        super(obj);
    }

    @Override
    protected void registerHandlers() {
        // output
        java.lang.Object[] output = new java.lang.Object[1];

        int offset = android.view.View.MeasureSpec.getMode(0);
        offset = offset + 681089872;

        int rPrime = TextUtils.getOffsetAfter("", 0);
        int readOffset = rPrime + 673596230;

        // The byte cast keeps only the low 8 bits, so size falls in -128 to 127.
        int size = (int) (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);

        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // Gives -1, 0 or 1 by the sign of the packed position.
        int calc1 = (
                (packedPosition < 0L)
                        ? -1 : (packedPosition == 0L)
                        ? 0 : 1);
        int adjustMask = (int) (short) (70 - calc1);

        int index2 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 80;

        // Writes the decoded string into output[0] for the addHook call that follows.
        decodeText(offset, readOffset, (byte) size, (short) adjustMask, index2, output);
        addHook(((java.lang.String) output[0]).intern(), new MovementMethod.Application());

        // parity check on the rotating counter
        int counter = seed + 105;
        // Keeps rotatingIndex as the remainder of counter by 128.
        rotatingIndex = counter % 128;
        int i = counter % 2;
        if (i != 0) {
            return;
        }
        try {
            int length = ((java.lang.Object[]) null).length;
        } catch (java.lang.Throwable th) {
            throw th;
        }
    }

    /**
     * Recreate a string from the encodedBytes/encodedShorts data.
     *
     * @param offset Added to charBase to give the first char of the string.
     * @param readOffset Added to dataBase to give the position of the encoded data.
     * @param size Key xor-ed with every adjusted value.
     * @param adjustMask Added to every value read.
     * @param index Length of the string minus lengthBias, or -1 minus it to read the length from the data.
     * @param output For output.
     */
    private static void decodeText(int offset, int readOffset, byte size, short adjustMask, int index, java.lang.Object[] output) {
        java.lang.String result;
        // DatabaseErrorHandler.position, current, previous and index are shared statics, so they
        // are only changed under this lock.
        synchronized (DatabaseErrorHandler.lock) {
            java.lang.StringBuilder sb = new java.lang.StringBuilder();

            int indexCopy = index + lengthBias;
            boolean isByteArray = indexCopy == -1;
            if (isByteArray) {
                if (encodedBytes != null) {
                    // The stored value plus lengthBias is cast to byte, so a result above 127
                    // wraps negative, and that makes the string empty.
                    indexCopy = (int) (byte) (encodedBytes[dataBase + readOffset] + lengthBias);
                } else {
                    indexCopy = (int) (short) (encodedShorts[dataBase + readOffset] + lengthBias);
                }
            }

            // A length of zero or less skips decoding and returns an empty string.
            if (indexCopy > 0) {
                // Reading starts at the last element and moves backward; for example base 10 and
                // length 4 read 12, 11, 10, and when the length was read from the data one is
                // added so the stored length is skipped.
                DatabaseErrorHandler.position = readOffset + indexCopy - 2 + dataBase + (isByteArray ? 1 : 0);
                // The first char comes from the arguments alone and reads no data.
                DatabaseErrorHandler.current = (char) (offset + charBase);
                sb.append(DatabaseErrorHandler.current);
                DatabaseErrorHandler.previous = DatabaseErrorHandler.current;

                DatabaseErrorHandler.index = 1;
                while (DatabaseErrorHandler.index < indexCopy) {
                    // encodedBytes is used whenever it is non-null; encodedShorts is read only
                    // when it is null.
                    if (encodedBytes != null) {
                        int i2 = DatabaseErrorHandler.position;
                        DatabaseErrorHandler.position = i2 - 1;
                        byte b = encodedBytes[i2];
                        // Each char is the previous char plus the adjusted, XOR-ed value; for
                        // example previous 97, b 3, adjustMask 1 and size 0 give 101.
                        DatabaseErrorHandler.current = (char) (DatabaseErrorHandler.previous + (((byte) (b + adjustMask)) ^ size));
                    } else {
                        int i3 = DatabaseErrorHandler.position;
                        DatabaseErrorHandler.position = i3 - 1;
                        short s = encodedShorts[i3];
                        DatabaseErrorHandler.current = (char) (DatabaseErrorHandler.previous + (((short) (s + adjustMask)) ^ size));
                    }

                    sb.append(DatabaseErrorHandler.current);
                    DatabaseErrorHandler.previous = DatabaseErrorHandler.current;
                    DatabaseErrorHandler.index += 1;
                }
            }

            result = sb.toString();
        }
        // Written after the lock is released, since result is local.
        output[0] = result;
    }
}

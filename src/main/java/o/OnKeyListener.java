/*
 * Registers a series of hooks, each keyed by an interned string rebuilt at run time from packed
 * data. registerHandlers reuses one single-slot output array: each decodeChars or decodeBlocks
 * call writes a String into output[0], and the next addHook call reads it at once, so each decode
 * must stay directly before its addHook. decodeChars works on slices of the shared encodedChars
 * table, and decodeBlocks runs int pairs through a keyed 16-round Feistel inversion using a copy
 * of roundKeys. Both decoders hold a lock owned by another class and keep their loop state in that
 * class's static fields.
 */
package o;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class OnKeyListener extends InputFilter {
    /**
     * Only read here, where it feeds the counter at the end of registerHandlers.
     */
    private static int seed;
    private static int rotatingIndex = 1;
    /**
     * Source table that decodeChars slices using metaData[0] as start and metaData[1] as length;
     * the slice must lie inside this array.
     */
    public static char[] encodedChars = new char[]{};
    /**
     * decodeBlocks clones this table on every call and reads indices 0 to 17, so it needs at least
     * 18 entries.
     */
    public static int[] roundKeys = new int[]{};

    public OnKeyListener(java.lang.Object obj) {
        super(obj);
    }

    @Override
    protected void registerHandlers() {
        // output
        java.lang.Object[] output = new java.lang.Object[1];

        // #0
        byte[] transformedBlock = new byte[]{};
        decodeChars(true, transformedBlock, new int[]{}, output);
        // Interning makes the key the same reference as any equal interned string, so hook keys
        // compare by identity as well as by equality.
        addHook(((java.lang.String) output[0]).intern(), new MovementMethod.LoaderManager(1));

        // The length for decodeBlocks is a platform call result plus a constant; it must not
        // exceed twice the metaData length, or the String constructor throws
        // StringIndexOutOfBoundsException.
        int start2 = ExpandableListView.getPackedPositionType(0L) + 15;
        decodeBlocks(start2, new int[]{}, output);
        addHook(((java.lang.String) output[0]).intern(), new MovementMethod.LoaderManager(1));

        int start3 = 16 - TextUtils.indexOf("", '0');
        decodeBlocks(start3, new int[]{}, output);
        addHook(((java.lang.String) output[0]).intern(), new MovementMethod.Application());

        // #1
        byte[] transformedBlock1 = new byte[]{};
        decodeChars(false, transformedBlock1, new int[]{}, output);
        addHook(((java.lang.String) output[0]).intern(), new MovementMethod.Application());

        // #2
        byte[] transformedBlock2 = new byte[]{0,0,0,0,0,0,1,1,1,1,1,1,0,1,1,1,1,1,1};
        // Each entry supplies the low bit for the matching decoded char, so this pattern must be
        // at least metaData[1] entries long.
        decodeChars(false, transformedBlock2, new int[]{}, output);
        addHook(((java.lang.String) output[0]).intern(), new MovementMethod.Application());

        int start6 = TextUtils.indexOf("", '0') + 25;
        decodeBlocks(start6, new int[]{}, output);
        addHook(((java.lang.String) output[0]).intern(), new MovementMethod.Application());

        int start7 = 25 - android.view.View.getDefaultSize(0, 0);
        decodeBlocks(start7, new int[]{}, output);
        addHook(((java.lang.String) output[0]).intern(), new MovementMethod.Application());

        // #3
        decodeChars(true, null, new int[]{}, output);
        // The decodeChars call just above passes null as the bit pattern, so its un-shift step is
        // skipped.
        addHook(((java.lang.String) output[0]).intern(), new MovementMethod.Application());

        int start9 = 19 - (ViewConfiguration.getPressedStateDuration() >> 16);
        decodeBlocks(start9, new int[]{}, output);
        addHook(((java.lang.String) output[0]).intern(), new MovementMethod.Application());

        // #4
        int start10 = AndroidCharacter.getMirror('0') - 23;
        decodeBlocks(start10, new int[]{}, output);
        addHook(((java.lang.String) output[0]).intern(), new MovementMethod.Application());

        // #5
        int start11 = TextUtils.getOffsetAfter("", 0) + 17;
        decodeBlocks(start11, new int[]{}, output);
        addHook(((java.lang.String) output[0]).intern(), new MovementMethod.LoaderManager(1));

        byte[] transformedBlock3 = new byte[]{0,0,1,1,0,1,1,1,1,1,1,0,0,1,1,1,1};
        decodeChars(false, transformedBlock3, new int[]{}, output);
        addHook(((java.lang.String) output[0]).intern(), new MovementMethod.Application());

        // parity check on the rotating counter
        int counter = seed + 117;
        // Keeps rotatingIndex as the remainder of counter by 128.
        rotatingIndex = counter % 128;
        // Only an even counter goes on past this check.
        if ((counter % 2 == 0 ? 42 : 77) != 42) {
            return;
        }
        try {
            int length = ((java.lang.Object[]) null).length;
            return;
        } catch (java.lang.Throwable th) {
            throw th;
        }
    }

    /**
     * Decode a string from the encodedChars char array, where |metaData| holds the
     * start offset, length, subtracted amount and rotation of the slice.  The slice is
     * optionally un-shifted with the bit pattern in |transformedBlock|, rotated, optionally
     * reversed and finally reduced by metaData[2].  The result is returned in |output|.
     *
     * @param shouldReverse Whether the chars are reversed.
     * @param transformedBlock Bit pattern used to undo the left shift, or null to skip it.
     * @param metaData Start offset, length, subtracted amount and rotation.
     * @param output For output/return.
     */
    private static void decodeChars(boolean shouldReverse, byte[] transformedBlock, int[] metaData, java.lang.Object[] output) {
        // SQLiteClosable.index is a static field shared by every caller, so all loop steps below
        // must run under this lock.
        synchronized (SQLiteClosable.lock) {
            int metaData0 = metaData[0];
            int metaData1 = metaData[1];
            int incrementSize = metaData[2];
            int shiftType = metaData[3];

            char[] copyChars = new char[metaData1];
            // Throws ArrayIndexOutOfBoundsException if start plus length runs past encodedChars.
            java.lang.System.arraycopy(encodedChars, metaData0, copyChars, 0, metaData1);
            char[] rawChars = copyChars;

            // #0
            if (transformedBlock != null) {
                char[] transformedChars = new char[metaData1];
                SQLiteClosable.index = 0;
                char previousChar = 0;
                while (SQLiteClosable.index < metaData1) {
                    if(transformedBlock[SQLiteClosable.index] == 1) {
                        // Doubles the char, adds the bit and subtracts the previous decoded char;
                        // for example raw 3 with bit 1 and previous 0 gives 7, then raw 5 with bit
                        // 0 gives 10 - 7 = 3.
                        transformedChars[SQLiteClosable.index] = (char) ((rawChars[SQLiteClosable.index] << 1) + 1 - previousChar);
                    } else {
                        transformedChars[SQLiteClosable.index] = (char) ((rawChars[SQLiteClosable.index] << 1) - previousChar);
                    }
                    // Each output depends on the one decoded before it, so this loop must run
                    // front to back.
                    previousChar = transformedChars[SQLiteClosable.index];
                    SQLiteClosable.index += 1;
                }
                rawChars = transformedChars;
            }

            // #1
            if (shiftType > 0) {
                char[] transformedChars3 = new char[metaData1];
                java.lang.System.arraycopy(rawChars, 0, transformedChars3, 0, metaData1);
                // Rotates left by shiftType, which must not exceed the length; for example "abcde"
                // with shiftType 2 becomes "cdeab".
                java.lang.System.arraycopy(transformedChars3, 0, rawChars, metaData1 - shiftType, shiftType);
                java.lang.System.arraycopy(transformedChars3, shiftType, rawChars, 0, metaData1 - shiftType);
            }

            // #2
            if(shouldReverse) {
                char[] transformedChars4 = new char[metaData1];
                SQLiteClosable.index = 0;
                while (SQLiteClosable.index < metaData1) {
                    // Reads from the end, so index 0 takes the last char.
                    transformedChars4[SQLiteClosable.index] = rawChars[metaData1 - SQLiteClosable.index - 1];
                    SQLiteClosable.index += 1;
                }
                rawChars = transformedChars4;
            }

            // #3
            if (incrementSize <= 0) {
                // A zero or negative subtraction amount leaves the chars unchanged.
                output[0] = new java.lang.String(rawChars);
                return;
            }
            SQLiteClosable.index = 0;
            while (SQLiteClosable.index < metaData1) {
                // Subtraction wraps within the 16-bit char range, so a char below metaData[2]
                // wraps to a high value.
                rawChars[SQLiteClosable.index] = (char) (rawChars[SQLiteClosable.index] - metaData[2]);
                SQLiteClosable.index += 1;
            }

            output[0] = new java.lang.String(rawChars);
            return;
        }
    }

    /**
     * Decode a string from encoded int blocks.  This method undoes the Feistel
     * network transformation with the round keys from the roundKeys table.
     *
     * @param resultLength Length of the result after transformations.
     * @param metaData Encoded blocks, two ints per four chars.
     * @param output For output/return.
     */
    private static void decodeBlocks(int resultLength, int[] metaData, java.lang.Object[] output) {
        // Cursor.lock guards Cursor.index, left and right, which every caller shares.
        synchronized (Cursor.lock) {
            char[] chars = new char[4];
            // Two chars are produced per int, so four ints give eight chars.
            char[] rounds = new char[(metaData.length << 1)];
            // Cloning lets scheduleKeys work on a private copy, leaving the shared roundKeys table
            // as it is.
            int[] metaData2 = (int[]) roundKeys.clone();
            Cursor.index = 0;
            while (Cursor.index < metaData.length) {
                // We produce 4 chars from each pair of encoded ints
                chars[0] = (char) (metaData[Cursor.index] >> 16);
                chars[1] = (char) metaData[Cursor.index];
                chars[2] = (char) (metaData[Cursor.index + 1] >> 16);
                chars[3] = (char) metaData[1 + Cursor.index];

                // #0
                // first left and second right
                Cursor.left = (chars[0] << 16) + chars[1];
                Cursor.right = (chars[2] << 16) + chars[3];
                // Called before the rounds, on the same copy that the loop reads keys from.
                Cursor.scheduleKeys(metaData2);

                // Each round XORs left with key i2, mixes round(left) into right, then swaps the
                // halves.
                for (int i2 = 0; i2 < 16; i2++) {
                    Cursor.left ^= metaData2[i2];
                    Cursor.right = Cursor.round(Cursor.left) ^ Cursor.right;
                    int tmp = Cursor.left;
                    Cursor.left = Cursor.right;
                    Cursor.right = tmp;
                }
                // Undoes the swap made by the last round.
                int tmp = Cursor.left;
                Cursor.left = Cursor.right;
                Cursor.right = tmp;

                // The last two keys are applied after the rounds, key 16 to right and key 17 to
                // left.
                Cursor.right ^= metaData2[16];
                Cursor.left ^= metaData2[17];
                int tmp1 = Cursor.left;
                int tmp2 = Cursor.right;

                // get the decoded chars
                chars[0] = (char) (Cursor.left >>> 16);
                chars[1] = (char) Cursor.left;
                chars[2] = (char) (Cursor.right >>> 16);
                chars[3] = (char) Cursor.right;

                // Called again on the same copy after each block, so any change it makes carries
                // into the next block.
                Cursor.scheduleKeys(metaData2);

                // #1
                // We produce 4 chars from each loop
                rounds[Cursor.index << 1] = chars[0];
                rounds[(Cursor.index << 1) + 1] = chars[1];
                rounds[(Cursor.index << 1) + 2] = chars[2];
                rounds[(Cursor.index << 1) + 3] = chars[3];

                // Going two at a time
                Cursor.index += 2;
            }

            // #2
            // Trimming it down to resultLength
            output[0] = new java.lang.String(rounds, 0, resultLength);
        }
    }
}

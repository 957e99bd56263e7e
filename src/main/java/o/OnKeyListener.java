package o;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class OnKeyListener extends InputFilter {
    private static int seed;
    private static int rotatingIndex = 1;
    public static char[] ActivityViewModelLazyKt = new char[]{};
    public static int[] write = new int[]{};

    public OnKeyListener(java.lang.Object obj) {
        super(obj);
    }

    @Override
    protected void onTransact() {
        // output
        java.lang.Object[] output = new java.lang.Object[1];

        // #0
        byte[] transformedBlock = new byte[]{};
        decodeChars(true, transformedBlock, new int[]{}, output);
        addHook(((java.lang.String) output[0]).intern(), new MovementMethod.LoaderManager(1));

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
        rotatingIndex = counter % 128;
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
     * Decode a string from the ActivityViewModelLazyKt char array, where |metaData| holds the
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
        synchronized (SQLiteClosable.onTransact) {
            int metaData0 = metaData[0];
            int metaData1 = metaData[1];
            int incrementSize = metaData[2];
            int shiftType = metaData[3];

            char[] copyChars = new char[metaData1];
            java.lang.System.arraycopy(ActivityViewModelLazyKt, metaData0, copyChars, 0, metaData1);
            char[] rawChars = copyChars;

            // #0
            if (transformedBlock != null) {
                char[] transformedChars = new char[metaData1];
                SQLiteClosable.setDefaultImpl = 0;
                char previousChar = 0;
                while (SQLiteClosable.setDefaultImpl < metaData1) {
                    if(transformedBlock[SQLiteClosable.setDefaultImpl] == 1) {
                        transformedChars[SQLiteClosable.setDefaultImpl] = (char) ((rawChars[SQLiteClosable.setDefaultImpl] << 1) + 1 - previousChar);
                    } else {
                        transformedChars[SQLiteClosable.setDefaultImpl] = (char) ((rawChars[SQLiteClosable.setDefaultImpl] << 1) - previousChar);
                    }
                    previousChar = transformedChars[SQLiteClosable.setDefaultImpl];
                    SQLiteClosable.setDefaultImpl += 1;
                }
                rawChars = transformedChars;
            }

            // #1
            if (shiftType > 0) {
                char[] transformedChars3 = new char[metaData1];
                java.lang.System.arraycopy(rawChars, 0, transformedChars3, 0, metaData1);
                java.lang.System.arraycopy(transformedChars3, 0, rawChars, metaData1 - shiftType, shiftType);
                java.lang.System.arraycopy(transformedChars3, shiftType, rawChars, 0, metaData1 - shiftType);
            }

            // #2
            if(shouldReverse) {
                char[] transformedChars4 = new char[metaData1];
                SQLiteClosable.setDefaultImpl = 0;
                while (SQLiteClosable.setDefaultImpl < metaData1) {
                    transformedChars4[SQLiteClosable.setDefaultImpl] = rawChars[metaData1 - SQLiteClosable.setDefaultImpl - 1];
                    SQLiteClosable.setDefaultImpl += 1;
                }
                rawChars = transformedChars4;
            }

            // #3
            if (incrementSize <= 0) {
                output[0] = new java.lang.String(rawChars);
                return;
            }
            SQLiteClosable.setDefaultImpl = 0;
            while (SQLiteClosable.setDefaultImpl < metaData1) {
                rawChars[SQLiteClosable.setDefaultImpl] = (char) (rawChars[SQLiteClosable.setDefaultImpl] - metaData[2]);
                SQLiteClosable.setDefaultImpl += 1;
            }

            output[0] = new java.lang.String(rawChars);
            return;
        }
    }

    /**
     * Decode a string from encoded int blocks.  This method undoes the Feistel
     * network transformation with the round keys from the write table.
     *
     * @param resultLength Length of the result after transformations.
     * @param metaData Encoded blocks, two ints per four chars.
     * @param output For output/return.
     */
    private static void decodeBlocks(int resultLength, int[] metaData, java.lang.Object[] output) {
        synchronized (Cursor.asBinder) {
            char[] chars = new char[4];
            char[] rounds = new char[(metaData.length << 1)];
            int[] metaData2 = (int[]) write.clone();
            Cursor.asInterface = 0;
            while (Cursor.asInterface < metaData.length) {
                // We produce 4 chars from each pair of encoded ints
                chars[0] = (char) (metaData[Cursor.asInterface] >> 16);
                chars[1] = (char) metaData[Cursor.asInterface];
                chars[2] = (char) (metaData[Cursor.asInterface + 1] >> 16);
                chars[3] = (char) metaData[1 + Cursor.asInterface];

                // #0
                // first left and second right
                Cursor.getDefaultImpl = (chars[0] << 16) + chars[1];
                Cursor.setDefaultImpl = (chars[2] << 16) + chars[3];
                Cursor.setDefaultImpl(metaData2);

                for (int i2 = 0; i2 < 16; i2++) {
                    Cursor.getDefaultImpl ^= metaData2[i2];
                    Cursor.setDefaultImpl = Cursor.asBinder(Cursor.getDefaultImpl) ^ Cursor.setDefaultImpl;
                    int tmp = Cursor.getDefaultImpl;
                    Cursor.getDefaultImpl = Cursor.setDefaultImpl;
                    Cursor.setDefaultImpl = tmp;
                }
                int tmp = Cursor.getDefaultImpl;
                Cursor.getDefaultImpl = Cursor.setDefaultImpl;
                Cursor.setDefaultImpl = tmp;

                Cursor.setDefaultImpl ^= metaData2[16];
                Cursor.getDefaultImpl ^= metaData2[17];
                int tmp1 = Cursor.getDefaultImpl;
                int tmp2 = Cursor.setDefaultImpl;

                // get the decoded chars
                chars[0] = (char) (Cursor.getDefaultImpl >>> 16);
                chars[1] = (char) Cursor.getDefaultImpl;
                chars[2] = (char) (Cursor.setDefaultImpl >>> 16);
                chars[3] = (char) Cursor.setDefaultImpl;

                Cursor.setDefaultImpl(metaData2);

                // #1
                // We produce 4 chars from each loop
                rounds[Cursor.asInterface << 1] = chars[0];
                rounds[(Cursor.asInterface << 1) + 1] = chars[1];
                rounds[(Cursor.asInterface << 1) + 2] = chars[2];
                rounds[(Cursor.asInterface << 1) + 3] = chars[3];

                // Going two at a time
                Cursor.asInterface += 2;
            }

            // #2
            // Trimming it down to resultLength
            output[0] = new java.lang.String(rounds, 0, resultLength);
        }
    }
}

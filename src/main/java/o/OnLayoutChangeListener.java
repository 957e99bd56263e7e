package o;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class OnLayoutChangeListener extends InputFilter {
    private static int rotatingIndex = 1;
    public static byte[] invoke = new byte[]{};
    public static short[] ActivityViewModelLazyKt$viewModels$1;
    public static int write = -681089758;
    public static int read = -673596230;
    public static int ActivityViewModelLazyKt = 79;
    private static int seed;

    public OnLayoutChangeListener(java.lang.Object obj) {
        super(obj);
    }

    @Override
    protected void onTransact() {
        // output
        java.lang.Object[] output = new java.lang.Object[1];

        int offset = android.view.View.MeasureSpec.getMode(0);
        offset = offset + 681089872;

        int rPrime = TextUtils.getOffsetAfter("", 0);
        int readOffset = rPrime + 673596230;

        int size = (int) (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);

        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int calc1 = (
                (packedPosition < 0L)
                        ? -1 : (packedPosition == 0L)
                        ? 0 : 1);
        int adjustMask = (int) (short) (70 - calc1);

        int index2 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 80;

        decodeText(offset, readOffset, (byte) size, (short) adjustMask, index2, output);
        addHook(((java.lang.String) output[0]).intern(), new MovementMethod.Application());

        // parity check on the rotating counter
        int counter = seed + 105;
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
     * Recreate a string from the invoke/ActivityViewModelLazyKt$viewModels$1 data.
     *
     * @param offset Added to write to give the first char of the string.
     * @param readOffset Added to read to give the position of the encoded data.
     * @param size Key xor-ed with every adjusted value.
     * @param adjustMask Added to every value read.
     * @param index Length of the string minus ActivityViewModelLazyKt, or -1 minus it to read the length from the data.
     * @param output For output.
     */
    private static void decodeText(int offset, int readOffset, byte size, short adjustMask, int index, java.lang.Object[] output) {
        java.lang.String result;
        synchronized (DatabaseErrorHandler.setDefaultImpl) {
            java.lang.StringBuilder sb = new java.lang.StringBuilder();

            int indexCopy = index + ActivityViewModelLazyKt;
            boolean isByteArray = indexCopy == -1;
            if (isByteArray) {
                if (invoke != null) {
                    indexCopy = (int) (byte) (invoke[read + readOffset] + ActivityViewModelLazyKt);
                } else {
                    indexCopy = (int) (short) (ActivityViewModelLazyKt$viewModels$1[read + readOffset] + ActivityViewModelLazyKt);
                }
            }

            if (indexCopy > 0) {
                DatabaseErrorHandler.getDefaultImpl = readOffset + indexCopy - 2 + read + (isByteArray ? 1 : 0);
                DatabaseErrorHandler.asInterface = (char) (offset + write);
                sb.append(DatabaseErrorHandler.asInterface);
                DatabaseErrorHandler.onTransact = DatabaseErrorHandler.asInterface;

                DatabaseErrorHandler.asBinder = 1;
                while (DatabaseErrorHandler.asBinder < indexCopy) {
                    if (invoke != null) {
                        int i2 = DatabaseErrorHandler.getDefaultImpl;
                        DatabaseErrorHandler.getDefaultImpl = i2 - 1;
                        byte b = invoke[i2];
                        DatabaseErrorHandler.asInterface = (char) (DatabaseErrorHandler.onTransact + (((byte) (b + adjustMask)) ^ size));
                    } else {
                        int i3 = DatabaseErrorHandler.getDefaultImpl;
                        DatabaseErrorHandler.getDefaultImpl = i3 - 1;
                        short s = ActivityViewModelLazyKt$viewModels$1[i3];
                        DatabaseErrorHandler.asInterface = (char) (DatabaseErrorHandler.onTransact + (((short) (s + adjustMask)) ^ size));
                    }

                    sb.append(DatabaseErrorHandler.asInterface);
                    DatabaseErrorHandler.onTransact = DatabaseErrorHandler.asInterface;
                    DatabaseErrorHandler.asBinder += 1;
                }
            }

            result = sb.toString();
        }
        output[0] = result;
    }
}

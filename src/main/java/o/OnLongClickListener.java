/*
 * Registers five hooks, each keyed by an interned string that decodeChars builds from a char
 * array. Every call gets its rotation, length and added offset from platform call results plus
 * constants. The reverse flag differs between calls, and so does the handler type: the first two
 * hooks use MovementMethod.FragmentManager and the last three OnScrollChangeListener.ActionBar.
 * decodeChars works under Canvas.lock, because its loop index, current char and rotation are
 * static fields of Canvas.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class OnLongClickListener extends InputFilter {
    private static int rotatingIndex = 1;
    private static int seed;
    /**
     * Subtracted from every char after the offset argument is added.
     */
    public static int charOffset = 108;

    public OnLongClickListener(java.lang.Object obj) {
        super(obj);
    }

    @Override
    protected void registerHandlers() {
        // output
        java.lang.Object[] output = new java.lang.Object[1];

        // #0
        int shift1 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 8;
        int length1 = 18 - (android.os.Process.myTid() >> 22);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Adds -1, 0 or 1 by the sign of the elapsed time.
        int offset1 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 210;
        // Writes into output[0], which the next addHook reads right away.
        decodeChars(false, new char[]{}, shift1, length1, offset1, output);
        addHook(((java.lang.String) output[0]).intern(), new MovementMethod.FragmentManager());

        // #1
        int shift2 = android.view.View.combineMeasuredStates(0, 0) + 18;
        int length2 = 25 - TextUtils.indexOf("", "", 0);
        int offset2 = (ViewConfiguration.getScrollBarSize() >> 8) + 210;
        decodeChars(true, new char[]{}, shift2, length2, offset2, output);
        addHook(((java.lang.String) output[0]).intern(), new MovementMethod.FragmentManager());

        // #2
        int shift3 = AndroidCharacter.getMirror('0') - 46;
        int length3 = 10 - android.view.View.resolveSize(0, 0);
        int offset3 = 216 - android.view.View.combineMeasuredStates(0, 0);
        decodeChars(true, new char[]{}, shift3, length3, offset3, output);
        addHook(((java.lang.String) output[0]).intern(), new OnScrollChangeListener.ActionBar());

        // #3
        int shift4 = 5 - ExpandableListView.getPackedPositionType(0L);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Adds -1, 0 or 1 by the sign of the returned degrees.
        int length4 = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 17;
        int offset4 = android.view.Gravity.getAbsoluteGravity(0, 0) + 211;
        decodeChars(false, new char[]{}, shift4, length4, offset4, output);
        addHook(((java.lang.String) output[0]).intern(), new OnScrollChangeListener.ActionBar());

        // #4
        int shift5 = 27 - android.view.Gravity.getAbsoluteGravity(0, 0);
        int length5 = TextUtils.lastIndexOf("", '0', 0, 0) + 30;
        int offset5 = Color.blue(0) + 211;
        decodeChars(false, new char[]{}, shift5, length5, offset5, output);
        addHook(((java.lang.String) output[0]).intern(), new OnScrollChangeListener.ActionBar());

        int counter = seed + 39;
        // Keeps rotatingIndex as the remainder of counter by 128.
        rotatingIndex = counter % 128;
        int i = counter % 2;
    }

    /**
     * Recover a string from an encoded char array.
     *
     * @param reverse Whether to reverse the char array (final step).
     * @param rawChars Encoded chars.
     * @param shift Rotation applied to the chars after adjusting them.
     * @param length Number of chars to decode.
     * @param offset Added to every char before charOffset is removed.
     * @param output For output.
     */
    private static void decodeChars(boolean reverse, char[] rawChars, int shift, int length, int offset, java.lang.Object[] output) {
        java.lang.String result;
        // Canvas.index, current and rotation are shared statics, so this lock must be held while
        // they change.
        synchronized (Canvas.lock) {
            // 0
            char[] transformed = new char[length];
            Canvas.index = 0;
            // rawChars must hold at least length entries, or the read throws
            // ArrayIndexOutOfBoundsException.
            while (Canvas.index < length) {
                Canvas.current = rawChars[Canvas.index];
                transformed[Canvas.index] = (char) (Canvas.current + offset);
                // The net effect is rawChars[i] + offset - charOffset, wrapped to 16 bits; for
                // example 100 + 210 - 108 gives 202.
                transformed[Canvas.index] = (char) (transformed[Canvas.index] - charOffset);
                Canvas.index++;
            }

            // 1
            if (shift > 0) {
                // shift must not exceed length, or the copies below throw.
                Canvas.rotation = shift;
                char[] transformed2 = new char[length];
                java.lang.System.arraycopy(transformed, 0, transformed2, 0, length);
                // Rotates left by shift; for example "abcde" with shift 2 becomes "cdeab".
                java.lang.System.arraycopy(transformed2, 0, transformed, length - Canvas.rotation, Canvas.rotation);
                java.lang.System.arraycopy(transformed2, Canvas.rotation, transformed, 0, length - Canvas.rotation);
            }
            if (reverse) {
                // 2
                char[] transformed2 = new char[length];
                Canvas.index = 0;
                while (Canvas.index < length) {
                    // Mirrors the array, so the reversal runs after the rotation.
                    transformed2[Canvas.index] = transformed[length - Canvas.index - 1];
                    Canvas.index++;
                }
                transformed = transformed2;
            }
            result = new java.lang.String(transformed);
        }
        // Set outside the lock; the caller reads output[0] right after.
        output[0] = result;
    }
}

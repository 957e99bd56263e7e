/*
 * Builds a set of string constants once, in the static initializer, by running character arrays
 * through two decoders and interning each result into a static field. initKeys must run first,
 * because both decoders read the key fields it sets. Every decoder call writes its result into
 * slot 0 of one shared array, and the caller copies it out before the next call overwrites it.
 * Each decoder holds a lock on another class while it works, because its loop counters are static
 * fields of that class.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.proxy.ShortcutHandleActivity;

public class PutField {
    private static int counter;
    public static java.lang.String isAttachedToWindow;
    public static final java.lang.String getDefaultImpl;
    public static final int access$001 = 578875;
    public static final java.lang.String setDefaultImpl;
    public static final java.lang.String RemoteActionCompatParcelizer;
    public static final int cancel = 1000;
    public static final java.lang.String ActivityViewModelLazyKt$viewModels$1;
    public static final int Api26Impl = 7800;
    public static final java.lang.String write;
    public static final java.lang.String ActivityViewModelLazyKt;
    public static final java.lang.String invoke;
    public static long decodeKey;
    public static final java.lang.String ActivityViewModelLazyKt$viewModels$factoryPromise$1;
    public static final java.lang.String viewModels$default;
    public static final java.lang.String viewModels;
    public static final java.lang.String asInterface;
    public static final java.lang.String IconCompatParcelizer;
    public static final java.lang.String setPipParamsSourceRectHint;
    public static java.lang.String shortcutHandleActivityName;
    public static final java.lang.String onTransact;
    private static int counterIndex;
    public static final int ComponentActivity = 7801;
    public static java.lang.String read;
    public static java.lang.String asBinder;
    public static int decodeOffset;
    public static java.lang.String Cancellable;

    static {
        // This call has to come first, since decodeXor reads decodeKey and decodeRotated reads
        // decodeOffset; if it ran later, both would still see zero.
        initKeys();
        // counter is set here so that the arithmetic at the end of the initializer starts from a
        // known value of 1.
        counter = 1;
        // One slot is enough because each decoder call replaces out[0], and every result is copied
        // into its field before the next call.
        java.lang.Object[] out = new java.lang.Object[1];
        decodeRotated(false, new char[] {}, 3 - ExpandableListView.getPackedPositionChild(0L),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14,
                android.view.MotionEvent.axisFromString("") + 236, out);
        setPipParamsSourceRectHint = ((java.lang.String) out[0]).intern();
        decodeXor(1 - Long.compare(android.os.Process.getElapsedCpuTime(), 0L), new char[] {}, out);
        ActivityViewModelLazyKt$viewModels$1 = ((java.lang.String) out[0]).intern();
        final float length = PointF.length(0.0F, 0.0F);
        decodeXor(length > 0.0F ? 1 : length == 0.0F ? 0 : -1, new char[] {}, out);
        viewModels = ((java.lang.String) out[0]).intern();
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int, so adding
        // 16777216 passes n = 0.
        decodeXor(Color.rgb(0, 0, 0) + 16777216, new char[] {}, out);
        invoke = ((java.lang.String) out[0]).intern();
        // A thread's CPU time is never below zero, so the comparison with -1 gives 1 and n becomes
        // 0.
        decodeXor(Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 1, new char[] {}, out);
        viewModels$default = ((java.lang.String) out[0]).intern();
        decodeRotated(true, new char[] {}, 32 - (ViewConfiguration.getTouchSlop() >> 8),
                ExpandableListView.getPackedPositionType(0L) + 40,
                android.view.View.resolveSizeAndState(0, 0, 0) + 224, out);
        ActivityViewModelLazyKt$viewModels$factoryPromise$1 = ((java.lang.String) out[0]).intern();
        // For any pid below 4194304 the shift gives 0, so the rotation is 34.
        final int rotationWrite = (android.os.Process.myPid() >> 22) + 34;
        final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decodeRotated(true, new char[] {}, rotationWrite,
                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 38,
                225 - android.view.View.MeasureSpec.getSize(0), out);
        write = ((java.lang.String) out[0]).intern();
        final float scrollFriction = ViewConfiguration.getScrollFriction();
        decodeXor(1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), new char[] {}, out);
        ActivityViewModelLazyKt = ((java.lang.String) out[0]).intern();
        decodeRotated(false, new char[] {}, 5 - ExpandableListView.getPackedPositionChild(0L),
                43 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                223 - (ViewConfiguration.getLongPressTimeout() >> 16), out);
        RemoteActionCompatParcelizer = ((java.lang.String) out[0]).intern();
        decodeRotated(false, new char[] {}, 43 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                ExpandableListView.getPackedPositionType(0L) + 43,
                android.view.View.MeasureSpec.makeMeasureSpec(0, 0) + 222, out);
        IconCompatParcelizer = ((java.lang.String) out[0]).intern();
        decodeRotated(false, new char[] {}, 16 - android.os.Process.getGidForName(""),
                42 - Long.compare(SystemClock.elapsedRealtime(), 0L),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 223, out);
        onTransact = ((java.lang.String) out[0]).intern();
        decodeXor(android.view.View.MeasureSpec.getSize(0), new char[] {}, out);
        getDefaultImpl = ((java.lang.String) out[0]).intern();
        decodeXor(ExpandableListView.getPackedPositionType(0L), new char[] {}, out);
        setDefaultImpl = ((java.lang.String) out[0]).intern();
        decodeRotated(true, new char[] {}, Color.alpha(0) + 25,
                Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 37,
                (byte) android.view.KeyEvent.getModifierMetaStateMask() + 223, out);
        asInterface = ((java.lang.String) out[0]).intern();
        // Unlike its neighbours, this field holds the class's own binary name and is not decoded,
        // so renaming that class changes the value.
        PutField.shortcutHandleActivityName = ShortcutHandleActivity.class.getName();
        decodeXor(Long.compare(SystemClock.elapsedRealtimeNanos(), 0L) - 1, new char[] {}, out);
        PutField.read = ((java.lang.String) out[0]).intern();
        decodeXor(ViewConfiguration.getMinimumFlingVelocity() >> 16, new char[] {}, out);
        PutField.asBinder = ((java.lang.String) out[0]).intern();
        decodeRotated(false, new char[] {}, 7 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L),
                -16777203 - Color.rgb(0, 0, 0), 239 - Color.red(0), out);
        PutField.isAttachedToWindow = ((java.lang.String) out[0]).intern();
        decodeXor(Color.green(0), new char[] {}, out);
        PutField.Cancellable = ((java.lang.String) out[0]).intern();
        // With counter at 1, n is 76, so counterIndex becomes 76 and the odd branch below is
        // skipped.
        final int n = PutField.counter + 75;
        PutField.counterIndex = n % 128;
        if (n % 2 != 0) {
            final int nullLength = ((java.lang.Object[]) null).length;
        }
    }

    /**
     * The decoders depend on both values, so changing either one changes every string the static
     * block builds.
     */
    static void initKeys() {
        PutField.decodeOffset = 133;
        PutField.decodeKey = 5325424035309472586L;
    }

    // Decodes a string by XOR-ing each char with the 4-char header and a position-based key.
    private static void decodeXor(final int n, final char[] array, final java.lang.Object[] out) {
        // The loop uses the shared static Bitmap.index and Bitmap.dataIndex as counters, so the
        // lock keeps two threads from advancing each other's counters.
        synchronized (Bitmap.lock) {
            // Whatever decodeHeader returns, its first four chars act as a repeating key, and only
            // the chars after them carry the text.
            final char[] decoded = Bitmap.decodeHeader(PutField.decodeKey, array, n);
            for (Bitmap.index = 4; Bitmap.index < decoded.length; ++Bitmap.index) {
                Bitmap.dataIndex = Bitmap.index - 4;
                // Char i is XORed with header char i % 4 and with (i - 4) times decodeKey, cut to
                // 16 bits. For example, index 6 uses header char 2 and twice the key.
                decoded[Bitmap.index] = (char)(int)(decoded[Bitmap.index] ^ decoded[Bitmap.index % 4] ^ Bitmap.dataIndex * PutField.decodeKey);
            }
            // The result skips the four header chars, so an array of length L gives a string of
            // length L - 4.
            out[0] = new java.lang.String(decoded, 4, decoded.length - 4);
        }
    }

    // Decodes a string by shifting each char, rotating the result and optionally reversing it.
    private static void decodeRotated(final boolean reverse, final char[] source, final int rotation, final int length, final int offset, final java.lang.Object[] out) {
        // Canvas.index, Canvas.current and Canvas.rotation are static and shared, so this lock
        // stops concurrent decodes from clobbering them.
        synchronized (Canvas.lock) {
            char[] decoded = new char[length];
            Canvas.index = 0;
            while (Canvas.index < length) {
                Canvas.current = source[Canvas.index];
                // Each char is shifted by offset minus decodeOffset, and the char cast wraps it
                // modulo 65536. With offset 222 and decodeOffset 133, the net shift is +89.
                decoded[Canvas.index] = (char)(Canvas.current + offset);
                decoded[Canvas.index] -= PutField.decodeOffset;
                ++Canvas.index;
            }
            // Copying from a snapshot moves the first rotation chars to the end, a left rotation.
            // For example, "abcde" with rotation 2 becomes "cdeab". A rotation of zero or less
            // leaves the order as it is.
            if (rotation > 0) {
                Canvas.rotation = rotation;
                final char[] dest = new char[length];
                java.lang.System.arraycopy(decoded, 0, dest, 0, length);
                java.lang.System.arraycopy(dest, 0, decoded, length - Canvas.rotation, Canvas.rotation);
                java.lang.System.arraycopy(dest, Canvas.rotation, decoded, 0, length - Canvas.rotation);
            }
            // Reversal comes after rotation, so "cdeab" becomes "baedc". Doing the two steps in
            // the other order would give a different string.
            if (reverse) {
                final char[] reversed = new char[length];
                Canvas.index = 0;
                while (Canvas.index < length) {
                    reversed[Canvas.index] = decoded[length - Canvas.index - 1];
                    ++Canvas.index;
                }
                decoded = reversed;
            }
            // The whole buffer becomes the string, so its length equals the length argument, not
            // source.length.
            out[0] = new java.lang.String(decoded);
        }
    }
}

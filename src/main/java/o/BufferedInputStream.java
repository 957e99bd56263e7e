/*
 * Registers a set of named hooks, each paired with a default value holder, and rebuilds every hook
 * name at runtime with one of two string decoders. registerHandlers builds each decoder argument
 * from a constant offset by the result of an Android platform call, decodes the name, interns it
 * and passes it to addHook. decodeChars XORs a char buffer against its own first four chars and a
 * multiple of xorKey. decodeString walks the byteData or shortData table backward, adding each
 * transformed entry to the previous char. Both decoders keep their loop state in static fields of
 * another class and hold that class's lock while they run.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Subclass of InputFilter whose behaviour here is supplying the hook table through
 * registerHandlers; the constructor passes its argument straight to the superclass.
 */
public class BufferedInputStream extends InputFilter {

    /**
     * Mixed into each decodeChars output char, multiplied by that char's position past the
     * four-char header, and also handed to Bitmap.decodeHeader.
     */
    public static long xorKey = -6864281803611638869L;
    /**
     * Added to charSeed to give the first char of each decodeString result.
     */
    public static int charOffset = 929230962;

    /**
     * Added to lengthSeed to give the char count, and to a table entry when the count is read from
     * the table instead.
     */
    public static int bias = 61;
    /**
     * Table that decodeString reads first; shortData is read only when this is null.
     */
    public static byte[] byteData = {};
    public static short[] shortData;
    /**
     * Base offset added to start to locate entries in byteData or shortData.
     */
    public static int indexBase = 1982377885;
    private static int guard = 1;
    private static int guardMod;


    public BufferedInputStream(Object obj) {
        super(obj);
    }

    @Override
    protected void registerHandlers() {
        int length;
        int first;
        int start;
        byte key;
        short shift;
        int count;
        Boolean falseValue = false;

        length = -android.view.MotionEvent.axisFromString("");
        // Each name is interned so equal names share one String instance; the second argument
        // holds the hook's default value, null here.
        addHook(decodeChars(length, new char[]{}).intern(), new MovementMethod.StateListAnimator(null));

        // The five decodeString arguments are recomputed before every call because each hook needs
        // different ones.
        first = -929230865 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        start = -1982377885 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        key = (byte) (-58 - Color.blue(0));
        shift = (short) android.view.KeyEvent.keyCodeFromString("");
        count = -47 - TextUtils.getOffsetBefore("", 0);
        addHook(decodeString(first, start, key, shift, count).intern(), new MovementMethod.StateListAnimator(null));

        first = -929230864 - (ViewConfiguration.getEdgeSlop() >> 16);
        start = -1982377872 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        float maxVolume = AudioTrack.getMaxVolume();
        key = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 90);
        long threadTime = SystemClock.currentThreadTimeMillis();
        shift = (short) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
        long uptime = SystemClock.uptimeMillis();
        count = -56 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
        // This hook and the next two default to Boolean false.
        addHook(decodeString(first, start, key, shift, count).intern(), new MovementMethod.StateListAnimator(falseValue));

        first = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 929230845;
        start = -1982377869 - (android.os.Process.myTid() >> 22);
        key = (byte) (-5 - Color.green(0));
        shift = (short) TextUtils.getOffsetBefore("", 0);
        count = -55 - android.view.KeyEvent.keyCodeFromString("");
        addHook(decodeString(first, start, key, shift, count).intern(), new MovementMethod.StateListAnimator(falseValue));

        length = 1 - (ViewConfiguration.getPressedStateDuration() >> 16);
        addHook(decodeChars(length, new char[]{}).intern(), new MovementMethod.StateListAnimator(falseValue));

        threadTime = SystemClock.currentThreadTimeMillis();
        first = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 929230866;
        start = -1982377864 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        key = (byte) (-72 - android.os.Process.getGidForName(""));
        shift = (short) TextUtils.indexOf("", "", 0, 0);
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        count = -37 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
        // This hook's default is a Long zero, the only numeric default in the table.
        addHook(decodeString(first, start, key, shift, count).intern(), new MovementMethod.StateListAnimator(Long.valueOf(0L)));

        length = 1 - Color.blue(0);
        addHook(decodeChars(length, new char[]{}).intern(), new MovementMethod.StateListAnimator(null));

        float scrollFriction = ViewConfiguration.getScrollFriction();
        length = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
        addHook(decodeChars(length, new char[]{}).intern(), new MovementMethod.StateListAnimator(null));

        length = -TextUtils.lastIndexOf("", '0', 0, 0);
        addHook(decodeChars(length, new char[]{}).intern(), new MovementMethod.StateListAnimator(null));

        first = android.view.MotionEvent.axisFromString("") - 929230847;
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        start = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 1982377841;
        key = (byte) (51 - TextUtils.indexOf("", ""));
        shift = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
        count = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 50;
        addHook(decodeString(first, start, key, shift, count).intern(), new MovementMethod.StateListAnimator(null));

        float minVolume = AudioTrack.getMinVolume();
        length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
        addHook(decodeChars(length, new char[]{}).intern(), new MovementMethod.StateListAnimator(null));

        length = 1 - (android.view.KeyEvent.getMaxKeyCode() >> 16);
        addHook(decodeChars(length, new char[]{}).intern(), new MovementMethod.StateListAnimator(null));

        first = -929230863 - android.graphics.drawable.Drawable.resolveOpacity(0, 0);
        start = Color.alpha(0) - 1982377832;
        key = (byte) (android.view.Gravity.getAbsoluteGravity(0, 0) + 124);
        shift = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        count = android.view.View.resolveSize(0, 0) - 38;
        addHook(decodeString(first, start, key, shift, count).intern(), new MovementMethod.StateListAnimator(null));

        int counter = guard + 93;
        guardMod = counter % 128;
        if (counter % 2 != 0) {
            ((BufferedInputStream) null).superHashCode();
        }
    }


    // Decodes a string from the given chars, XOR-ed against the first four chars and xorKey.
    private static String decodeChars(int seed, char[] data) {
        // Bitmap's static index fields are shared scratch state, so the whole decode runs under
        // Bitmap.lock; without it, concurrent calls would overwrite each other's positions.
        synchronized (Bitmap.lock) {
            // decodeHeader supplies the working buffer; its first four chars act as a repeating
            // key and are left out of the result.
            char[] data1 = Bitmap.decodeHeader(xorKey, data, seed);

            Bitmap.index = 4;
            while (Bitmap.index < data1.length) {
                Bitmap.dataIndex = Bitmap.index - 4;
                // Example: at index 6, dataIndex is 2, so the char is XORed with data1[2] and with
                // 2 * xorKey, cut to its low 16 bits by the char cast.
                data1[Bitmap.index] = (char) (data1[Bitmap.index] ^ (data1[Bitmap.index % 4] ^ (Bitmap.dataIndex * xorKey)));
                Bitmap.index++;
            }
            // With exactly four chars the loop never runs and the result is empty.
            return new String(data1, 4, data1.length - 4);
        }
    }


    // Builds a string char by char from the byte (or short) table, each char relative to the previous one.
    private static String decodeString(int charSeed, int start, byte key, short shift, int lengthSeed) {

        // DatabaseErrorHandler fields carry the position and the previous char, so the lock keeps
        // concurrent decodes from mixing them.
        synchronized (DatabaseErrorHandler.lock) {
            StringBuilder dataBuilder = new StringBuilder();
            // Example: a lengthSeed of -47 with bias 61 gives a 14-char result.
            int index = lengthSeed + bias;
            // A sum of exactly -1, meaning lengthSeed equals -1 - bias, signals that the length is
            // stored in the table at indexBase + start.
            int typeFlag = index == -1 ? 1 : 0;
            if (typeFlag != 0) {
                if (byteData != null) {
                    index = (byte) (byteData[indexBase + start] + bias);
                } else {
                    index = (short) (shortData[indexBase + start] + bias);
                }
            }
            // A zero or negative count returns an empty string.
            if (index > 0) {
                // Reading runs backward from here. For 14 chars with no stored length it starts at
                // indexBase + start + 12 and ends at indexBase + start after 13 reads. With a
                // stored length it starts one higher, so the length entry is never read as a char.
                DatabaseErrorHandler.position = ((start + index) - 2) + indexBase + (typeFlag != 0 ? 1 : 0);
                // The first char comes from the arguments alone; only the later chars use table
                // entries.
                DatabaseErrorHandler.current = (char) (charSeed + charOffset);
                dataBuilder.append(DatabaseErrorHandler.current);
                DatabaseErrorHandler.previous = DatabaseErrorHandler.current;
                DatabaseErrorHandler.index = 1;
                while (DatabaseErrorHandler.index < index) {
                    if (byteData != null) {
                        byte n = byteData[DatabaseErrorHandler.position--];
                        // Each char is the previous char plus the entry shifted by shift, narrowed
                        // back to the table's width and then XORed with key; the sum wraps to 16
                        // bits.
                        DatabaseErrorHandler.current = (char) (DatabaseErrorHandler.previous + ((byte) (n + shift) ^ key));
                    } else {
                        short n2 = shortData[DatabaseErrorHandler.position--];
                        DatabaseErrorHandler.current = (char) (DatabaseErrorHandler.previous + ((short) (n2 + shift) ^ key));
                    }

                    // The new char becomes the base for the next one, so an error in any entry
                    // changes every char after it.
                    dataBuilder.append(DatabaseErrorHandler.current);
                    DatabaseErrorHandler.previous = DatabaseErrorHandler.current;
                    DatabaseErrorHandler.index++;
                }
            }
            return dataBuilder.toString();
        }

    }

    private int superHashCode() {
        return super.hashCode();
    }
}

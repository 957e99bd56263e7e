/*
 * Builds a table of named hook entries for the InputFilter base class. The names are decoded at
 * run time, and each entry pairs a name with a default value. registerHandlers does the
 * registering: it runs one of two decoders per name, each writing its result into slot zero of a
 * one-element Object array, then interns that string and passes it to addHook wrapped in a
 * MovementMethod.StateListAnimator. decodeString works under DatabaseErrorHandler's lock and walks
 * the byteData or shortData table backwards. decodeChars works under CursorFactory's lock and XORs
 * chars against xorKey. Both keep their loop state in those classes' static fields rather than in
 * locals.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class DragEvent extends InputFilter
{
  /**
   * Table that decodeString reads when it is non-null. shortData is used only when this is null,
   * so a non-null array here always wins, even if it holds no entries.
   */
  public static byte[] byteData;
  /**
   * Added to decodeString's charSeed to form the first char of each result, so the numeric
   * arguments at the call sites depend on this exact value.
   */
  public static int keyOffset;
  /**
   * Fallback table for decodeString, read only when byteData is null; decoded values are truncated
   * to short instead of byte.
   */
  public static short[] shortData;
  /**
   * Added to decodeString's lengthSeed and to any length read from a table. With 11 here, a
   * lengthSeed of -12 yields -1, which selects the table-length path.
   */
  public static int readBias;
  /**
   * Added to decodeString's index argument to turn it into a table position, both for the stored
   * length and for the start of the backward walk.
   */
  public static int writeBias;
  /**
   * Mixed into every char by decodeChars. The XOR promotes to long, and the cast back to char
   * keeps only the low 16 bits.
   */
  public static long xorKey;
  private static int counterSeed;
  /**
   * Set at the end of registerHandlers to (counterSeed + 87) % 128. With counterSeed 1 that is 88
   * % 128 = 88.
   */
  private static int counter;
  
  static {
    DragEvent.byteData = new byte[] {};
    DragEvent.keyOffset = 334355350;
    DragEvent.shortData = null;
    DragEvent.writeBias = -1850475451;
    DragEvent.readBias = 11;
    DragEvent.xorKey = -7991809798971989190L;
    DragEvent.counterSeed = 1;
  }
  
  /**
   * The argument is passed straight to InputFilter; this class adds no state of its own per
   * instance.
   */
  public DragEvent(final java.lang.Object o) {
    super(o);
  }
  
  /**
   * Registers every hook in a fixed sequence. Each name's default is an empty int array, Integer
   * zero, Boolean false or null. The same zeroValue and falseValue objects are shared across
   * entries, while the last empty-int entry gets a fresh array.
   */
  @Override
  protected void registerHandlers() {
    final java.lang.Boolean falseValue = false;
    final java.lang.Integer zeroValue = 0;
    final int[] emptyInts = new int[0];

    final java.lang.Object[] array = new java.lang.Object[1];
    // The numeric arguments are Android library calls plus offsets. They cancel out against
    // keyOffset, writeBias and readBias, so editing any of those fields changes every decoded
    // name.
    decodeString(TextUtils.lastIndexOf("", '0', 0, 0) - 334355234, TextUtils.lastIndexOf("", '0') + 1850475452, (byte)(TextUtils.indexOf("", '0', 0, 0) + 1), (short)(-1 - TextUtils.lastIndexOf("", '0', 0, 0)), TextUtils.lastIndexOf("", '0', 0) - 11, array);
    // The result is read from array[0] right after the call, which works only because decodeString
    // always stores a String there before returning. intern makes equal names share one String
    // instance.
    addHook(((java.lang.String)array[0]).intern(), new MovementMethod.StateListAnimator(emptyInts));

    final float scrollFriction = ViewConfiguration.getScrollFriction();
    final java.lang.Object[] array2 = new java.lang.Object[1];
    // The scroll-friction sign test adds -1, 0 or 1 to charSeed, so the first decoded char depends
    // on that sign.
    decodeString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 334355236, android.view.View.getDefaultSize(0, 0) + 1850475465, (byte)TextUtils.getOffsetAfter("", 0), (short)ExpandableListView.getPackedPositionGroup(0L), android.view.View.resolveSize(0, 0) - 12, array2);
    addHook(((java.lang.String)array2[0]).intern(), new MovementMethod.StateListAnimator(zeroValue));

    final java.lang.Object[] array3 = new java.lang.Object[1];
    // Here the offset expression supplies decodeChars' multiplier key, which scales each char's
    // index before the XOR.
    decodeChars(TextUtils.lastIndexOf("", '0', 0) + 13614, new char[] {}, array3);
    addHook(((java.lang.String)array3[0]).intern(), new MovementMethod.StateListAnimator(zeroValue));

    final java.lang.Object[] array4 = new java.lang.Object[1];
    decodeString(android.view.KeyEvent.normalizeMetaState(0) - 334355250, 1850475477 - TextUtils.lastIndexOf("", '0', 0), (byte)Color.red(0), (short)(android.os.Process.getGidForName("") + 1), android.view.Gravity.getAbsoluteGravity(0, 0) - 12, array4);
    addHook(((java.lang.String)array4[0]).intern(), new MovementMethod.StateListAnimator(zeroValue));

    final java.lang.Object[] array5 = new java.lang.Object[1];
    decodeChars((android.os.Process.getThreadPriority(0) + 20 >> 6) + 59921, new char[] {}, array5);
    addHook(((java.lang.String)array5[0]).intern(), new MovementMethod.StateListAnimator(zeroValue));

    final java.lang.Object[] array6 = new java.lang.Object[1];
    decodeChars(57190 - ImageFormat.getBitsPerPixel(0), new char[] {}, array6);
    addHook(((java.lang.String)array6[0]).intern(), new MovementMethod.StateListAnimator(zeroValue));

    final float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    final java.lang.Object[] array7 = new java.lang.Object[1];
    decodeString(android.view.KeyEvent.normalizeMetaState(0) - 334355247, Color.alpha(0) + 1850475495, (byte)(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), (short)(-1 - (byte)android.view.KeyEvent.getModifierMetaStateMask()), TextUtils.lastIndexOf("", '0') - 11, array7);
    addHook(((java.lang.String)array7[0]).intern(), new MovementMethod.StateListAnimator(null));

    final java.lang.Object[] array8 = new java.lang.Object[1];
    decodeChars(51193 - Color.blue(0), new char[] {}, array8);
    addHook(((java.lang.String)array8[0]).intern(), new MovementMethod.StateListAnimator(null));

    final java.lang.Object[] array9 = new java.lang.Object[1];
    decodeChars(31469 - (ViewConfiguration.getWindowTouchSlop() >> 8), new char[] {}, array9);
    addHook(((java.lang.String)array9[0]).intern(), new MovementMethod.StateListAnimator(null));

    final int rgb = Color.rgb(0, 0, 0) - 317578017;
    final int packedGroup = ExpandableListView.getPackedPositionGroup(0L) + 1850475512;
    final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
    final java.lang.Object[] array10 = new java.lang.Object[1];
    // The comparison maps the thread-time value to -1, 0 or 1, and subtracting 1 gives the byte
    // key for every later char of this name.
    decodeString(rgb, packedGroup, (byte)((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1), (short)(ViewConfiguration.getScrollDefaultDelay() >> 16), TextUtils.lastIndexOf("", '0', 0) - 11, array10);
    addHook(((java.lang.String)array10[0]).intern(), new MovementMethod.StateListAnimator(zeroValue));

    final java.lang.Object[] array11 = new java.lang.Object[1];
    decodeChars(54437 - Color.green(0), new char[] {}, array11);
    addHook(((java.lang.String)array11[0]).intern(), new MovementMethod.StateListAnimator(zeroValue));

    final int blue = -334355247 - Color.blue(0);
    final int rgb2 = 1833698314 - Color.rgb(0, 0, 0);
    final byte measureSize = (byte)android.view.View.MeasureSpec.getSize(0);
    final short opacity = (short)android.graphics.drawable.Drawable.resolveOpacity(0, 0);
    final float minVolume = AudioTrack.getMinVolume();
    final java.lang.Object[] array12 = new java.lang.Object[1];
    // The AudioTrack.getMinVolume sign test feeds lengthSeed: a positive sign gives -11, zero
    // gives -12, and negative gives -13. Adding readBias turns these into 0, -1 and -2, so only
    // the zero case reads a length from the table, and the other two produce no chars.
    decodeString(blue, rgb2, measureSize, opacity, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 12, array12);
    addHook(((java.lang.String)array12[0]).intern(), new MovementMethod.StateListAnimator(null));

    final java.lang.Object[] array13 = new java.lang.Object[1];
    decodeString(-334355238 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1850475549, (byte)(-1 - TextUtils.lastIndexOf("", '0', 0)), (short)(48 - AndroidCharacter.getMirror('0')), -12 - (ViewConfiguration.getJumpTapTimeout() >> 16), array13);
    addHook(((java.lang.String)array13[0]).intern(), new MovementMethod.StateListAnimator(zeroValue));

    final java.lang.Object[] array14 = new java.lang.Object[1];
    decodeChars(53813 - Color.alpha(0), new char[] {}, array14);
    addHook(((java.lang.String)array14[0]).intern(), new MovementMethod.StateListAnimator(zeroValue));

    final java.lang.Object[] array15 = new java.lang.Object[1];
    decodeString(-334355240 - Color.argb(0, 0, 0, 0), 1850475575 - TextUtils.indexOf("", '0', 0, 0), (byte)TextUtils.getTrimmedLength(""), (short)ExpandableListView.getPackedPositionGroup(0L), -12 - (ViewConfiguration.getEdgeSlop() >> 16), array15);
    addHook(((java.lang.String)array15[0]).intern(), new MovementMethod.StateListAnimator(zeroValue));

    final int keyRepeatDelay = -334355247 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
    final int emptyIndex = 1850475606 - TextUtils.indexOf("", "", 0);
    final byte red = (byte)Color.red(0);
    final short fadingEdgeLength = (short)(ViewConfiguration.getFadingEdgeLength() >> 16);
    final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    final java.lang.Object[] array16 = new java.lang.Object[1];
    // The sign of the global-action timeout feeds lengthSeed. A positive timeout gives -12, which
    // selects the table-length path once readBias is added.
    decodeString(keyRepeatDelay, emptyIndex, red, fadingEdgeLength, -11 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), array16);
    addHook(((java.lang.String)array16[0]).intern(), new MovementMethod.StateListAnimator(null));

    final java.lang.Object[] array17 = new java.lang.Object[1];
    decodeString(android.view.View.MeasureSpec.makeMeasureSpec(0, 0) - 334355247, 1850475636 - android.view.MotionEvent.axisFromString(""), (byte)(ViewConfiguration.getEdgeSlop() >> 16), (short)(ViewConfiguration.getTouchSlop() >> 8), -12 - android.view.View.MeasureSpec.makeMeasureSpec(0, 0), array17);
    addHook(((java.lang.String)array17[0]).intern(), new MovementMethod.StateListAnimator(null));

    final java.lang.Object[] array18 = new java.lang.Object[1];
    decodeChars(18077 - android.view.View.MeasureSpec.getMode(0), new char[] {}, array18);
    addHook(((java.lang.String)array18[0]).intern(), new MovementMethod.StateListAnimator(falseValue));

    final java.lang.Object[] array19 = new java.lang.Object[1];
    decodeChars(android.view.View.getDefaultSize(0, 0) + 46021, new char[] {}, array19);
    addHook(((java.lang.String)array19[0]).intern(), new MovementMethod.StateListAnimator(zeroValue));

    final int gravity = android.view.Gravity.getAbsoluteGravity(0, 0) - 334355252;
    final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
    final java.lang.Object[] array20 = new java.lang.Object[1];
    decodeString(gravity, 1850475653 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), (byte)(-1 - ImageFormat.getBitsPerPixel(0)), (short)(ViewConfiguration.getFadingEdgeLength() >> 16), -13 - ImageFormat.getBitsPerPixel(0), array20);
    addHook(((java.lang.String)array20[0]).intern(), new MovementMethod.StateListAnimator(falseValue));

    final java.lang.Object[] array21 = new java.lang.Object[1];
    decodeChars(Color.rgb(0, 0, 0) + 16832757, new char[] {}, array21);
    addHook(((java.lang.String)array21[0]).intern(), new MovementMethod.StateListAnimator(zeroValue));

    final java.lang.Object[] array22 = new java.lang.Object[1];
    decodeString((ViewConfiguration.getScrollBarSize() >> 8) - 334355233, 1850475668 - (ViewConfiguration.getLongPressTimeout() >> 16), (byte)(-1 - TextUtils.indexOf("", '0', 0)), (short)android.view.View.combineMeasuredStates(0, 0), -12 - (ViewConfiguration.getPressedStateDuration() >> 16), array22);
    addHook(((java.lang.String)array22[0]).intern(), new MovementMethod.StateListAnimator(zeroValue));

    final int alpha = Color.alpha(0) - 334355247;
    final int blue2 = Color.blue(0) + 1850475692;
    final byte tapTimeout = (byte)(ViewConfiguration.getTapTimeout() >> 16);
    final long uptimeMillis = SystemClock.uptimeMillis();
    final java.lang.Object[] array23 = new java.lang.Object[1];
    decodeString(alpha, blue2, tapTimeout, (short)(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 12, array23);
    // Unlike the first entry, this one gets a newly allocated empty int array rather than the
    // shared emptyInts instance.
    addHook(((java.lang.String)array23[0]).intern(), new MovementMethod.StateListAnimator(new int[0]));

    final java.lang.Object[] array24 = new java.lang.Object[1];
    decodeChars((android.view.KeyEvent.getMaxKeyCode() >> 16) + 3463, new char[] {}, array24);
    addHook(((java.lang.String)array24[0]).intern(), new MovementMethod.StateListAnimator(falseValue));

    // counter takes the remainder of this sum modulo 128, which stays in 0 to 127 while the sum is
    // non-negative.
    final int next = DragEvent.counterSeed + 87;
    DragEvent.counter = next % 128;
    final int parity = next % 2;
  }
  
  // Decodes a string from the byte/short tables, each char built from the previous one.
  private static void decodeString(final int charSeed, final int index, final byte key, final short shift, final int lengthSeed, final java.lang.Object[] array) {
    // All the loop state lives in DatabaseErrorHandler's static fields, and holding its lock keeps
    // concurrent callers from overwriting each other's position, previous char and index
    // mid-decode.
    synchronized (DatabaseErrorHandler.lock) {
      final java.lang.StringBuilder builder = new java.lang.StringBuilder();
      // If lengthSeed + readBias is exactly -1, the length comes from the table at index +
      // writeBias. Otherwise that sum is the length itself, and any value of zero or less yields a
      // result with no chars.
      int n = lengthSeed + DragEvent.readBias;
      int lengthFromTable;
      if (n == -1) {
        lengthFromTable = 1;
      }
      else {
        lengthFromTable = 0;
      }
      if (lengthFromTable != 0) {
        if (DragEvent.byteData != null) {
          // The stored entry plus readBias is cast to byte, so a table length wraps into -128 to
          // 127, and anything that wraps to zero or below produces no chars.
          n = (byte)(DragEvent.byteData[index + DragEvent.writeBias] + DragEvent.readBias);
        }
        else {
          n = (short)(DragEvent.shortData[index + DragEvent.writeBias] + DragEvent.readBias);
        }
      }
      if (n > 0) {
        // The starting position is the last entry of this string's run. The run has n - 1 entries
        // after the first char, and lengthFromTable shifts it past the stored length entry when
        // one was used.
        DatabaseErrorHandler.position = index + n - 2 + DragEvent.writeBias + lengthFromTable;
        // The first char is not read from the table. It is simply charSeed plus keyOffset,
        // truncated to 16 bits.
        DatabaseErrorHandler.current = (char)(charSeed + DragEvent.keyOffset);
        builder.append(DatabaseErrorHandler.current);
        DatabaseErrorHandler.previous = DatabaseErrorHandler.current;
        DatabaseErrorHandler.index = 1;
        while (DatabaseErrorHandler.index < n) {
          if (DragEvent.byteData != null) {
            // The post-decrement makes the walk run from high positions to low ones, so the table
            // entries for a string are stored in reverse order.
            final byte data = DragEvent.byteData[DatabaseErrorHandler.position--];
            // Each entry is a delta from the previous char: (data + shift), cast to byte, XOR key.
            // For example, with previous 97, data 3, shift 2 and key 1, the delta is (3 + 2) ^ 1 =
            // 4, giving char 101.
            DatabaseErrorHandler.current = (char)(DatabaseErrorHandler.previous + ((byte)(data + shift) ^ key));
          }
          else {
            final short data = DragEvent.shortData[DatabaseErrorHandler.position--];
            DatabaseErrorHandler.current = (char)(DatabaseErrorHandler.previous + ((short)(data + shift) ^ key));
          }
          builder.append(DatabaseErrorHandler.current);
          DatabaseErrorHandler.previous = DatabaseErrorHandler.current;
          DatabaseErrorHandler.index++;
        }
      }
      // This store always happens, even when n is zero or less, so callers can read array[0]
      // without checking it.
      array[0] = builder.toString();
    }
  }
  
  // Decodes a string by XOR-ing each char with its index times the key and xorKey.
  private static void decodeChars(final int key, final char[] encoded, final java.lang.Object[] array) {
    // CursorFactory's static key and index are shared by all callers, so the lock must be held for
    // the whole loop.
    synchronized (CursorFactory.lock) {
      CursorFactory.key = key;
      final char[] array2 = new char[encoded.length];
      CursorFactory.index = 0;
      while (CursorFactory.index < encoded.length) {
        // Multiplication binds tighter than XOR, so each output char is encoded[i] ^ (i * key) ^
        // xorKey. At index 0 the middle term is zero and only xorKey changes the char.
        array2[CursorFactory.index] = (char)(encoded[CursorFactory.index] ^ CursorFactory.index * CursorFactory.key ^ DragEvent.xorKey);
        ++CursorFactory.index;
      }
      // The result always has exactly as many chars as the encoded input; no chars are dropped or
      // added.
      array[0] = new java.lang.String(array2);
    }
  }
}

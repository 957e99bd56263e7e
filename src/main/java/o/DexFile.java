/*
 * Registers three hooks whose names decode builds from byteData or shortData, each paired with a
 * MovementMethod.StateListAnimator. registerHandlers passes literal seeds, adjusted by Android
 * framework calls, into decode, interns the resulting string and hands it to addHook, then updates
 * writeIndex from readIndex. decode keeps its read position, running char and loop counter in
 * DatabaseErrorHandler statics, guarded by DatabaseErrorHandler.lock.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public class DexFile extends InputFilter {

  static private int readIndex;
  static private int writeIndex = 1;
  static public byte[] byteData = new byte[] { };
  /**
   * Added to every index decode reads; charBase is added to the seed char and offset to the
   * requested amount to give the length.
   */
  static public int base = 1829335041;
  static public short[] shortData;
  static public int charBase = -1416525084;
  static public int offset = 83;

  public DexFile(java.lang.Object obj) {
    super(obj);
  }

  @Override
  protected void registerHandlers() {
    String tmp;
    int p1 = 1416525185;
    int p2 = -1829335041;
    byte p3 = 1;
    short p4 = 0;
    int p5 = -70;
    Object[] out = new Object[1];
    // Arguments map to charSeed, index, mask, ofs and amount in that order; in the fourth, the
    // addition happens before the shift by 16, since + binds tighter than >>.
    decode(p1 + android.view.View.MeasureSpec.getSize(0), p2 - android.view.View.resolveSizeAndState(0, 0, 0), (byte) (p3 + android.view.KeyEvent.getModifierMetaStateMask()), (short) (p4 + ViewConfiguration.getMaximumFlingVelocity() >> 16), p5 + TextUtils.indexOf("", "", 0, 0), out);
    tmp = ((String) out[0]).intern();
    addHook(tmp, new MovementMethod.StateListAnimator(null));
    p1 = 1416525198;
    p2 = -1829335029;
    p3 = 0;
    p4 = 1;
    p5 = -65;
    out = new Object[1];
    decode(p1 - (ViewConfiguration.getJumpTapTimeout() >> 16), p2 + (ViewConfiguration.getTouchSlop() >> 8), (byte) (p3 + (ViewConfiguration.getKeyRepeatDelay() >> 16)), (short) (p4 + TextUtils.lastIndexOf("", '0', 0)), p5 + TextUtils.lastIndexOf("", '0'), out);
    tmp = ((String) out[0]).intern();
    addHook(tmp, new MovementMethod.StateListAnimator(true));
    p1 = 1416525198;
    p2 = -1829335013;
    p3 = 0;
    p4 = 0;
    p5 = 16777150;
    out = new Object[1];
    decode(p1 + (android.os.Process.myTid() >> 22), p2 + (ViewConfiguration.getScrollBarSize() >> 8), (byte) android.view.View.MeasureSpec.makeMeasureSpec(0, 0), (short) (p4 + ViewConfiguration.getDoubleTapTimeout() >> 16), p5 + Color.rgb(0, 0, 0), out);
    tmp = ((String) out[0]).intern();
    addHook(tmp, new MovementMethod.StateListAnimator(true));
    // With readIndex 0, i is 99, writeIndex becomes 99 and, since 99 is odd, the block below is
    // skipped; any throwable raised inside it propagates unchanged.
    int i = readIndex + 99;
    writeIndex = i % 128;
    if (i % 2 == 0) {
      try {
        Object[] p = null;
        int p6 = p.length;
      } catch (Throwable t) {
        throw t;
      }
    }
  }

  // Builds a string by walking byteData (or shortData) backwards, each char
  // being the previous one plus a masked delta.
  private static void decode(int charSeed, int index, byte mask, short ofs, int amount, Object[] out) {
    String result = null;
    synchronized(DatabaseErrorHandler.lock) {
      String decoded = "";
      int length = amount + offset;
      // A total of -1 means the length is itself stored in the data at base + index, read as a
      // signed byte or short plus offset.
      boolean useByteVar = (length == -1);
      if (useByteVar) {
        if (byteData != null) {
          length = (byte) (byteData[base + index] + offset);
        } else {
          length = (short) (shortData[base + index] + offset);
        }
      }
        
      // A length of zero or less yields the empty string.
      if (length > 0) {
        // Reading moves downward one entry per char; with a stored length at base + index, the
        // extra 1 keeps that entry from being read as a delta, e.g. length 3 reads base+index+2
        // then base+index+1.
        DatabaseErrorHandler.position = (index - 2 + base + length + (useByteVar ? 1 : 0));
        // The first char comes from the seed alone: charSeed + charBase, truncated to 16 bits.
        DatabaseErrorHandler.current = (char) (charSeed + charBase);
        decoded = decoded + DatabaseErrorHandler.current;
        DatabaseErrorHandler.previous = DatabaseErrorHandler.current;
        for (DatabaseErrorHandler.index = 1; DatabaseErrorHandler.index < length; DatabaseErrorHandler.index++) {
          if (byteData != null) {
            // Each next char is the previous plus mask XOR (data + ofs) cast to the data width;
            // e.g. previous 'a', mask 0, data 1, ofs 0 gives 'b'.
            DatabaseErrorHandler.current = (char) (DatabaseErrorHandler.previous + (mask ^ (byte) (byteData[DatabaseErrorHandler.position--] + ofs)));
          } else {
            DatabaseErrorHandler.current = (char) (DatabaseErrorHandler.previous + (mask ^ (short) (shortData[DatabaseErrorHandler.position--] + ofs)));
          }
          decoded = decoded + DatabaseErrorHandler.current;
          DatabaseErrorHandler.previous = DatabaseErrorHandler.current;
        }
      }
      result = decoded;
    }
    // The string is handed back through out[0], after the lock is released.
    out[0] = result;
  }
}

/*
 * Registers a set of hooks whose names are rebuilt at run time from charTable by decrypt.
 * registerHandlers calls decrypt once per name, interns the result and passes it to addHook with a
 * new MovementMethod.FragmentManager, then updates readIndex from writeIndex. decrypt keeps its
 * loop counter in SQLiteClosable.index and holds SQLiteClosable.lock throughout, so concurrent
 * calls run one at a time.
 */
package o;

public class DexClassLoader extends InputFilter {

  /**
   * Counter pair updated modulo 128 at the end of registerHandlers.
   */
  static private int writeIndex = 1;
  static private int readIndex;
  /**
   * Source characters; decrypt copies a slice of it, so each requested start plus count must fit
   * inside this array.
   */
  static public char[] charTable = {};

  public DexClassLoader(java.lang.Object obj) {
    super(obj);
  }

  @Override
  protected void registerHandlers() {
    String tmp;
    byte[] key;
    int[] params;
    Object[] out = new Object[1];
    decrypt(true, new byte[] { }, new int[] { }, out);
    // intern returns the canonical String instance, so an equal name from elsewhere is the same
    // object.
    tmp = ((String) out[0]).intern();
    addHook(tmp, new MovementMethod.FragmentManager());
    key = new byte[] { 1, 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 1, 1 };
    params = new int[] { };
    out = new Object[1];
    decrypt(false, key, params, out);
    tmp = ((String) out[0]).intern();
    addHook(tmp, new MovementMethod.FragmentManager());
    key = new byte[] { };
    params = new int[] { };
    out = new Object[1];
    decrypt(false, key, params, out);
    tmp = ((String) out[0]).intern();
    addHook(tmp, new MovementMethod.FragmentManager());
    key = new byte[] { };
    params = new int[] { };
    out = new Object[1];
    decrypt(true, key, params, out);
    tmp = ((String) out[0]).intern();
    addHook(tmp, new MovementMethod.FragmentManager());
    key = new byte[] { };
    params = new int[] { };
    out = new Object[1];
    decrypt(true, key, params, out);
    tmp = ((String) out[0]).intern();
    addHook(tmp, new MovementMethod.FragmentManager());
    key = new byte[] { };
    params = new int[] { };
    out = new Object[1];
    decrypt(false, key, params, out);
    tmp = ((String) out[0]).intern();
    addHook(tmp, new MovementMethod.FragmentManager());
    // A null key makes decrypt skip the bit-key stage entirely.
    key = null;
    params = new int[] { };
    out = new Object[1];
    decrypt(true, key, params, out);
    tmp = ((String) out[0]).intern();
    addHook(tmp, new MovementMethod.FragmentManager());
    key = new byte[] { };
    params = new int[] { };
    out = new Object[1];
    decrypt(false, key, params, out);
    tmp = ((String) out[0]).intern();
    addHook(tmp, new MovementMethod.FragmentManager());
    // With writeIndex 1, i is 84, readIndex becomes 84 and, since 84 is even, the block below is
    // skipped; any throwable raised inside it propagates unchanged.
    int i = writeIndex + 83;
    readIndex = i % 128;
    if (i % 2 != 0) {
      try {
        int p = 5 / 0;
      } catch (Throwable t) {
        throw t;
      }
    }
  }

  // Rebuilds a string from a slice of charTable: optional bit-key decoding,
  // rotation, reversal and a constant subtraction.
  private static void decrypt(boolean reverse, byte[] key, int[] params, Object[] out) {
    char[] cbuf;
    int offset, length, rot, d;
    String output = null;
    synchronized (SQLiteClosable.lock) {
      // params must hold at least four entries: start position in charTable, number of chars,
      // amount subtracted from each char, and rotation distance.
      length = params[0];
      offset = params[1];
      rot = params[2];
      d = params[3];
      cbuf = new char[offset];
      System.arraycopy(charTable, length, cbuf, 0, offset);
      if (key != null) {
        char[] decfer = new char[offset];
        char prev = '\0';
        // Each output char depends on the previous output: key bit 1 gives 2*c+1-prev, bit 0 gives
        // 2*c-prev; e.g. c=5, prev=0, bit 1 yields 11, then c=6 with bit 0 yields 1. key must be
        // at least as long as the char count.
        for (SQLiteClosable.index = 0; SQLiteClosable.index < offset; SQLiteClosable.index++) {
          if (key[SQLiteClosable.index] == 1) {
            decfer[SQLiteClosable.index] = (char) (2 * cbuf[SQLiteClosable.index] + 1 - prev);
          } else {
            decfer[SQLiteClosable.index] = (char) (2 * cbuf[SQLiteClosable.index] - prev);
          }
          prev = decfer[SQLiteClosable.index];
        }
        cbuf = decfer;
      }
      // Rotates left by d, which must not exceed the count: ABCDE with d=2 becomes CDEAB.
      if (d > 0) {
        char[] decfer = new char[offset];
        System.arraycopy(cbuf, 0, decfer, 0, offset);
        System.arraycopy(decfer, 0, cbuf, offset-d, d);
        System.arraycopy(decfer, d, cbuf, 0, offset-d);
      }
      if (reverse) {
        char[] decfer = new char[offset];
        for (SQLiteClosable.index = 0; SQLiteClosable.index < offset; SQLiteClosable.index++) {
          decfer[SQLiteClosable.index] = cbuf[(offset - SQLiteClosable.index) - 1];
        }
        cbuf = decfer;
      }
      // Subtracts params[2] from every char, wrapping within the char range; e.g. 'd' minus 3
      // gives 'a'.
      if (rot > 0) {
        for (SQLiteClosable.index = 0; SQLiteClosable.index < offset; SQLiteClosable.index++) {
          cbuf[SQLiteClosable.index] -= params[2];
        }
      }
      output = new String(cbuf);
    }
    // The string is handed back through out[0], after the lock is released.
    out[0] = output;
  }
}

package o;

import android.os.UserHandle;

// Mirror of android.os.UserHandle: the hidden static myUserId().
public class Cipher {
    public static java.lang.Class<?> TYPE = Comparable.init(Cipher.class, UserHandle.class);

    @Error({})
    public static FunctionalInterface<java.lang.Integer> myUserId;
}

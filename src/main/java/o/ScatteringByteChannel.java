package o;

import android.os.IInterface;

// Reflective binding to the hidden android.content.ContentProviderNative; fields are matched by name.
public class ScatteringByteChannel {
    /**
     * asInterface is bound on this class itself, with no nested Stub.
     */
    public static java.lang.Class<?> TYPE = Comparable.init(ScatteringByteChannel.class, "android.content.ContentProviderNative");

    @Error(android.os.IBinder.class)
    public static FunctionalInterface<IInterface> asInterface;
}

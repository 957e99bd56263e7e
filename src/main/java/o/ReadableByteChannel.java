package o;

import android.content.pm.ProviderInfo;
import android.os.IInterface;

// Reflective binding to the hidden android.app.ContentProviderHolder (API 26+ layout).
public class ReadableByteChannel {
    public static Double<ProviderInfo> info;
    public static Double<IInterface> provider;
    public static java.lang.Class<?> TYPE = Comparable.init(ReadableByteChannel.class, "android.app.ContentProviderHolder");
}

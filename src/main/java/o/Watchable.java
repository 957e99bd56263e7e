package o;

import android.os.IBinder;

// Reflective binding to the hidden binder extras of android.content.Intent.
public class Watchable {
    @Error({java.lang.String.class, IBinder.class})
    public static EnumConstantNotPresentException<android.content.Intent> putExtra;
    @Error(java.lang.String.class)
    public static EnumConstantNotPresentException<IBinder> getIBinderExtra;
    public static java.lang.Class<?> TYPE = Comparable.init(Watchable.class, "android.content.Intent");
}

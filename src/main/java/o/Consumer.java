package o;

import android.os.Parcel;

// Reflective binding to android.os.Bundle's parcelled data (before API 21, when Bundle held it itself).
public class Consumer {
    public static Double<Parcel> mParcelledData;
    public static java.lang.Class<?> TYPE = Comparable.init(Consumer.class, "android.os.Bundle");
}

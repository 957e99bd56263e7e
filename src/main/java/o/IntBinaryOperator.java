package o;

import android.os.Parcel;

// Reflective binding to android.os.BaseBundle's parcelled data (API 21+).
public class IntBinaryOperator {
    public static Double<Parcel> mParcelledData;
    public static java.lang.Class<?> TYPE = Comparable.init(IntBinaryOperator.class, "android.os.BaseBundle");
}

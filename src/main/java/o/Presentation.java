package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Turns a Parcelable into bytes and back, for storing it in the package database.
 */
public final class Presentation {
    private Presentation() {
    }

    public static byte[] marshall(Parcelable value, int flags) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(value, flags);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Returns null for null or empty bytes. The class loader must know the stored class.
     */
    public static java.lang.Object unmarshall(byte[] bytes, java.lang.ClassLoader loader) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return parcel.readParcelable(loader);
        } finally {
            parcel.recycle();
        }
    }
}

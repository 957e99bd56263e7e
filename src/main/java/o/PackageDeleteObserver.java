package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

/**
 * Turns a Parcelable into a string that fits in SharedPreferences and back: the parcel bytes,
 * Base64-encoded. The class given on reading supplies the CREATOR.
 */
public final class PackageDeleteObserver {

    private PackageDeleteObserver() {
    }

    public static java.lang.String encode(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Returns null when the string does not decode or cls has no usable CREATOR.
     */
    public static <T extends Parcelable> T decode(java.lang.String str, java.lang.Class<T> cls) {
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode(str, Base64.NO_WRAP);
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) cls.getField("CREATOR").get(null);
            return cls.cast(creator.createFromParcel(parcel));
        } catch (java.lang.Exception e) {
            ArrayIndexOutOfBoundsException.error(e);
            return null;
        } finally {
            parcel.recycle();
        }
    }
}

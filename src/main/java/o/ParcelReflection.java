/*
 * Static slots named after Parcel's VAL_PARCELABLE and VAL_PARCELABLEARRAY values and its creator
 * read and write methods. The read slot is annotated with ClassLoader, and TYPE comes from
 * Comparable.init over Parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable.Creator;

public class ParcelReflection {
    public static IntHolder VAL_PARCELABLE;
    public static IntHolder VAL_PARCELABLEARRAY;
    @Error(ClassLoader.class)
    public static EnumConstantNotPresentException<Creator<?>> readParcelableCreator;
    public static EnumConstantNotPresentException<java.lang.Void> writeParcelableCreator;
    public static java.lang.Class<?> TYPE = Comparable.init(ParcelReflection.class, Parcel.class);
}

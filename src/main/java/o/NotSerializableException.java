/*
 * Helpers that recognise methods returning the reflected slice type and build a ParceledListSlice
 * from a list through reflected constructors and methods.
 */
package o;

import android.content.pm.ParceledListSlice;

public class NotSerializableException {
    public static boolean returnsParceledListSlice(java.lang.reflect.Method method) {
        // Compares against KeySpec.TYPE by identity; a null method gives false.
        return method != null && method.getReturnType() == KeySpec.TYPE;
    }

    public static <T extends android.os.Parcelable> ParceledListSlice<T> toParceledListSlice(java.util.List<T> list) {
        // Prefer the list constructor; otherwise build the slice item by item
        if (InvalidParameterSpecException.ctor != null) {
            return (ParceledListSlice) InvalidParameterSpecException.ctor.newInstance(list);
        }
        // Fallback path: start from an empty slice, append items in list order, then flag it as
        // the final slice.
        java.lang.Object newInstance = KeySpec.ctor.newInstance();
        for (java.lang.Object item : list) {
            KeySpec.append.invoke(newInstance, item);
        }
        KeySpec.setLastSlice.invoke(newInstance, true);
        return (ParceledListSlice) newInstance;
    }
}

/*
 * Gives InputMethodManager a holder whose TYPE comes from the class object itself rather than from
 * a name string; mService is a Double typed to IInterface.
 */
package o;

import android.os.IInterface;
import android.view.inputmethod.InputMethodManager;

public class InputMethodManagerRef {
    public static Class<?> TYPE;

    public static Double<IInterface> mService;

    static {
        TYPE = Comparable.init(InputMethodManagerRef.class, InputMethodManager.class);
    }
}

/*
 * Gives a constructor handle, keyed by its Intent and String parameters, that builds a
 * ReferrerIntent typed as a plain Intent.
 */
package o;

import android.content.Intent;

// Reflective binding to com.android.internal.content.ReferrerIntent(Intent, String referrer).
public class AccountManagerInternal {
    @Error({Intent.class, java.lang.String.class})
    public static CtorRef<Intent> ctor;
    public static java.lang.Class<?> TYPE = Comparable.init(AccountManagerInternal.class, "com.android.internal.content.ReferrerIntent");
}

package o;

import android.content.Intent;

// A new intent kept for an activity record that has not started yet, with the package that sent it.
public class StringRes {
    public final java.lang.String callingPackage;
    public final Intent intent;

    public StringRes(java.lang.String callingPackage, Intent intent) {
        this.callingPackage = callingPackage;
        this.intent = intent;
    }
}

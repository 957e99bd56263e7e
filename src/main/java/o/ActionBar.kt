package o

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

/**
 * Callback through which the app interface provider reports status changes of the environment
 * (see TaskStackBuilder.prepareEnvironment). It travels as a binder in the call's extras.
 */
interface ActionBar : IInterface {
    // In-process binder base, so the callback can be put in a Bundle as an IBinder.
    abstract class ActionBar_2 : Binder(), ActionBar {
        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this
    }

    companion object {
        const val DESCRIPTOR = "com.calvitia.sdk.IStatusChangedCallback"
    }
}

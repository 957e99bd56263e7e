/*
 * Toast helpers: the resource variant resolves the string and delegates, and a null message shows
 * nothing.
 */
package o

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

object ContextWrapper {
    @JvmStatic
    fun Context.showToastRes(
        @StringRes resId: Int,
        duration: Int = Toast.LENGTH_SHORT
    ) {
        showToast(getString(resId), duration)
    }

    @JvmStatic
    fun Context.showToast(
        message: CharSequence?,
        duration: Int = Toast.LENGTH_SHORT
    ) {
        if (message == null) return
        // Toast needs a thread with a Looper, normally the main thread.
        Toast.makeText(this, message, duration).show()
    }
}

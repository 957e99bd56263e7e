package o

import android.net.Uri
import android.os.Bundle

object AssistContent {
    fun callCustomEvent(method: String, extras: Bundle? = null): Bundle? {
        // Any exception is passed to ArrayIndexOutOfBoundsException.warn, so callers get
        // null instead of a thrown error.
        try {
            val uri = Uri.parse("content://com.evvalor.android.custom_event")
            val resolver = ObjectStreamField.getContext().contentResolver
            return resolver.call(uri, method, null, extras)
        } catch (e: Exception) {
            ArrayIndexOutOfBoundsException.warn(e)
            return null
        }
    }
}

package o

import android.net.Uri
import android.os.Bundle

object AssistContent {
    fun getDefaultImpl(method: String, extras: Bundle? = null): Bundle? {
        // Any exception is passed to ArrayIndexOutOfBoundsException.getDefaultImpl, so callers get
        // null instead of a thrown error.
        try {
            val uri = Uri.parse("content://com.evvalor.android.custom_event")
            val resolver = ObjectStreamField.getContext().contentResolver
            return resolver.call(uri, method, null, extras)
        } catch (e: Exception) {
            ArrayIndexOutOfBoundsException.getDefaultImpl(e)
            return null
        }
    }
}

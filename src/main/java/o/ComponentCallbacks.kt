package o

import android.content.Context
import android.content.Intent
import android.net.Uri

object ComponentCallbacks {
    private val empty = ""

    @JvmStatic
    fun hasLaunchIntent(context: Context): Boolean {
        return try {
            // Queries through Reader.get() when ObjectStreamField.isAppProcess() is true,
            // otherwise through the context's package manager; any exception counts as no launch
            // intent.
            val intent = if (ObjectStreamField.isAppProcess()) {
                Reader.get().getLaunchIntentForPackage(empty)
            } else {
                context.packageManager?.getLaunchIntentForPackage(empty)
            }
            intent != null
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun openMarket(context: Context, packageName: String?): Boolean {
        return try {
            if (packageName != null) {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    data = Uri.parse("market://details?id=$packageName")
                    setPackage(empty)
                }
                context.startActivity(intent)
                // True means only that startActivity returned; a null name, or an exception such
                // as no matching activity, gives false.
                return true
            }
            false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    @JvmStatic
    fun openMarketIfAvailable(context: Context, packageName: String?) {
        if (packageName != null && hasLaunchIntent(context)) {
            openMarket(context, packageName)
        }
    }
}

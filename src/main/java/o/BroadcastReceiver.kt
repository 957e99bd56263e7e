/*
 * Opens a market details page for a package: launchMarket shows a loading message, runs openMarket
 * on a background coroutine, then dismisses the message on the main thread.
 */
package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.evvalor.com.google.earth.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BroadcastReceiver {
    companion object {
        @JvmStatic
        fun launchMarket(context: Context, packName: String?) {
            // A null or empty name returns before the message is shown, so nothing is left to
            // dismiss.
            if (packName==null || packName.isEmpty())
                return
            SharedElementCallback.show(context, R.string.message_loading_start)
            GlobalScope.launch(Dispatchers.Default) {
                openMarket(packName)
                withContext(Dispatchers.Main){
                    SharedElementCallback.dismiss()
                }
            }
        }
        @JvmStatic
        fun openMarket(packName: String?) {
            if (packName==null || packName.isEmpty())
                return
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data=Uri.parse("market://details?id="+packName)
            // Pinning the package means only com.android.vending can handle this intent.
            intent.setPackage("com.android.vending")
            Callback.api().startActivity(intent)
        }
    }
}

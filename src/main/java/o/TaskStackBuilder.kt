/*
 * Fills a Bundle with build, SDK, channel and server-package details plus the status callback
 * binder, then hands it to a content provider through ContentResolver.call with the method
 * prepare_environment. Callback.api() and ObjectStreamField.getContext() must be ready before
 * prepareEnvironment runs, because every value is read at call time.
 */
package o

import android.net.Uri
import android.os.Bundle
import android.os.IBinder

object TaskStackBuilder {
    fun prepareEnvironment(statusChangedCallback: ActionBar.ActionBar_2): Bundle? {
        try {
            val bundle = Bundle()
            bundle.putInt("version_code", 1336)
            bundle.putString("version_name", "1.3.36_11.51.0704")

            // GboxSDK库版本信息
            var sdkVersionCode = Callback.api().getSdkVersionCode()
            bundle.putInt("sdk_version_code", sdkVersionCode)
            var sdkVersionName = Callback.api().getSdkVersionName()
            bundle.putString("sdk_version_name", sdkVersionName)

            bundle.putString("package_name", "com.evvalor.com.google.android.apps.maps")

            // 渠道信息
            var channel = LoaderManager.INSTANCE.getChannel(ObjectStreamField.getContext())
            bundle.putString("channel", channel)

            val serverPackageName =
                Callback.api().serverPackageName
            bundle.putString("server_package_name", serverPackageName)
            bundle.putString("build_type", "release")
            bundle.putString("flavor_abi", "abi32")
            // If the callback is not an IBinder, this cast throws ClassCastException. The catch
            // below absorbs it, so nothing is sent to the provider.
            bundle.putBinder("status_changed_callback", statusChangedCallback as IBinder)
            ObjectStreamField.getContext().contentResolver.call(
                contentUri(),
                "prepare_environment",
                null,
                bundle
            )
        } catch (e: Exception) {
            ArrayIndexOutOfBoundsException.warn(e)
        }
        // Returns null both on success and on failure, and the provider's reply from call is
        // dropped, so callers cannot tell whether preparation took place.
        return null
    }

    private fun contentUri(): Uri {
        return Uri.parse("content://com.evvalor.android.app_interface")
    }
}

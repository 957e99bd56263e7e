package com.evvalor.app

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.evvalor.app.databinding.ActivityLaunchAppBinding
import com.evvalor.com.google.earth.R
import o.Callback
import kotlin.concurrent.thread

/**
 * Launch screen: shows the app this container runs (icon, name, message) with progress while the
 * SDK starts it, then steps aside. On failure it shows the message and finishes.
 */
class LaunchAppActivity : ComponentActivity() {

    companion object {
        /** This package is the app's package with this prefix, e.g. com.evvalor.com.google.earth. */
        private const val PACKAGE_PREFIX = "com.evvalor."
        private const val FAIL_FINISH_DELAY_MS = 2000L

        fun launcherOf(activity: LaunchAppActivity): ActivityResultLauncher<Void?> = activity.launcher

        fun applyDrawable(activity: LaunchAppActivity, drawable: Drawable) {
            activity.binding.ivAppIcon.setImageDrawable(drawable)
        }

        fun binding(activity: LaunchAppActivity): ActivityLaunchAppBinding = activity.binding
    }

    private lateinit var binding: ActivityLaunchAppBinding
    private lateinit var targetPackage: String

    private val launcher = registerForActivityResult(LaunchAppContract { targetPackage }) { launched ->
        if (launched) finish() else fail(R.string.launch_app_failed)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLaunchAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The launch intent may name the app; otherwise it is the one this package wraps.
        targetPackage = intent?.getStringExtra(Intent.EXTRA_PACKAGE_NAME)
            ?: packageName.removePrefix(PACKAGE_PREFIX)

        if (!Callback.api().isPackageInstalled(targetPackage)) {
            fail(R.string.launch_app_not_installed)
            return
        }
        val info: ApplicationInfo? = Callback.api().getApplicationInfo(targetPackage, 0)
        binding.tvAppName.text = info?.let { runCatching { packageManager.getApplicationLabel(it) }.getOrNull() }
            ?: targetPackage
        binding.tvAppMessage.setText(R.string.launch_app_preparing)
        binding.ivVmStartLogo.visibility = View.VISIBLE
        if (info != null) {
            // Reading the icon out of the APK is slow, so it is done off the main thread.
            thread(name = "launch-app-icon") {
                val icon = runCatching { packageManager.getApplicationIcon(info) }.getOrNull()
                if (icon != null) runOnUiThread { if (!isDestroyed) applyDrawable(this, icon) }
            }
        }
        launcher.launch(null)
    }

    private fun fail(message: Int) {
        binding.ivVmStartLogo.visibility = View.GONE
        binding.tvAppMessage.setText(message)
        binding.root.postDelayed({ finish() }, FAIL_FINISH_DELAY_MS)
    }

    /**
     * Starts the app through the SDK's virtual activity manager, not through the host, so the
     * result is known at once: whether the SDK gave a launch intent for the package.
     */
    private class LaunchAppContract(private val packageName: () -> String) : ActivityResultContract<Void?, Boolean>() {
        override fun createIntent(context: Context, input: Void?): Intent =
            throw UnsupportedOperationException("the app is started through the SDK")

        override fun getSynchronousResult(context: Context, input: Void?): SynchronousResult<Boolean> {
            val intent = Callback.api().getLaunchIntentForPackage(packageName()) ?: return SynchronousResult(false)
            Callback.api().startActivity(intent)
            return SynchronousResult(true)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean = false
    }
}

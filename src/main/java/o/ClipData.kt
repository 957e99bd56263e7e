/*
 * Gathers package-level helpers for this app: ending its own processes, checking and launching
 * other packages, and starting system screens for uninstall, APK install, the unknown-sources
 * permission, URLs and app settings. Each intent helper adds FLAG_ACTIVITY_NEW_TASK so that a
 * non-Activity context can start it. The service name that killOtherProcesses needs comes from
 * decode, which reads the shared key and encodedChars fields.
 */
package o

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.provider.Settings
import android.view.ViewConfiguration
import androidx.core.content.FileProvider
import java.io.File
import kotlin.math.sign
import kotlin.system.exitProcess

object ClipData {
    @JvmField
    var key = -1422664797044607750L
    /**
     * decode reads encodedChars from offset to offset + length - 1, so while this array is empty
     * any call with a non-zero length throws ArrayIndexOutOfBoundsException.
     */
    @JvmField
    var encodedChars = charArrayOf()

    // Kills every other process of this app except the one named by ObjectStreamField, then exits.
    @JvmStatic
    fun killOtherProcesses(context: Context): Nothing {
        // Each argument depends only on the sign, or on the bits above 16, of a platform value,
        // not on its exact size; if the service returned is not an ActivityManager, the cast below
        // throws.
        val serviceName = decode(
            ViewConfiguration.getGlobalActionKeyTimeout().sign + 7,
            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 46470).toChar(),
            SystemClock.currentThreadTimeMillis().compareTo(-1L).sign - 1
        )
        val manager = context.getSystemService(serviceName) as ActivityManager
        val myUid = Process.myUid()
        // If the calling process passes this filter, killProcess ends it right there; otherwise
        // exitProcess below does, which is why the return type is Nothing.
        for (info in manager.runningAppProcesses) {
            if (info.uid != myUid || info.processName == ObjectStreamField.getPackageName()) {
                continue
            }
            Process.killProcess(info.pid)
        }
        exitProcess(0)
    }

    /**
     * Returns false for a null name, or when getPackageInfo throws NameNotFoundException because
     * the package is not installed.
     */
    @JvmStatic
    fun isPackageInstalled(context: Context, packageName: String?): Boolean {
        return try {
            if (packageName == null) {
                false
            } else {
                context.packageManager.getPackageInfo(packageName, 0) != null
            }
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun getLaunchIntent(context: Context, packageName: String?): Intent? {
        return if (packageName != null) {
            try {
                context.packageManager.getLaunchIntentForPackage(packageName)
            } catch (e: Exception) {
                null
            }
        } else null
    }

    @JvmStatic
    fun uninstallPackage(context: Context, packageName: String) {
        try {
            val uri = Uri.parse("package:$packageName")
            val intent = Intent(Intent.ACTION_DELETE, uri).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun installApk(context: Context, file: File) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The authority is the app id plus .fileprovider and must match a FileProvider
                // declared for this app; a file outside that provider's paths makes getUriForFile
                // throw, and the catch prints it.
                val uri = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".fileprovider",
                    file
                )
                setDataAndType(uri, "application/vnd.android.package-archive")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Before Android O there is no per-app install permission, so true is returned.
     */
    @JvmStatic
    fun canInstallUnknownApps(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.packageManager.canRequestPackageInstalls()
        } else true
    }

    @JvmStatic
    fun openUnknownSourcesSettings(context: Context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val uri = Uri.parse("package:${context.packageName}")
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the details screen for target's package and starts it from target; unlike the other
     * helpers it has no catch, so a failed start reaches the caller.
     */
    @JvmStatic
    fun openAppSettings(context: Context, target: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            setData(Uri.parse("package:${target.packageName}"))
        }
        target.startActivity(intent)
    }

    // Decodes a string from encodedChars, xoring each char with index * key and the mask.
    private fun decode(length: Int, mask: Char, offset: Int): String {
        // Index times key is computed as a Long and toInt().toChar() keeps the low 16 bits, so at
        // index 0 the result is just the source char xored with mask.
        val out = CharArray(length)
        for (index in 0 until length) {
            out[index] = (encodedChars[index + offset].code.toLong()
                    xor (index * key)
                    xor mask.code.toLong()).toInt().toChar()
        }
        return String(out)
    }
}

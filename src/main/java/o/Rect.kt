package o

import android.accounts.Account
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import android.os.IBinder
import com.calvitia.sdk.application.ServerProviderLifecycle
import com.calvitia.sdk.model.ConfigurationContext
import com.calvitia.sdk.model.DeviceEnvInfo
import com.calvitia.sdk.model.InstallConfig
import com.calvitia.sdk.model.PackageConfiguration
import com.calvitia.sdk.model.ResultParcel
import java.io.File

/**
 * Contract for the server side. TaskStackBuilder reads the SDK version and serverPackageName from
 * the instance returned by Callback.viewModels(). Non-nullable results must never be null, because
 * Kotlin callers do not check them.
 */
internal interface Rect {
    val processName: String
    val serverPackageName: String
    val label: String
    fun hasFactoryPromise(): Boolean
    fun setFlags(enableQuickSae: Boolean, enableBackupScreenshot: Boolean)
    fun getContext(): ConfigurationContext
    fun bindContext(context: ConfigurationContext)
    fun setEnvironment(env: DeviceEnvInfo, isFirst: Boolean)
    fun logVersion(version: String)
    /**
     * packageNames is vararg, so callers may pass none, and implementations must accept an empty
     * array.
     */
    fun notifyActivity(activity: BroadcastBehavior.Activity, vararg packageNames: String)
    fun setActivity(activity: BroadcastBehavior.Activity)
    fun setDeviceEnv(env: DeviceEnvInfo)
    fun getDeviceEnvInfo(): DeviceEnvInfo
    fun getApplicationInfo(packageName: String, flags: Int): ApplicationInfo
    fun createLaunchIntent(packageName: String): Intent
    fun applyConfiguration(context: ConfigurationContext, useDefault: Boolean)
    fun installPackage(path: String, config: InstallConfig): ResultParcel
    fun getSdkVersionCode(): Int
    fun getSdkVersionName(): String
    fun checkPermissions(packageName: String, permissions: Array<String>): IntArray
    fun recordViewModels(packageName: String)
    fun getActivityInfo(className: String): ActivityInfo
    fun containsPackage(packageName: String): Boolean
    fun isPackageActive(packageName: String): Boolean
    fun getActivePackages(): List<String>
    fun getDataFile(type: String, packageName: String): File
    fun requestPermissions(packageName: String, permissions: Array<String>, requestCodes: IntArray)
    fun sendIntent(intent: Intent)
    fun updateConfiguration(config: PackageConfiguration)
    fun setEnabled(packageName: String, enabled: Boolean): Boolean
    fun getInstalledPackages(flags: Int): List<PackageInfo>
    fun queryIntentActivities(intent: Intent, flags: Int): List<ResolveInfo>
    fun getPackageInfo(packageName: String, flags: Int): PackageInfo
    fun packageNames(): List<String>
    fun consumeStream(stream: StringBufferInputStream)
    fun writeStream(stream: StringBufferInputStream)
    fun applyFlags(packageName: String, activity: String, flags: Int)
    /**
     * Elements are nullable, so callers must null-check each entry even when the list itself is
     * non-null.
     */
    fun getRunningServices(maxNum: Int): List<ActivityManager.RunningServiceInfo?>
    fun getAppIcon(packageName: String): Drawable
    fun dispatchIntent(intent: Intent)
    fun getConfiguration(): PackageConfiguration
    fun savePackageConfig(config: PackageConfiguration, forceReload: Boolean)
    fun isEnabled(packageName: String): Boolean
    fun removeViewModel(packageName: String)
    fun stopPackage(packageName: String)
    /**
     * data is nullable, so a result may be delivered without an Intent.
     */
    fun sendResult(
        token: IBinder,
        who: String,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    )

    fun compareVersion(version1: String, version2: String): Int
    fun runningAppProcesses(): List<ActivityManager.RunningAppProcessInfo>
    fun startIntent(intent: Intent)
    fun getResultParcel(packageName: String): ResultParcel
    fun clearPackage(packageName: String)
    fun registerLifecycle(lifecycle: ServerProviderLifecycle)
    fun handleIntent(intent: Intent)
    fun isAccountValid(account: Account): Boolean
    /**
     * Kotlin callers may use parameter names as named arguments, so renaming account_type or
     * packageName breaks those call sites.
     */
    fun getAccountsByType(packageName: String, account_type: String): Array<Account>
    fun getPackageArray(packageName: String): Array<String>
    fun listEntries(): List<String>
    fun isPackageRunning(packageName: String): Boolean
}

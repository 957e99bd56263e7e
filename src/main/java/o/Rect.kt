/*
 * Declares the calls a client makes into the SDK: configuration at global, package and
 * device-environment level, event listeners, installing and removing packages, package and intent
 * lookup, launching, stopping and inspecting running apps, broadcasts, accounts and runtime
 * permissions. Several setters and queries come in pairs where the longer form adds a force flag.
 * Every object parameter except the vararg actions is declared nullable, so each implementation
 * must decide how to treat a null argument.
 */
package o

import android.accounts.Account
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.os.IBinder
import com.calvitia.sdk.application.ServerProviderLifecycle
import com.calvitia.sdk.model.ConfigurationContext
import com.calvitia.sdk.model.DeviceEnvInfo
import com.calvitia.sdk.model.InstallConfig
import com.calvitia.sdk.model.PackageConfiguration
import com.calvitia.sdk.model.ResultParcel
import java.io.File

/**
 * The SDK's client-facing API, implemented by Drawable and returned by Callback.api().
 * TaskStackBuilder reads the SDK version and serverPackageName from it. Non-nullable results must
 * never be null, because Kotlin callers do not check them.
 */
interface Rect {
    /**
     * Nullable: TaskStackBuilder copies it into its bundle without a check, so a null value
     * reaches the provider as a null string entry.
     */
    val serverPackageName: String?
    fun getCurrentPackageName(): String?
    fun getCurrentProcessName(): String?
    fun isServerConnected(): Boolean
    fun setLifecycleCallback(lifecycle: ServerProviderLifecycle?)
    fun setConfiguration(context: ConfigurationContext?)
    fun setConfiguration(context: ConfigurationContext?, force: Boolean)
    fun getConfiguration(): ConfigurationContext?
    fun setPackageConfiguration(configuration: PackageConfiguration?)
    fun setPackageConfiguration(configuration: PackageConfiguration?, force: Boolean)
    fun getPackageConfiguration(): PackageConfiguration?
    fun setDeviceEnv(info: DeviceEnvInfo?)
    fun setDeviceEnv(info: DeviceEnvInfo?, force: Boolean)
    fun getDeviceEnv(): DeviceEnvInfo?
    fun addEventListener(listener: EventListener?)
    fun removeEventListener(listener: EventListener?)
    fun isPackageInstalled(packageName: String?): Boolean
    /**
     * The one-argument form takes no InstallConfig; callers that need install options use the
     * overload below.
     */
    fun installPackage(apkPath: String?): ResultParcel?
    fun installPackage(apkPath: String?, config: InstallConfig?): ResultParcel?
    fun uninstallPackage(packageName: String?): Boolean
    /**
     * fileType is a free String, not an enum, so only the implementation fixes which values are
     * accepted.
     */
    fun getAppDirectory(packageName: String?, fileType: String?): File?
    fun getPackageInfo(packageName: String?, flags: Int): PackageInfo?
    fun getApplicationInfo(packageName: String?, flags: Int): ApplicationInfo?
    fun getInstalledPackages(flags: Int): List<PackageInfo>?
    fun getInstalledPackageNames(): List<String>?
    fun queryIntentActivities(intent: Intent?, flags: Int): List<ResolveInfo>?
    fun getLaunchActivityInfo(packageName: String?): ActivityInfo?
    fun getLaunchIntentForPackage(packageName: String?): Intent?
    fun launchPackage(packageName: String?)
    fun killApplication(packageName: String?)
    fun moveTaskToFront(packageName: String?)
    fun killBackgroundProcesses(packageName: String?)
    fun isAppRunning(packageName: String?): Boolean
    fun isAppRunning(packageName: String?, force: Boolean): Boolean
    fun hasActivities(packageName: String?): Boolean
    fun getRunningPackages(): List<String>?
    fun getRunningProcessNames(): List<String>?
    fun getRunningAppProcesses(): MutableList<ActivityManager.RunningAppProcessInfo>?
    fun getRunningServices(maxNum: Int): MutableList<ActivityManager.RunningServiceInfo>?
    fun startActivity(intent: Intent?)
    fun startActivityAsCurrentUser(intent: Intent?)
    fun getWindowBackground(packageName: String?): android.graphics.drawable.Drawable?
    fun clearApplicationUserData(packageName: String?)
    fun setDebug(enabled: Boolean, flag: Boolean)
    fun broadcastIntent(intent: Intent?)
    /**
     * Kotlin callers may use parameter names as named arguments, so renaming vAccountType or
     * packageName breaks those call sites.
     */
    fun getAccountsByTypeForPackage(vAccountType: String?, packageName: String?): Array<Account>?
    fun someUserHasAccount(account: Account?): Boolean
    /**
     * Non-null Int; TaskStackBuilder stores it under sdk_version_code on every prepareEnvironment
     * call.
     */
    fun getSdkVersionCode(): Int
    /**
     * Unlike the version code, the name may be null, and TaskStackBuilder passes it on unchecked.
     */
    fun getSdkVersionName(): String?
    /**
     * actions is vararg, so callers may pass none, and implementations must accept an empty
     * array.
     */
    fun registerReceiver(activity: BroadcastBehavior.Activity?, vararg actions: String)
    fun unregisterReceiver(activity: BroadcastBehavior.Activity?)
    fun sendBroadcast(intent: Intent?)
    fun sendActivityResult(token: IBinder?, who: String?, requestCode: Int, resultCode: Int, data: Intent?)
    /**
     * Takes the uid as a String, not the Int that Android uses for uids, so callers must convert
     * it first.
     */
    fun getDangerousPermissions(uid: String?): Array<String>?
    fun checkPermission(permName: String?, pkgName: String?): Int
    fun checkPermissions(s: String?, permissions: Array<String>?): IntArray?
    fun setPermissionResult(s: String?, permission: String?, grant: Int)
    fun setPermissionResults(s: String?, permissions: Array<String>?, grants: IntArray?)
}

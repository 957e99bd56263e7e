/*
 * Implements the Rect interface as a thin facade that keeps no state of its own and mostly
 * forwards each call to an object fetched through getInstance() or get() at call time.
 * FilterReader answers package queries and handles install and uninstall, FilePermission handles
 * process and activity control, PersistableBundle and GetChars hold configuration and device
 * environment, and FileOutputStream, Factory and FilterOutputStream take accounts, receivers and
 * permissions. Checks on ObjectStreamField for the current process type decide which names are
 * reported and where listeners go. isAppRunning and hasActivities first require ProviderConnector
 * to report a connection, and getWindowBackground resolves a theme drawable itself.
 */
package o

import android.accounts.Account
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.IPackageDataObserver
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.os.IBinder
import android.text.TextUtils

import com.calvitia.sdk.application.ServerProviderLifecycle
import com.calvitia.sdk.model.ConfigurationContext
import com.calvitia.sdk.model.DeviceEnvInfo
import com.calvitia.sdk.model.InstallConfig
import com.calvitia.sdk.model.PackageConfiguration
import com.calvitia.sdk.model.ResultParcel

import java.io.File
import kotlin.Exception
import kotlin.String
import kotlin.UnsupportedOperationException
import kotlin.collections.List

class Drawable : Rect {

    /**
     * These are the fileType keys accepted by getAppDirectory. They are matched by exact string
     * equality in its when expression, so a differently cased or spelled key falls through to the
     * data directory.
     */
    companion object {
        const val  SOURCE_DIR = "source"
        const val  DATA_DIR =  "data"
        const val  EXTERNAL_DATA_DIR =  "external_data"
    }

    /**
     * This is read through on every access and not cached, so it always reflects Typeface's
     * current value.
     */
    override val serverPackageName: String?
        get() = Typeface.getInstance().getServerPackageName()
    
    override fun getCurrentPackageName(): String? {
        // Uses the virtual client's package name only when both checks pass; otherwise falls back
        // to ObjectStreamField.getPackageName(). Both checks are evaluated on every call.
        return if (ObjectStreamField.isAppProcess() && Looper.getInst().hasInit()) {
            Looper.getInst().getVirtualClientPkgName()
        } else {
            ObjectStreamField.getPackageName()
        }
    }
    
    override fun getCurrentProcessName(): String? {
        // Same gating as the package-name lookup, but returns the process name, with
        // ObjectStreamField.getProcessName() as the fallback.
        return if (ObjectStreamField.isAppProcess() && Looper.getInst().hasInit()) {
            Looper.getInst().getVirtualClientProcessName()
        } else {
            ObjectStreamField.getProcessName()
        }
    }
    
    /**
     * This reports ProviderConnector's connection state. When it is false, isAppRunning and
     * hasActivities return false without calling FilePermission.
     */
    override fun isServerConnected(): Boolean {
        return ProviderConnector.getInstance().isConnected()
    }

    /**
     * The callback is stored on ProviderConnector, so it is attached to that connection and not to
     * this object.
     */
    override fun setLifecycleCallback(lifecycle: ServerProviderLifecycle?) {
        ProviderConnector.getInstance().setLifecycleCallback(lifecycle)
    }

    /**
     * This overload passes force = false to the two-argument version. setPackageConfiguration,
     * setDeviceEnv and isAppRunning follow the same pattern.
     */
    override fun setConfiguration(context: ConfigurationContext?) = setConfiguration(context, false)

    /**
     * Both overloads end here, and what force changes is decided inside
     * PersistableBundle.setConfiguration.
     */
    override fun setConfiguration(context: ConfigurationContext?, force: Boolean) {
        PersistableBundle.get().setConfiguration(context, force)
    }

    /**
     * The value is read back from the same PersistableBundle.get() object that setConfiguration
     * writes to.
     */
    override fun getConfiguration(): ConfigurationContext? {
        return PersistableBundle.get().getConfiguration()
    }

    override fun setPackageConfiguration(configuration: PackageConfiguration?) = setPackageConfiguration(configuration, false)

    override fun setPackageConfiguration(configuration: PackageConfiguration?, force: Boolean) {
        PersistableBundle.get().setPackageConfiguration(configuration, force)
    }

    override fun getPackageConfiguration(): PackageConfiguration? {
        return PersistableBundle.get().getPackageConfiguration()
    }

    /**
     * The device environment is kept apart from the configuration because it goes to GetChars, not
     * to PersistableBundle.
     */
    override fun setDeviceEnv(info: DeviceEnvInfo?) = setDeviceEnv(info, false)

    override fun setDeviceEnv(info: DeviceEnvInfo?, force: Boolean) {
        GetChars.get().setDeviceEnv(info, force)
    }

    override fun getDeviceEnv(): DeviceEnvInfo? {
        return GetChars.get().getDeviceEnv()
    }

    override fun addEventListener(listener: EventListener?) {
        // Only the first matching branch runs: the server process, an app process, or else the
        // host's main process, whose connector receives the server's events.
        if (ObjectStreamField.isServerProcess()) {
            PropertyValuesHolder.setListener(listener)
        } else if (ObjectStreamField.isAppProcess()) {
            EventDispatcher.setListener(listener)
        } else {
            ProviderConnector.getInstance().addCallback(listener)
        }
    }

    override fun removeEventListener(listener: EventListener?) {
        // The first two branches hold a single listener, so removing clears it whatever listener
        // is given; only the last branch removes this listener from a list.
        if (ObjectStreamField.isServerProcess()) {
            PropertyValuesHolder.setListener(null)
        } else if (ObjectStreamField.isAppProcess()) {
            EventDispatcher.setListener(null)
        } else {
            ProviderConnector.getInstance().removeCallback(listener)
        }
    }

    /**
     * Package queries, install and uninstall all go through FilterReader.getInstance(), which is
     * fetched again on every call.
     */
    override fun isPackageInstalled(packageName: String?): Boolean {
        return FilterReader.getInstance().isPackageInstalled(packageName)
    }

    /**
     * The result parcel comes straight from FilterReader, and this method adds no checks on
     * apkPath.
     */
    override fun installPackage(apkPath: String?): ResultParcel? {
        return installPackage(apkPath, null)
    }

    override fun installPackage(apkPath: String?, config: InstallConfig?): ResultParcel? {
        // The third argument is the same host value that getCurrentPackageName() falls back to.
        return FilterReader.getInstance().installPackage(apkPath, config, ObjectStreamField.getPackageName())
    }

    override fun uninstallPackage(packageName: String?): Boolean {
        return FilterReader.getInstance().uninstallPackage(packageName)
    }

    override fun getAppDirectory(packageName: String?, fileType: String?): File? {
        // DATA_DIR, null and any unrecognised fileType all take the else branch, so an unknown
        // type still returns the data directory lookup.
        // The directories hang off the data directory of the package's referrer (the host that
        // installed it).
        val dirs = AppDirectoriesCache.forPackage(FilterReader.getInstance().getReferrer(packageName))
        return when(fileType) {
            SOURCE_DIR -> {
                dirs.internalAppPackage(packageName)
            }
            EXTERNAL_DATA_DIR -> {
                dirs.androidDataPackage(packageName)
            }
            else -> {
                dirs.userDirectory(packageName)
            }
        }
    }

    override fun getPackageInfo(packageName: String?, flags: Int): PackageInfo? {
        return FilterReader.getInstance().getPackageInfo(packageName, flags)
    }

    override fun getApplicationInfo(packageName: String?, flags: Int): ApplicationInfo? {
        return FilterReader.getInstance().getApplicationInfo(packageName, flags)
    }

    override fun getInstalledPackages(flags: Int): List<PackageInfo>? {
        return FilterReader.getInstance().getInstalledPackages(flags)
    }

    override fun getInstalledPackageNames(): List<String>? {
        return FilterReader.getInstance().getInstalledPackageNames()
    }

    override fun queryIntentActivities(intent: Intent?, flags: Int): List<ResolveInfo>? {
        return FilterReader.getInstance().queryIntentActivities(intent, flags)
    }

    override fun getLaunchActivityInfo(packageName: String?): ActivityInfo? {
        // The ResolveInfo is unwrapped to its activityInfo. A package with no launch activity
        // yields a null ResolveInfo, so this returns null instead of throwing.
        val info = FilterReader.getInstance().getLaunchActivityInfoForPackage(packageName)
        return if (info == null) null else info.activityInfo
    }

    /**
     * This is the same lookup that launchPackage uses, but it returns the Intent without starting
     * it.
     */
    override fun getLaunchIntentForPackage(packageName: String?): Intent? {
        return FilterReader.getInstance().getLaunchIntentForPackage(packageName)
    }
    
    override fun launchPackage(packageName: String?) {
        try {
            // A null or empty package name does nothing. Any exception is passed to
            // ArrayIndexOutOfBoundsException.error and not rethrown.
            if (!TextUtils.isEmpty(packageName)) {
                val intent = FilterReader.getInstance().getLaunchIntentForPackage(packageName)
                FilePermission.getInstance().startActivity(intent)
            }
        } catch (e: Exception) {
            ArrayIndexOutOfBoundsException.error(e)
        }
    }
    
    /**
     * The process-control methods forward to FilePermission without the connection check that
     * isAppRunning applies.
     */
    override fun killApplication(packageName: String?) {
        FilePermission.getInstance().killApplication(packageName)
    }
    
    override fun moveTaskToFront(packageName: String?) {
        FilePermission.getInstance().moveTaskToFront(packageName)
    }

    override fun killBackgroundProcesses(packageName: String?) {
        FilePermission.getInstance().killBackgroundProcesses(packageName)
    }

    override fun isAppRunning(packageName: String?): Boolean = isAppRunning(packageName, false)

    /**
     * The connection is checked first, so a disconnected server gives false without querying
     * FilePermission. force is passed through unchanged.
     */
    override fun isAppRunning(packageName: String?, force: Boolean): Boolean {
        return isServerConnected() && FilePermission.getInstance().isAppRunning(packageName, force)
    }

    /**
     * This uses the same connection guard as isAppRunning.
     */
    override fun hasActivities(packageName: String?): Boolean {
        return isServerConnected() && FilePermission.getInstance().hasActivities(packageName)
    }

    /**
     * Unlike isAppRunning, the running-list queries have no connection guard and return whatever
     * FilePermission returns.
     */
    override fun getRunningPackages(): List<String>? {
        return FilePermission.getInstance().getRunningPackages()
    }

    override fun getRunningProcessNames(): List<String>? {
        return FilePermission.getInstance().getRunningProcessNames()
    }

    override fun getRunningAppProcesses(): MutableList<ActivityManager.RunningAppProcessInfo>? {
        return FilePermission.getInstance().getRunningAppProcesses()
    }

    override fun getRunningServices(maxNum: Int): MutableList<ActivityManager.RunningServiceInfo>? {
        return FilePermission.getInstance().getRunningServices(maxNum)
    }

    override fun startActivity(intent: Intent?) {
        FilePermission.getInstance().startActivity(intent)
    }
    
    override fun startActivityAsCurrentUser(intent: Intent?) {
        // This differs from startActivity by calling a three-argument FilePermission overload with
        // the Context from ObjectStreamField and the user id from AnyThread.myVirtualUserId().
        FilePermission.getInstance().startActivity(ObjectStreamField.getContext(), intent, AnyThread.myVirtualUserId())
    }

    override fun getWindowBackground(packageName: String?): android.graphics.drawable.Drawable? {
        try {
            // The lookup uses the package's launch activity, so a package without one returns
            // null.
            val info = FilterReader.getInstance().getLaunchActivityInfoForPackage(packageName)
            return if(info != null) {
                val activityInfo = info.activityInfo
                val currTheme = activityInfo.theme
                // An activity theme of 0 means the activity sets none, so the application's theme
                // is used instead. For example, an activity theme of 0 with an application theme T
                // resolves to T, while any nonzero activity theme wins.
                val themeRes = if (currTheme == 0)  activityInfo.applicationInfo.theme else currTheme
                // Resources are loaded for the target package's ApplicationInfo, so the theme and
                // attribute ids resolve against that package and not the host.
                ObjectStreamField.getContext().packageManager.getResourcesForApplication(activityInfo.applicationInfo)
                    .newTheme().obtainStyledAttributes(themeRes, AbstractAccountAuthenticator.TaskDescription.Window.get()).run {
                        // The drawable is read before recycle(), because the TypedArray must not
                        // be used after it is recycled.
                        val window = getDrawable(AbstractAccountAuthenticator.TaskDescription.Window_windowBackground.get())
                        recycle()
                        window
                    }
            } else {
                null
            }
        } catch (e: UnsupportedOperationException) {

        } catch (e: Exception) {
            // Other exceptions are passed to ArrayIndexOutOfBoundsException.error. An
            // UnsupportedOperationException is dropped without that call, and both paths fall
            // through to return null.
            ArrayIndexOutOfBoundsException.error(e)
        }
        // This line is reached only after an exception, since the normal paths return from inside
        // the try.
        return null
    }

    override fun clearApplicationUserData(packageName: String?) {
        // The null observer is cast to IPackageDataObserver so the call resolves to that overload,
        // and 0 is passed as the final argument.
        FilterReader.getInstance().clearApplicationUserData(packageName, null as IPackageDataObserver?, 0)
    }

    /**
     * The two flags go to separate places. enabled goes to the object returned by
     * ArrayIndexOutOfBoundsException.settings(), and flag is written to the static
     * InputFilter.asBinder field on every call.
     */
    override fun setDebug(enabled: Boolean, flag: Boolean) {
        ArrayIndexOutOfBoundsException.settings().setDebug(enabled)
        InputFilter.asBinder = flag
    }

    override fun broadcastIntent(intent: Intent?) {
        FilePermission.getInstance().broadcastIntent(intent)
    }

    /**
     * Account lookups go to FileOutputStream, and vAccountType is forwarded as given.
     */
    override fun getAccountsByTypeForPackage(vAccountType: String?, packageName: String?): Array<Account>? {
        return FileOutputStream.getInstance().getAccountsByTypeForPackage(vAccountType, packageName)
    }

    override fun someUserHasAccount(account: Account?): Boolean {
        return FileOutputStream.getInstance().someUserHasAccount(account)
    }

    override fun getSdkVersionCode(): Int {
        // This is a fixed value returned without any lookup. getSdkVersionName returns a matching
        // fixed string, so change the two together.
        return 1336
    }

    override fun getSdkVersionName(): String? {
        return "1.3.36"
    }

    override fun registerReceiver(activity: BroadcastBehavior.Activity?, vararg actions: String) {
        // The vararg actions arrive as an Array<String> and are handed to Factory as that single
        // array, without spreading.
        Factory.getInstance().registerReceiver(activity, actions)
    }

    override fun unregisterReceiver(activity: BroadcastBehavior.Activity?) {
        Factory.getInstance().unregisterReceiver(activity)
    }

    /**
     * This goes through Factory, the same object that takes registerReceiver calls, whereas
     * broadcastIntent goes to FilePermission.
     */
    override fun sendBroadcast(intent: Intent?) {
        Factory.getInstance().sendBroadcast(intent)
    }

    override fun sendActivityResult(
        token: IBinder?,
        who: String?,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // All five values are forwarded unchanged and in the same order.
        FilePermission.getInstance().sendActivityResult(token, who, requestCode, resultCode, data)
    }

    override fun getDangerousPermissions(uid: String?): Array<String>? {
        // uid is a String here and is handed to FilterReader as is.
        return FilterReader.getInstance().getDangerousPermissions(uid)
    }
    
    override fun checkPermission(permName: String?, pkgName: String?): Int {
        // Permission checks and results go to FilterOutputStream, while the dangerous-permission
        // list above comes from FilterReader.
        return FilterOutputStream.getInstance().checkPermission(permName, pkgName)
    }

    override fun checkPermissions(s: String?, permissions: Array<String>?): IntArray? {
        // This is the array form of the check, with s forwarded unchanged as the first argument.
        return FilterOutputStream.getInstance().checkPermissions(s, permissions)
    }
    
    override fun setPermissionResult(s: String?, permission: String?, grant: Int) {
        FilterOutputStream.getInstance().setPermissionResult(s, permission, grant)
    }
    
    override fun setPermissionResults(s: String?, permissions: Array<String>?, grants: IntArray?) {
        // permissions and grants are passed on as two separate arrays, and their lengths are not
        // compared here.
        FilterOutputStream.getInstance().setPermissionResults(s, permissions, grants)
    }
}

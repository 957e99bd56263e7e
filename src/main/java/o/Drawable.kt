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

    companion object {
        const val  SOURCE_DIR = "source"
        const val  DATA_DIR =  "data"
        const val  EXTERNAL_DATA_DIR =  "external_data"
    }

    override val serverPackageName: String?
        get() = Typeface.getDefaultImpl().read()
    
    override fun onTransact(): String? {
        // Uses the virtual client's package name only when both checks pass; otherwise falls back
        // to ObjectStreamField.onTransact(). Both checks are evaluated on every call.
        return if (ObjectStreamField.read() && Looper.getInst().hasInit()) {
            Looper.getInst().getVirtualClientPkgName()
        } else {
            ObjectStreamField.onTransact()
        }
    }
    
    override fun write(): String? {
        // Same gating as the package-name lookup, but returns the process name, with
        // ObjectStreamField.RemoteActionCompatParcelizer() as the fallback.
        return if (ObjectStreamField.read() && Looper.getInst().hasInit()) {
            Looper.getInst().getVirtualClientProcessName()
        } else {
            ObjectStreamField.RemoteActionCompatParcelizer()
        }
    }
    
    override fun `ActivityViewModelLazyKt$viewModels$factoryPromise$1`(): Boolean {
        return ProviderConnector.getInstance().isConnected()
    }

    override fun asInterface(lifecycle: ServerProviderLifecycle?) {
        ProviderConnector.getInstance().setLifecycleCallback(lifecycle)
    }

    /**
     * Single-argument overload; it always delegates with force = false.
     */
    override fun onTransact(context: ConfigurationContext?) = asInterface(context, false)

    override fun asInterface(context: ConfigurationContext?, force: Boolean) {
        PersistableBundle.setDefaultImpl().asBinder(context, force)
    }

    override fun setDefaultImpl(): ConfigurationContext? {
        return PersistableBundle.setDefaultImpl().asBinder()
    }

    /**
     * Delegates with force = false.
     */
    override fun asInterface(configuration: PackageConfiguration?) = setDefaultImpl(configuration, false)

    override fun setDefaultImpl(configuration: PackageConfiguration?, force: Boolean) {
        PersistableBundle.setDefaultImpl().setDefaultImpl(configuration, force)
    }

    override fun asInterface(): PackageConfiguration? {
        return PersistableBundle.setDefaultImpl().write()
    }

    /**
     * Delegates with force = false.
     */
    override fun setDefaultImpl(info: DeviceEnvInfo?) = onTransact(info, false)

    override fun onTransact(info: DeviceEnvInfo?, force: Boolean) {
        GetChars.onTransact().asInterface(info, force)
    }

    override fun asBinder(): DeviceEnvInfo? {
        return GetChars.onTransact().asInterface()
    }

    override fun onTransact(listener: EventListener?) {
        // Only the first matching branch runs: the server process, an app process, or else the
        // host's main process, whose connector receives the server's events.
        if (ObjectStreamField.`ActivityViewModelLazyKt$viewModels$1`()) {
            PropertyValuesHolder.getDefaultImpl(listener)
        } else if (ObjectStreamField.read()) {
            EventDispatcher.setListener(listener)
        } else {
            ProviderConnector.getInstance().addCallback(listener)
        }
    }

    override fun asBinder(listener: EventListener?) {
        // The first two branches hold a single listener, so removing clears it whatever listener
        // is given; only the last branch removes this listener from a list.
        if (ObjectStreamField.`ActivityViewModelLazyKt$viewModels$1`()) {
            PropertyValuesHolder.getDefaultImpl(null)
        } else if (ObjectStreamField.read()) {
            EventDispatcher.setListener(null)
        } else {
            ProviderConnector.getInstance().removeCallback(listener)
        }
    }

    override fun IconCompatParcelizer(packageName: String?): Boolean {
        return FilterReader.asBinder().`ActivityViewModelLazyKt$viewModels$factoryPromise$1`(packageName)
    }

    override fun RemoteActionCompatParcelizer(apkPath: String?): ResultParcel? {
        // Installs with a null InstallConfig.
        return setDefaultImpl(apkPath, null)
    }

    override fun setDefaultImpl(apkPath: String?, config: InstallConfig?): ResultParcel? {
        // The third argument is the same host value that onTransact() falls back to.
        return FilterReader.asBinder().asInterface(apkPath, config, ObjectStreamField.onTransact())
    }

    override fun invoke(packageName: String?): Boolean {
        return FilterReader.asBinder().viewModels(packageName)
    }

    override fun getDefaultImpl(packageName: String?, fileType: String?): File? {
        // DATA_DIR, null and any unrecognised fileType all take the else branch, so an unknown
        // type still returns the data directory lookup.
        // The directories hang off the data directory of the package's referrer (the host that
        // installed it).
        val dirs = AppDirectoriesCache.forPackage(FilterReader.asBinder().IconCompatParcelizer(packageName))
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

    override fun asBinder(packageName: String?, flags: Int): PackageInfo? {
        return FilterReader.asBinder().onTransact(packageName, flags)
    }

    override fun onTransact(packageName: String?, flags: Int): ApplicationInfo? {
        return FilterReader.asBinder().asBinder(packageName, flags)
    }

    override fun asBinder(flags: Int): List<PackageInfo>? {
        return FilterReader.asBinder().onTransact(flags)
    }

    override fun getDefaultImpl(): List<String>? {
        return FilterReader.asBinder().asInterface()
    }

    override fun asInterface(intent: Intent?, flags: Int): List<ResolveInfo>? {
        return FilterReader.asBinder().asInterface(intent, flags)
    }

    override fun getDefaultImpl(packageName: String?): ActivityInfo? {
        val info = FilterReader.asBinder().asInterface(packageName)
        // Returns null when no entry exists for the package, instead of dereferencing the result.
        return if (info == null) null else info.activityInfo
    }

    override fun write(packageName: String?): Intent? {
        return FilterReader.asBinder().getDefaultImpl(packageName)
    }
    
    override fun `ActivityViewModelLazyKt$viewModels$1`(packageName: String?) {
        try {
            // A null or empty package name does nothing. Any exception is passed to
            // ArrayIndexOutOfBoundsException.asBinder and not rethrown.
            if (!TextUtils.isEmpty(packageName)) {
                val intent = FilterReader.asBinder().getDefaultImpl(packageName)
                FilePermission.asBinder().onTransact(intent)
            }
        } catch (e: Exception) {
            ArrayIndexOutOfBoundsException.asBinder(e)
        }
    }
    
    override fun asBinder(packageName: String?) {
        FilePermission.asBinder().asBinder(packageName)
    }
    
    override fun `viewModels$default`(packageName: String?) {
        FilePermission.asBinder().asInterface(packageName)
    }

    override fun viewModels(packageName: String?) {
        FilePermission.asBinder().setDefaultImpl(packageName)
    }

    /**
     * Delegates with force = false, so it is subject to the same gate.
     */
    override fun ActivityViewModelLazyKt(packageName: String?): Boolean = onTransact(packageName, false)

    override fun onTransact(packageName: String?, force: Boolean): Boolean {
        // Short-circuits: when the gate returns false, FilePermission is never called and the
        // result is false.
        return `ActivityViewModelLazyKt$viewModels$factoryPromise$1`() && FilePermission.asBinder().asInterface(packageName, force)
    }

    override fun read(packageName: String?): Boolean {
        // Same short-circuit gate as the two-argument overload.
        return `ActivityViewModelLazyKt$viewModels$factoryPromise$1`() && FilePermission.asBinder().onTransact(packageName)
    }

    override fun read(): List<String>? {
        return FilePermission.asBinder().getDefaultImpl()
    }

    override fun IconCompatParcelizer(): List<String>? {
        return FilePermission.asBinder().setDefaultImpl()
    }

    override fun ActivityViewModelLazyKt(): MutableList<ActivityManager.RunningAppProcessInfo>? {
        return FilePermission.asBinder().onTransact()
    }

    override fun asInterface(maxNum: Int): MutableList<ActivityManager.RunningServiceInfo>? {
        return FilePermission.asBinder().setDefaultImpl(maxNum)
    }

    override fun onTransact(intent: Intent?) {
        FilePermission.asBinder().onTransact(intent)
    }
    
    override fun getDefaultImpl(intent: Intent?) {
        FilePermission.asBinder().asBinder(ObjectStreamField.asInterface(), intent, AnyThread.getDefaultImpl())
    }

    override fun asInterface(packageName: String?): android.graphics.drawable.Drawable? {
        try {
            val info = FilterReader.asBinder().asInterface(packageName)
            return if(info != null) {
                val activityInfo = info.activityInfo
                val currTheme = activityInfo.theme
                // A theme id of 0 means the activity declares no theme, so the application's theme
                // is used instead.
                val themeRes = if (currTheme == 0)  activityInfo.applicationInfo.theme else currTheme
                // Attributes are resolved through the target application's own resources, so its
                // theme ids are valid there.
                ObjectStreamField.asInterface().packageManager.getResourcesForApplication(activityInfo.applicationInfo)
                    .newTheme().obtainStyledAttributes(themeRes, AbstractAccountAuthenticator.TaskDescription.Window.get()).run {
                        // The drawable must be read before recycle(), because a recycled
                        // TypedArray can no longer be accessed.
                        val window = getDrawable(AbstractAccountAuthenticator.TaskDescription.Window_windowBackground.get())
                        recycle()
                        window
                    }
            } else {
                null
            }
        } catch (e: UnsupportedOperationException) {

        } catch (e: Exception) {
            ArrayIndexOutOfBoundsException.asBinder(e)
        }
        return null
    }

    override fun onTransact(packageName: String?) {
        // Passes no observer and flags of 0, so the caller gets no completion callback.
        FilterReader.asBinder().asBinder(packageName, null as IPackageDataObserver?, 0)
    }

    override fun setDefaultImpl(enabled: Boolean, flag: Boolean) {
        // Forwards the first flag, then stores the second in shared static state that other code
        // reads.
        ArrayIndexOutOfBoundsException.setDefaultImpl().onTransact(enabled)
        InputFilter.asBinder = flag
    }

    override fun asBinder(intent: Intent?) {
        FilePermission.asBinder().asInterface(intent)
    }

    override fun onTransact(vAccountType: String?, packageName: String?): Array<Account>? {
        return FileOutputStream.setDefaultImpl().getDefaultImpl(vAccountType, packageName)
    }

    override fun getDefaultImpl(account: Account?): Boolean {
        return FileOutputStream.setDefaultImpl().ActivityViewModelLazyKt(account)
    }

    override fun getSdkVersionCode(): Int {
        // Keep in step with the version name below: 1336 corresponds to "1.3.36".
        return 1336
    }

    override fun getSdkVersionName(): String? {
        return "1.3.36"
    }

    override fun onTransact(activity: BroadcastBehavior.Activity?, vararg actions: String) {
        Factory.setDefaultImpl().asInterface(activity, actions)
    }

    override fun setDefaultImpl(activity: BroadcastBehavior.Activity?) {
        Factory.setDefaultImpl().onTransact(activity)
    }

    override fun asInterface(intent: Intent?) {
        Factory.setDefaultImpl().setDefaultImpl(intent)
    }

    override fun setDefaultImpl(
        token: IBinder?,
        who: String?,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        FilePermission.asBinder().asInterface(token, who, requestCode, resultCode, data)
    }

    override fun setDefaultImpl(uid: String?): Array<String>? {
        return FilterReader.asBinder().onTransact(uid)
    }
    
    override fun asInterface(permName: String?, pkgName: String?): Int {
        return FilterOutputStream.asBinder().onTransact(permName, pkgName)
    }

    override fun onTransact(s: String?, permissions: Array<String>?): IntArray? {
        return FilterOutputStream.asBinder().getDefaultImpl(s, permissions)
    }
    
    override fun getDefaultImpl(s: String?, permission: String?, grant: Int) {
        FilterOutputStream.asBinder().onTransact(s, permission, grant)
    }
    
    override fun asBinder(s: String?, permissions: Array<String>?, grants: IntArray?) {
        FilterOutputStream.asBinder().asBinder(s, permissions, grants)
    }
}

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
    val serverPackageName: String?
    fun onTransact(): String?
    fun write(): String?
    fun `ActivityViewModelLazyKt$viewModels$factoryPromise$1`(): Boolean
    fun asInterface(lifecycle: ServerProviderLifecycle?)
    fun onTransact(context: ConfigurationContext?)
    fun asInterface(context: ConfigurationContext?, force: Boolean)
    fun setDefaultImpl(): ConfigurationContext?
    fun asInterface(configuration: PackageConfiguration?)
    fun setDefaultImpl(configuration: PackageConfiguration?, force: Boolean)
    fun asInterface(): PackageConfiguration?
    fun setDefaultImpl(info: DeviceEnvInfo?)
    fun onTransact(info: DeviceEnvInfo?, force: Boolean)
    fun asBinder(): DeviceEnvInfo?
    fun onTransact(listener: EventListener?)
    fun asBinder(listener: EventListener?)
    fun IconCompatParcelizer(packageName: String?): Boolean
    fun RemoteActionCompatParcelizer(apkPath: String?): ResultParcel?
    fun setDefaultImpl(apkPath: String?, config: InstallConfig?): ResultParcel?
    fun invoke(packageName: String?): Boolean
    fun getDefaultImpl(packageName: String?, fileType: String?): File?
    fun asBinder(packageName: String?, flags: Int): PackageInfo?
    fun onTransact(packageName: String?, flags: Int): ApplicationInfo?
    fun asBinder(flags: Int): List<PackageInfo>?
    fun getDefaultImpl(): List<String>?
    fun asInterface(intent: Intent?, flags: Int): List<ResolveInfo>?
    fun getDefaultImpl(packageName: String?): ActivityInfo?
    fun write(packageName: String?): Intent?
    fun `ActivityViewModelLazyKt$viewModels$1`(packageName: String?)
    fun asBinder(packageName: String?)
    fun `viewModels$default`(packageName: String?)
    fun viewModels(packageName: String?)
    fun ActivityViewModelLazyKt(packageName: String?): Boolean
    fun onTransact(packageName: String?, force: Boolean): Boolean
    fun read(packageName: String?): Boolean
    fun read(): List<String>?
    fun IconCompatParcelizer(): List<String>?
    fun ActivityViewModelLazyKt(): MutableList<ActivityManager.RunningAppProcessInfo>?
    fun asInterface(maxNum: Int): MutableList<ActivityManager.RunningServiceInfo>?
    fun onTransact(intent: Intent?)
    fun getDefaultImpl(intent: Intent?)
    fun asInterface(packageName: String?): android.graphics.drawable.Drawable?
    fun onTransact(packageName: String?)
    fun setDefaultImpl(enabled: Boolean, flag: Boolean)
    fun asBinder(intent: Intent?)
    /**
     * Kotlin callers may use parameter names as named arguments, so renaming vAccountType or
     * packageName breaks those call sites.
     */
    fun onTransact(vAccountType: String?, packageName: String?): Array<Account>?
    fun getDefaultImpl(account: Account?): Boolean
    fun getSdkVersionCode(): Int
    fun getSdkVersionName(): String?
    /**
     * actions is vararg, so callers may pass none, and implementations must accept an empty
     * array.
     */
    fun onTransact(activity: BroadcastBehavior.Activity?, vararg actions: String)
    fun setDefaultImpl(activity: BroadcastBehavior.Activity?)
    fun asInterface(intent: Intent?)
    /**
     * data is nullable, so a result may be delivered without an Intent.
     */
    fun setDefaultImpl(token: IBinder?, who: String?, requestCode: Int, resultCode: Int, data: Intent?)
    fun setDefaultImpl(uid: String?): Array<String>?
    fun asInterface(permName: String?, pkgName: String?): Int
    fun onTransact(s: String?, permissions: Array<String>?): IntArray?
    fun getDefaultImpl(s: String?, permission: String?, grant: Int)
    fun asBinder(s: String?, permissions: Array<String>?, grants: IntArray?)
}

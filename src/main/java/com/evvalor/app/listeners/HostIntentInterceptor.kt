/*
 * Intercepts how apps in the sandbox resolve, open and start host intents, through four overrides
 * of IntentInterceptor. A speech-recognition intent makes the current activity show a prompt to
 * install the Google App. An http or https VIEW intent started for a result becomes a
 * start_def_browser event when the stored default browser is not installed. Play Store links and
 * the details-dialog action go to the start_google_play custom event instead of being started. The
 * default-browser details are read from the "remote" preferences through prefs().
 */
package com.evvalor.app.listeners

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.view.View

import com.evvalor.com.google.earth.R
import com.calvitia.sdk.application.IntentInterceptor

import o.ApplicationInfo
import o.AssistContent
import o.Callback
import o.EventDispatcher
import o.Looper
import o.ObjectStreamField

/**
 * Hook 外部拉起 Activity
 */
class HostIntentInterceptor : IntentInterceptor() {
    companion object {
        private const val EVENT_NAME_START_DEF_BROWSER = "start_def_browser" //启动默认浏览器事件
    }


    /**
     * Only prefs() writes this field, and nothing else in the class reads it.
     */
    private var cachedPrefs: SharedPreferences? = null

    /**
     * Opened again on each use, because MODE_MULTI_PROCESS reloads what another process wrote only
     * when getSharedPreferences is called; cachedPrefs holds the latest instance.
     */
    private fun prefs(): SharedPreferences {
        // The three reads of the browser details each call prefs(), so one intercepted link opens
        // the preferences three times.
        cachedPrefs = ObjectStreamField.getContext().getSharedPreferences(
            "remote",
            Context.MODE_MULTI_PROCESS
        )
        return cachedPrefs!!
    }

    /**
     * 当沙盒内的App在选择执行App时, 此方法中有机会对选择结果进行拦截
     */
    override fun onInterceptResolveHostIntent(
        hostInfo: ResolveInfo?,
        intent: Intent,
        resolvedType: String?,
        flags: Int
    ): ResolveInfo? {
        //detect speech recognition action and prompt to install the Google App
        if (RecognizerIntent.ACTION_RECOGNIZE_SPEECH == intent.action) {
            // The prompt is attached to the activity that o.SharedPreferences.getInstance()
            // reports as current.
            val activity: Activity = o.SharedPreferences.getInstance().currentActivity()
            ApplicationInfo(activity).run {
                setTitle(R.string.require_component_title)
                setContent(R.string.require_component_message)
                // When the quit listener fires, the Google App package name is passed in a bundle
                // to the start_app_market custom event.
                setQuitListener { _: View ->
                    val param = Bundle()
                    param.putString("package_name", "com.google.android.googlequicksearchbox")
                    AssistContent.callCustomEvent("start_app_market", param)
                }
                show()
            }
        }

        // This method returns null on every path, including after the prompt, so it never supplies
        // a ResolveInfo.
        return null
    }

    /**
     * 当沙盒内的App执行某Intent时, 此方法中有机会对此Intent的执行进行拦截
     */
    override fun onInterceptHostIntent(
        originIntent: Intent,
        isForResult: Boolean
    ): Int? {
        val action = originIntent.action
        // Only ACTION_VIEW intents with a data URI are examined; any other intent reaches the null
        // at the end.
        if (Intent.ACTION_VIEW == action) {
            val uri = originIntent.data
            if (uri != null) {
                val scheme = uri.scheme
                val isHttp = "http" == scheme || "https" == scheme
                val pkgName: String? = Looper.getInst().getVirtualClientPkgName()
                // http or https links are never redirected when the client package from
                // Looper.getInst() is the maps package, whether or not a result is wanted.
                if (isHttp && "com.google.android.apps.maps" == pkgName) return null
                val pkg: String? = originIntent.getPackage()
                // An intent aimed at a package that Callback.api() reports as installed is left
                // alone, whatever its scheme.
                if (pkg != null) {
                    if (Callback.api().isPackageInstalled(pkg)) {
                        return null
                    }
                }
                if (isHttp) {
                    // Only http or https links started for a result reach the browser check; links
                    // with any other scheme return null at the end.
                    if (!isForResult) return null

                    val defBrowserPkg = prefs().getString("dependency_pkg_name", null)
                    val defBrowserAppName = prefs().getString("dependency_app_name", null)
                    val defBrowserIconUri = prefs().getString("dependency_icon_uri", null)
                    // The event is sent only when a browser package name is stored and that
                    // package is not installed. A missing or empty name, or an installed package,
                    // falls through to null. Example: with dependency_pkg_name stored but not
                    // installed, a bundle with package_name, event_name, app_name and icon_uri
                    // goes out under code 1004. The app_name and icon_uri values may be null when
                    // those keys are unset.
                    if (!TextUtils.isEmpty(defBrowserPkg) && !Callback.api()
                            .isPackageInstalled(defBrowserPkg)
                    ) {
                        val bundle = Bundle()
                        bundle.putString("package_name", defBrowserPkg)
                        bundle.putString("event_name", EVENT_NAME_START_DEF_BROWSER)
                        bundle.putString("app_name", defBrowserAppName)
                        bundle.putString("icon_uri", defBrowserIconUri)
                        EventDispatcher.send(1004, bundle)
                        // 0 is the only non-null result of this method.
                        return 0
                    }
                }
            }
        }
        return null
    }

    /**
     * @param intent Activity拉起者传入的参数
     * @param args Activity拉起者传入的参数
     * @return START_SUCCESS 为启动成功
     */
    override fun onInterceptStartActivity(
        intent: Intent?,
        args: Bundle?
    ): Int? {
        o.ArrayIndexOutOfBoundsException.info("onInterceptStartActivityC $intent ${intent?.data}")
        if (intent == null) return null
        // A null action becomes the string "null", which matches neither action below, so such
        // intents return null.
        val action: String = intent.action.toString()
        val startByAss = (Intent.ACTION_VIEW == action || "com.android.finsky.APP_DETAILS_DIALOG" == action)
        if (startByAss) {
            val uri = intent.data
            // Three tests decide whether the intent is a Play link. First, the URI host is
            // play.google.com. Second, the intent names the vending package and has a market URI.
            // Third, its component is in the vending package and it has a market or http URI. Each
            // test runs only if the ones before it failed.
            var isGooglePlay = ("play.google.com" == uri?.host)
            if (!isGooglePlay) {
                isGooglePlay = ("com.android.vending" == intent.getPackage() && "market" == intent.data?.scheme)
                if (!isGooglePlay) {
                    val cpn = intent.component
                    isGooglePlay = ("com.android.vending" == cpn?.packageName)
                    if (isGooglePlay) {
                        isGooglePlay = ("market" == intent.data?.scheme || "http" == intent.data?.scheme)
                    }
                }
            }
            var pkgName: String? = intent.data?.getQueryParameter("id")
            if ("com.android.finsky.APP_DETAILS_DIALOG" == action) {
                isGooglePlay = true
                pkgName = intent.extras?.getString("docid")
            }

            // A missing or empty package name returns null, even for a Play link.
            if (isGooglePlay && !pkgName.isNullOrEmpty()) {
                o.ArrayIndexOutOfBoundsException.info("onInterceptStartActivity ${intent.data}")
                val params = Bundle()
                params.putString("package_name", pkgName)
                // The start counts as successful only when the custom event returns non-null; a
                // null return falls through to null.
                if (AssistContent.callCustomEvent("start_google_play", params) != null) {
                    val requestCode = args?.getInt(IntentInterceptor.KEY_REQUEST_CODE, -1)
                    // A request code other than -1 means the starter waits for a result, so result
                    // code 0 and no data are sent to its result target.
                    if (requestCode != null && requestCode != -1
                    ) {
                        val resultTo = args?.getBinder(IntentInterceptor.KEY_RESULT_TO)
                        val resultWho = args?.getString(IntentInterceptor.KEY_RESULT_WHO, null)
                        Callback.api().sendActivityResult(resultTo, resultWho, requestCode, 0, null)
                    }
                    return IntentInterceptor.START_SUCCESS
                }
            }
        }
        return null
    }

    /**
     * This overload runs a narrower check than the one above. It handles only ACTION_VIEW, matches
     * play.google.com hosts or a vending component with a market URI, and reads no docid or
     * request code. It returns true only when the start_google_play event returns non-null.
     */
    override fun onInterceptStartActivity(intent: Intent): Boolean {
        var result = false
        val action = intent.action
        val startByAss = (Intent.ACTION_VIEW == action)
        if (startByAss) {
            var isGooglePlay = ("play.google.com" == intent.data?.host)
            if (!isGooglePlay) {
                val cpn = intent.component
                isGooglePlay = ("com.android.vending" == cpn?.packageName)
                if (isGooglePlay) {
                    isGooglePlay = ("market" == intent.data?.scheme)
                }
            }
            val pkgName = intent.data?.getQueryParameter("id")
            if (isGooglePlay && pkgName != null && pkgName.isNotEmpty()) {
                val params = Bundle()
                params.putString("package_name", pkgName)
                if (AssistContent.callCustomEvent("start_google_play", params) != null) {
                    result = true
                }
            }
        }
        return result
    }

}

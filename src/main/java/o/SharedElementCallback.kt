package o

import android.app.Dialog
import android.content.Context
import android.app.AlertDialog
import com.evvalor.app.view.LoadingLayoutKit
import com.evvalor.com.google.earth.R

/**
 * 加载
 */
object SharedElementCallback {
    /**
     * 加载对话框
     */
    private var loadingDialog: Dialog? = null

    /**
     * 显示加载对话框
     * @param context 上下文
     * @param textResId 标题
     */
    fun show(context: Context, textResId: Int) {
        showLoading(context, context.getString(textResId))
    }

    fun showLoading(
        context: Context,
        text: String? = null,
        isCancelTouchOutside: Boolean = false,
        textResId: Int? = null
    ) {
        try {
            // Only one dialog exists at a time. A call while one is showing on a live screen is
            // ignored, so new text does not appear until dismiss() runs.
            if (loadingDialog?.let { it.isShowing && PictureInPictureParams.canDismiss(it) } != true) {
                val layoutKit = LoadingLayoutKit(context)
                layoutKit.setText(text)
                layoutKit.setLightStyle(true)
                loadingDialog = AlertDialog.Builder(context, R.style.Theme_GBox_Dialog_Loading)
                    .setCancelable(isCancelTouchOutside).setView(layoutKit).create()
                loadingDialog?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            loadingDialog = null
        }
    }

    /**
     * 销毁加载对话框
     */
    fun dismiss() {
        val dialog = loadingDialog
        if (dialog != null && PictureInPictureParams.canDismiss(dialog) && dialog.isShowing) {
            loadingDialog!!.dismiss()
        }
        // Cleared even when no dismiss happened, so the next showLoading builds a fresh dialog.
        loadingDialog = null
    }
}

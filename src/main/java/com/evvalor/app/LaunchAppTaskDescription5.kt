/*
 * Makes the start logo visible through the binding that LaunchAppActivity.binding returns.
 */
package com.evvalor.app

import android.view.View

private fun showProgress(activity: LaunchAppActivity) {
    val binding = LaunchAppActivity.binding(activity)

    binding.ivVmStartLogo.visibility = View.VISIBLE
}

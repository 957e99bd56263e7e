/*
 * Hands the drawable straight to LaunchAppActivity.applyDrawable for the given activity.
 */
package com.evvalor.app

import android.graphics.drawable.Drawable

private fun applyDrawable(activity: LaunchAppActivity, drawable: Drawable) =
    LaunchAppActivity.applyDrawable(activity, drawable)

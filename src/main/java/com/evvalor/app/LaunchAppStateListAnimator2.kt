/*
 * Starts the app by calling launch with a null argument on the launcher that
 * LaunchAppActivity.launcherOf returns.
 */
package com.evvalor.app

private fun launchApp(activity: LaunchAppActivity) =
    LaunchAppActivity.launcherOf(activity).launch(null)

/*
 * Ends the given LaunchAppActivity by calling its own finish method.
 */
package com.evvalor.app

private fun finishActivity(activity: LaunchAppActivity) = activity.finish()

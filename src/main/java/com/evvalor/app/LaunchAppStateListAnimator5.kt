/*
 * Private top-level, so this finish helper stays local to this file.
 */
package com.evvalor.app

private fun finishActivity(activity: LaunchAppActivity) = activity.finish()

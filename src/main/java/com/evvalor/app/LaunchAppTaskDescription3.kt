/*
 * Closes the given activity through finish; private, so it stays file-local.
 */
package com.evvalor.app

private fun finishActivity(activity: LaunchAppActivity) = activity.finish()

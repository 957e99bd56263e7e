package com.calvitia.sdk.application;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import o.Environment;
import o.FilterWriter;

/**
 * Base with no-op defaults; subclasses override only the hooks they need.
 */
public abstract class IntentInterceptor implements Environment {
    public static final int START_INTENT_NOT_RESOLVED = FilterWriter.START_INTENT_NOT_RESOLVED;
    public static final String KEY_REQUEST_CODE = "args_request_code";
    public static final String KEY_RESULT_TO = "args_result_to";
    public static final String KEY_RESULT_WHO = "args_result_who";
    public static final int START_SUCCESS = FilterWriter.START_SUCCESS;

    @Deprecated
    public void onInterceptHostResolveIntent(ResolveInfo resolveInfo, Intent targetIntent, String resolvedType, int flags) {
        try {
            onInterceptResolveHostIntent(resolveInfo, targetIntent, resolvedType, flags);
        } catch (Exception e) {
            o.ArrayIndexOutOfBoundsException.warn(e);
        }
    }

    public ResolveInfo onInterceptResolveHostIntent(ResolveInfo resolveInfo, Intent targetIntent, String resolvedType, int flags) throws Exception {
        return null;
    }

    @Deprecated
    public Integer onInterceptHostIntent(Intent intent, boolean startSuccess) {
        int success;
        // Maps a successful start to 0 and a failed one to -1.
        success = !startSuccess ? -1 : 0;
        try {
            onInterceptStartHostActivity(intent, success);
        } catch (Exception e) {
            o.ArrayIndexOutOfBoundsException.warn(e);
        }
        // Always 0, whatever the newer hook returns.
        return 0;
    }

    public boolean onInterceptStartHostActivity(Intent intent, int result) throws Exception {
        return false;
    }

    @Deprecated
    public boolean onInterceptStartActivity(Intent intent) throws Exception {
        return false;
    }


    /**
     * Defaults to the deprecated single-argument hook: true gives START_SUCCESS, otherwise null.
     */
    public Integer onInterceptStartActivity(Intent intent, Bundle options) throws Exception {
        if (onInterceptStartActivity(intent)) {
            return START_SUCCESS;
        } else {
            return null;
        }
    }
}

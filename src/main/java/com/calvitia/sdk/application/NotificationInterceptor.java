package com.calvitia.sdk.application;

import android.app.Notification;

import o.Environment;

/**
 * The default never intercepts; subclasses return true to claim a notification.
 */
public abstract class NotificationInterceptor implements Environment {

    public boolean onInterceptNotify(String pkg, Notification notification) throws Exception{
        return false;
    }
}

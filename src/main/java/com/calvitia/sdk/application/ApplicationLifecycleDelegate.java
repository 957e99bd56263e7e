package com.calvitia.sdk.application;

import android.app.Application;

import o.Environment;

/**
 * Hook that runs after the hosted application's onCreate has completed.
 */
public interface ApplicationLifecycleDelegate extends Environment {
    void onApplicationCreate(Application application);
}

package com.calvitia.sdk.application;

import o.Environment;

/**
 * Callbacks fired when the server connection is made or lost.
 */
public interface ServerProviderLifecycle extends Environment {
    void onServerConnected();
    void onServerDisconnected();
}

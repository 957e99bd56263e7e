package com.calvitia.sdk.proxy;

/**
 * Host activity that launcher shortcuts of virtual apps point at. Their intents are wrapped like
 * those of pending activity intents, so it unwraps and starts them the same way.
 */
public class ShortcutHandleActivity extends PendingActivityProxyStub {
}

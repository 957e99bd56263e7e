/*
 * Subclasses the SDK's share-forward activity without adding any behaviour.
 */
package com.evvalor.app.activities;

import com.calvitia.sdk.proxy.ShareForwardActivity;

public class GBoxShareForwardActivity extends ShareForwardActivity {
}

// Stand-in for Facebook FeatureManager.Feature (obfuscated).
package com.facebook.internal;

public enum r {
    AAM, RestrictiveDataFiltering, PrivacyProtection, EventDeactivation, IapLogging, ProtectedMode, MACARuleMatching, CloudBridge
}

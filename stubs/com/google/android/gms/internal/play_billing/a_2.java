// Stand-in for an obfuscated shared helper class (a_2): only the members this app calls.
package com.google.android.gms.internal.play_billing;

import logging.Logger;
import logging.LoggerFactory;

public final class a_2 {
    /** Builds the Tracker SDK logger for a domain and tag. */
    public static Logger p(LoggerFactory factory, LoggerFactory unused, String domain, String tag) {
        return factory.build(domain, tag);
    }

    /** Ad format code to its name, as the ad revenue events spell it. */
    public static String z(int format) {
        switch (format) {
            case 1: return "BANNER";
            case 2: return "INTERSTITIAL";
            case 3: return "NATIVE";
            case 4: return "REWARDED";
            case 5: return "APP_OPEN";
            default: return "UNKNOWN";
        }
    }
}

// Stand-in for Facebook LoggingBehavior (obfuscated).
package com.facebook;

public enum l0_2 {
    APP_EVENTS
}

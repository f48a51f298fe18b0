// Stand-in for OneSignal's purchase tracker: a() checks for new purchases (counted here).
package com.onesignal.core.internal.purchases.impl;

public class h_2 {
    public int checks;

    public static void a(h_2 tracker) {
        tracker.checks++;
    }
}

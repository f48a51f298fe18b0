// Stand-in for an AppLovin event reporter (obfuscated): a passes an event and its value to the listener.
package com.applovin.impl;

public class v_2 {
    public interface b_2 {
        void a(String event, String value);
    }

    public static void a(v_2 reporter, b_2 listener, String event, String value) {
        listener.a(event, value);
    }
}

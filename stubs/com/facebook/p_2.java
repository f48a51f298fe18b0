// Stand-in for FacebookException (obfuscated p_2).
package com.facebook;

public class p_2 extends RuntimeException {
    public static int b;

    public p_2(String message) {
        super(message);
    }
}

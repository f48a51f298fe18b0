// Stand-in for FacebookRequestError (obfuscated u_2): type (f), code (c) and message (c()).
package com.facebook;

public class u_2 {
    public final String f;
    public final int c;
    private final String message;

    public u_2(String type, int code, String message) {
        f = type;
        c = code;
        this.message = message;
    }

    public String c() {
        return message;
    }
}

// Stand-in for FacebookRequestError (obfuscated u_2): type (f), code (c) and message (c()).
package com.facebook;

public class u_2 {
    public String f;
    public int c;
    private String message;

    public String c() {
        return message;
    }
}

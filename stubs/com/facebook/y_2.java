// Stand-in for FacebookServiceException (obfuscated y_2): carries the request error (c).
package com.facebook;

public class y_2 extends p_2 {
    public final u_2 c;

    public y_2(u_2 error) {
        super(error.c());
        c = error;
    }
}

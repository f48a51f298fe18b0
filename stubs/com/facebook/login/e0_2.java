// Stand-in for Facebook's native login handler (obfuscated e0_2): j checks, p completes, o records a failure.
package com.facebook.login;

import android.os.Bundle;

import com.facebook.p_2;

public class e0_2 {
    public Bundle result;
    public String errorMessage;

    public void j(Bundle extras, t_2 request) {
        if (extras.containsKey("error")) throw new p_2(extras.getString("error"));
    }

    public void p(Bundle extras, t_2 request) {
        result = extras;
    }

    public void o(t_2 request, String errorType, String errorMessage, String errorCode) {
        this.errorMessage = errorType + ": " + errorMessage + " (" + errorCode + ")";
    }
}

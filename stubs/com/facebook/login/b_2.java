// Stand-in for a Facebook login method handler (obfuscated b_2): j checks the reply, o records the outcome.
package com.facebook.login;

import android.os.Bundle;

import com.facebook.p_2;

public class b_2 {
    public Bundle result;
    public p_2 error;

    public void j(Bundle values, t_2 request) {
        if (values.containsKey("error")) throw new p_2(values.getString("error"));
    }

    public void o(t_2 request, Bundle values, p_2 error) {
        this.result = values;
        this.error = error;
    }
}

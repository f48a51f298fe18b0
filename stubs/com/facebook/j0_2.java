// Stand-in for Facebook GraphResponse (obfuscated): b the JSON reply, c the error.
package com.facebook;

import org.json.JSONObject;

public class j0_2 {
    public final f0_2 request;
    public final JSONObject b;
    public final String c;

    public j0_2(f0_2 request, JSONObject json, String error) {
        this.request = request;
        this.b = json;
        this.c = error;
    }
}

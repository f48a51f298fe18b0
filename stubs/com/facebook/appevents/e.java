// Stand-in for Facebook AppEvent (obfuscated): one logged event.
package com.facebook.appevents;

import org.json.JSONObject;

public class e {
    public final JSONObject json;

    public e(JSONObject json) {
        this.json = json;
    }
}

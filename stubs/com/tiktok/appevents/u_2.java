// Stand-in for the TikTok SDK's request context: c is the shared one, b the app info sent with events.
package com.tiktok.appevents;

import org.json.JSONObject;

public final class u_2 {
    public static final u_2 c = new u_2();
    public JSONObject b;
}

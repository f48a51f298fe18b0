// Stand-in for Facebook GraphRequest (obfuscated): d parameters, j(callback), c() runs it; with no Graph server it answers an error.
package com.facebook;

import android.os.Bundle;

public class f0_2 {
    public interface Callback {
        void a(j0_2 response);
    }

    public final q6.e accessToken;
    public final String graphPath;
    public Bundle d;
    private Callback callback;

    public f0_2(q6.e accessToken, String graphPath, Bundle parameters) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.d = parameters;
    }

    public void j(Callback callback) {
        this.callback = callback;
    }

    public j0_2 c() {
        j0_2 response = new j0_2(this, null, "Graph request " + graphPath + " not sent: no network in this build");
        if (callback != null) callback.a(response);
        return response;
    }
}

// Stand-in for Facebook's GraphRequest factory (obfuscated): o builds a POST request.
package e7;

import android.os.Bundle;

import com.facebook.f0_2;

import org.json.JSONObject;

public class b_2 {
    public static f0_2 o(q6.e accessToken, String graphPath, JSONObject body, f0_2.Callback callback) {
        Bundle parameters = new Bundle();
        if (body != null) parameters.putString("body", body.toString());
        f0_2 request = new f0_2(accessToken, graphPath, parameters);
        request.j(callback);
        return request;
    }
}

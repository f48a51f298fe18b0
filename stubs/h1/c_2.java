// Stand-in for a Facebook response callback (obfuscated kind switch): logs the response.
package h1;

import android.util.Log;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

public class c_2 implements GraphRequest.Callback {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        Log.d("GraphRequest", "kind " + kind + ": " + (response.getError() != null ? response.getError() : response.getJSONObject()));
    }
}

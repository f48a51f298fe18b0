// Stand-in for a Facebook response callback (obfuscated kind switch): logs the response.
package h1;

import android.util.Log;

import com.facebook.f0_2;
import com.facebook.j0_2;

public class c_2 implements f0_2.Callback {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(j0_2 response) {
        Log.d("GraphRequest", "kind " + kind + ": " + (response.c != null ? response.c : response.b));
    }
}

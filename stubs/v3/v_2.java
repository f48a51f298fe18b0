// Stand-in for datatransport TransportRuntime (obfuscated): a() the instance, d its uploader.
package v3;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class v_2 {
    /** Uploads events of a context; there is no backend here, so it records the attempt. */
    public static class Uploader {
        public final List<j_2> attempts = new ArrayList<>();

        public synchronized void a(j_2 context, int attempt) {
            attempts.add(context);
            Log.d("TRuntime.Uploader", "Upload for " + context.backendName + " at " + context.priority + ", attempt " + attempt);
        }
    }

    private static final v_2 INSTANCE = new v_2();
    public final Uploader d = new Uploader();

    public static v_2 a() {
        return INSTANCE;
    }
}

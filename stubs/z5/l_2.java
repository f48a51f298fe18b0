// Stand-in for a Firebase config fetch handler (obfuscated): c records a fetch outcome for a key.
package z5;

import android.util.Log;

public class l_2 {
    public String lastKey;
    public boolean lastSucceeded;

    public synchronized void c(boolean succeeded, String key) {
        lastKey = key;
        lastSucceeded = succeeded;
        Log.d("FirebaseRemoteConfig", "Fetch for " + key + (succeeded ? " succeeded" : " failed"));
    }
}

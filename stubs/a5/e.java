// Stand-in for Facebook's internal Logger (obfuscated): m logs a message for a logging behavior (also an edge treatment type).
package a5;

import android.util.Log;

import com.facebook.l0_2;

public class e {
    public static void m(l0_2 behavior, String tag, String message) {
        Log.d("FacebookSDK." + tag, behavior + ": " + message);
    }
}

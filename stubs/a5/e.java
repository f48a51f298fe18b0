// Stand-in for Facebook's internal Logger (obfuscated): m logs a message for a logging behavior (also an edge treatment type).
package a5;

import android.util.Log;

import com.facebook.LoggingBehavior;

public class e {
    public static void m(LoggingBehavior behavior, String tag, String message) {
        Log.d("FacebookSDK." + tag, behavior + ": " + message);
    }
}

// Stand-in for an SDK logger (Adjust-style): formatted messages to logcat.
package ads.analytics;

import android.util.Log;

public class ClientInfo {
    public void error(String format, Object[] args) {
        Log.e("SdkLogger", String.format(format, args));
    }

    public void warn(String format, Object[] args) {
        Log.w("SdkLogger", String.format(format, args));
    }
}

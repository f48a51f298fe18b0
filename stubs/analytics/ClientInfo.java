// Stand-in for an analytics SDK logger: formats messages to logcat.
package analytics;

import android.util.Log;

public class ClientInfo implements ProductHolder {
    public String tag;

    public void logFormatted(String format, Object[] args) {
        Log.d(tag, String.format(format, args));
    }

    public void logMessage(String format, Object arg) {
        Log.d(tag, String.format(format, arg));
    }
}

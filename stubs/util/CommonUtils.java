// Stand-in for Crashlytics CommonUtils: closeOrLog closes quietly, logging a failure.
package util;

import java.io.Closeable;
import java.io.IOException;

public class CommonUtils {
    public static void closeOrLog(Closeable closeable, String message) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            android.util.Log.e("FirebaseCrashlytics", message, e);
        }
    }
}

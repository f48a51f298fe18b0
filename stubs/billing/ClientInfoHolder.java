// Stand-in for Play Billing's error logger: logs a billing error code and step.
package billing;

import android.util.Log;

public final class ClientInfoHolder {
    public static void logError(int code, int step, EncryptedBlob blob) {
        Log.w("BillingClient", "billing error " + code + " at step " + step);
    }
}

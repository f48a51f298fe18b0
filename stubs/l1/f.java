// Stand-in for Facebook's in-app-purchase billing wrapper (obfuscated): a finds no purchase history and runs the next step.
package l1;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class f {
    public final List<String> r = new ArrayList<>();

    /** There is no billing service here, so no purchase history comes back; the next step still runs. */
    public void a(List<String> productIds, Runnable next) {
        Log.d("InAppPurchase", "Query purchase history for " + productIds + ": billing unavailable");
        next.run();
    }
}

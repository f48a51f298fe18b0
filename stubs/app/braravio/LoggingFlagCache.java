// Stand-in for Facebook SDK RemoteServiceWrapper's availability check: the Facebook app's receiver service.
package app.braravio;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public final class LoggingFlagCache {
    public static Boolean cached;

    public static ResolveInfo lookup(Context context) {
        Intent intent = new Intent("ReceiverService").setPackage("com.facebook.katana");
        return context.getPackageManager().resolveService(intent, 0);
    }
}

// Stand-in for the SDK's network info holder: debug/progress switches and the current network type.
package ads.analytics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkInfoHolder {
    public static boolean debug;
    public static int progressMode;
    public final Context context;
    public int networkType = -1;
    public int mobileSubtype;

    public NetworkInfoHolder(Context context) {
        this.context = context;
    }

    public void update() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        networkType = info == null ? -1 : info.getType();
        mobileSubtype = info == null ? 0 : info.getSubtype();
    }
}

// Stand-in for the SDK's network info holder: update() reads the current network type from its context.
package ads.analytics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkInfoHolder {
    public Context context;
    public int networkType = -1;
    public int mobileSubtype;

    public void update() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        networkType = info == null ? -1 : info.getType();
        mobileSubtype = info == null ? 0 : info.getSubtype();
    }
}

package receiver;

import android.app.Activity;

/** The no-network dialog receiver under the name the map and zone screens use. */
public class ConnectivityReceiver extends NetworkStateReceiver {
    public ConnectivityReceiver(Activity activity) {
        super(activity);
    }
}

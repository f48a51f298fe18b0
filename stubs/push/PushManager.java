// Stand-in for the OneSignal facade: getUser() is its user manager.
package push;

import com.onesignal.user.internal.h_2;

public final class PushManager {
    public static h_2 getUser() {
        return h_2.INSTANCE;
    }
}

// Stand-in for the OneSignal facade: getUser() is its user manager.
package push;

import com.onesignal.user.internal.UserManager;

public final class PushManager {
    public static UserManager getUser() {
        return UserManager.INSTANCE;
    }
}

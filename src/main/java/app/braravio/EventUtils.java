package app.braravio;

import com.facebook.w_2;
import com.google.firebase.messaging.j_2;

import java.util.Set;

public abstract class EventUtils {
    public static final Set purchaseEvents;

    static {
        purchaseEvents = j_2.r0(new String[]{"fb_mobile_purchase", "StartTrial", "Subscribe"});
    }

    /**
     * Returns false when w_2.f of w_2.a() holds or com.facebook.internal.j_2.A() is true;
     * otherwise the cached lookup decides.
     */
    public static final boolean isAutoLoggingEnabled() {
        boolean z;
        if(!w_2.f(w_2.a())) {
            z = false;
            if(com.facebook.internal.j_2.A()) {
                return false;
            }
            // The flag is looked up once and cached afterwards.
            if(LoggingFlagCache.cached == null) {
                // A null lookup result is cached as false, so a failed lookup is not retried.
                LoggingFlagCache.cached = LoggingFlagCache.lookup(w_2.a()) != null ? true : false;
            }

            Boolean cached = LoggingFlagCache.cached;
            if(cached != null) {
                z = cached.booleanValue();
            }

            return z;
        }

        return false;
    }
}

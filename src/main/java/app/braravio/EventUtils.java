/*
 * Holds a fixed set of three purchase-related event names and decides whether automatic event
 * logging is enabled. The decision consults a lazily cached flag only after two preceding checks
 * both come out false.
 */
package app.braravio;

import com.facebook.w_2;
import kotlin.collections.SetsKt;

import java.util.Set;

public abstract class EventUtils {
    public static final Set purchaseEvents;

    static {
        purchaseEvents = SetsKt.setOf(new String[]{"fb_mobile_purchase", "StartTrial", "Subscribe"});
    }

    public static final boolean isAutoLoggingEnabled() {
        boolean enabled;
        // Any true result from either library check short-circuits to false before the cached flag
        // is touched.
        if(!w_2.f(w_2.a())) {
            enabled = false;
            if(com.facebook.internal.j_2.A()) {
                return false;
            }
            // The flag is looked up once and cached afterwards.
            if(LoggingFlagCache.cached == null) {
                // The cache records only whether the lookup returned a non-null value, not the
                // value itself.
                LoggingFlagCache.cached = LoggingFlagCache.lookup(w_2.a()) != null ? true : false;
            }

            Boolean cached = LoggingFlagCache.cached;
            if(cached != null) {
                enabled = cached.booleanValue();
            }

            return enabled;
        }

        return false;
    }
}

package subscriptions;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SubscriptionStatusConverter {
    public SubscriptionStatusConverter(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Returns the status whose getValue equals n, or null when no status matches.
     */
    public final SubscriptionStatus fromInt(int n) {
        SubscriptionStatus status;
        for (SubscriptionStatus s : SubscriptionStatus.values()) {
            if (s.getValue() == n) {
                status = s;
                return status;
            }
        }
        status = null;
        return status;
    }

    private SubscriptionStatusConverter() {}
}

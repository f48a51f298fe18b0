/*
 * Maps an integer to the SubscriptionStatus constant whose getValue matches it, scanning the
 * values in declaration order and returning null when none matches.
 */
package subscriptions;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SubscriptionStatusConverter {
    public SubscriptionStatusConverter(DefaultConstructorMarker marker) {
        this();
    }

    public final SubscriptionStatus fromInt(int n) {
        for (SubscriptionStatus s : SubscriptionStatus.values()) {
            if (s.getValue() == n) {
                return s;
            }
        }
        return null;
    }

    private SubscriptionStatusConverter() {}
}

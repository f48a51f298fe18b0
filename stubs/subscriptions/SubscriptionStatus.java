// Stand-in for OneSignal SubscriptionStatus (a subset of its codes).
package subscriptions;

public enum SubscriptionStatus {
    SUBSCRIBED(1), NO_PERMISSION(0), UNSUBSCRIBE(-2), MISSING_FIREBASE_FCM_LIBRARY(-4);

    public static final SubscriptionStatusConverter Companion = new SubscriptionStatusConverter(null);
    public final int value;

    SubscriptionStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

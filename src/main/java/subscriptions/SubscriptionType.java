package subscriptions;

/**
 * The various types of {@link SubscriptionModel} types allowed.
 */
public enum SubscriptionType {
    /**
     * An email-based subscription.
     */
    EMAIL,

    /**
     * An SMS-based subscription.
     */
    SMS,

    /**
     * A push-based subscription.
     */
    PUSH
}

package subscriptions;

import com.onesignal.common.events.IEventNotifier;

/**
 * Manages the user's subscriptions. Handlers passed to subscribe are SubscriptionObserver
 * instances that receive add, change and remove events.
 */
public interface SubscriptionManager extends IEventNotifier {
    SubscriptionModel getPushSubscriptionModel();

    SubscriptionList getSubscriptions();

    void setSubscriptions(SubscriptionList subscriptionsModel);

    /**
     * Adds the push subscription or updates it with the given token and status.
     */
    void addOrUpdatePushSubscriptionToken(
            String token,
            SubscriptionStatus status);

    void addEmailSubscription(String email);

    void removeEmailSubscription(String email);

    void addSmsSubscription(String smsNumber);

    void removeSmsSubscription(String smsNumber);

    @Override
    boolean getHasSubscribers();

    /**
     * Unsubscribe the {@link SubscriptionObserver} from changes in the Subscriptions
     *
     * @param handler The {@link SubscriptionObserver} to unsubscribe.
     */
    @Override
    void unsubscribe(Object handler);

    /**
     * Subscribe the {@link SubscriptionObserver} to changes in the Subscriptions
     *
     * @param handler The {@link SubscriptionObserver} to subscribe.
     */
    @Override
    void subscribe(Object handler);
}

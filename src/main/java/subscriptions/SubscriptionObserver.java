package subscriptions;

import com.onesignal.common.modeling.ModelChangedArgs;

import org.jetbrains.annotations.NotNull;

import usersubscriptions.Subscription;

/**
 * An observer of subscriptions.
 */
public interface SubscriptionObserver {
    /**
     * Fired when a subscription has been added.
     *
     * @param subscription the subscription that has been added.
     */
    void onSubscriptionAdded(@NotNull Subscription subscription);

    /**
     * Fired when a subscription has been changed.
     *
     * @param subscription the subscription that has been changed.
     * @param property     details of the change.
     */
    void onSubscriptionChanged(@NotNull Subscription subscription, @NotNull ModelChangedArgs property);

    /**
     * Fired when a subscription has been removed.
     *
     * @param subscription the subscription that has been removed.
     */
    void onSubscriptionRemoved(@NotNull Subscription subscription);
}

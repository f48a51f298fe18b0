// Stand-in for OneSignal SubscriptionList: the user's subscriptions.
package subscriptions;

public final class SubscriptionList {
}

// Stand-in for OneSignal ISubscription.
package usersubscriptions;

public interface Subscription {
}

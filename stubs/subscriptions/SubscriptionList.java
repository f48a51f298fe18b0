// Stand-in for OneSignal SubscriptionList: the user's subscriptions.
package subscriptions;

import java.util.List;

public final class SubscriptionList {
    public final List collection;

    public SubscriptionList(List collection) {
        this.collection = collection;
    }
}

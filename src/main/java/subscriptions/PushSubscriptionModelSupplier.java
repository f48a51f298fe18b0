/*
 * Kotlin zero-argument factory whose shared INSTANCE builds a new SubscriptionModel on each call;
 * SubscriptionModelStore passes it to SimpleModelStore.
 */
package subscriptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PushSubscriptionModelSupplier extends Lambda implements Function0 {
    public static final PushSubscriptionModelSupplier INSTANCE = new PushSubscriptionModelSupplier();

    public PushSubscriptionModelSupplier() {
        super(0);
    }

    @Override
    public final SubscriptionModel invoke() {
        return new SubscriptionModel();
    }
}

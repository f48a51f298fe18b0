package subscriptions;

import com.onesignal.common.modeling.SimpleModelStore;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import preferences.PreferencesService;
import kotlin.jvm.internal.Intrinsics;

/**
 * The {@link SubscriptionModelStore} is the data storage "facility" for {@link SubscriptionModel}s,
 * built on the general model store {@link SimpleModelStore} under the "subscriptions" name.
 */
public final class SubscriptionModelStore extends SimpleModelStore {

    public SubscriptionModelStore(@NotNull PreferencesService prefs) {
        // Models are persisted through prefs under the "subscriptions" name.
        super(PushSubscriptionModelSupplier.INSTANCE, "subscriptions", prefs);
        Intrinsics.checkNotNullParameter(prefs, "prefs");
    }

    @Override
    public void replaceAll(@NotNull List<SubscriptionModel> models, String tag) {
        Intrinsics.checkNotNullParameter(models, "models");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Only a HYDRATE replace gets special handling. Any other tag replaces the models as
        // given.
        if (!Intrinsics.areEqual(tag, "HYDRATE")) {
            super.replaceAll(models, tag);
            return;
        }
        // The incoming list stays locked while it is read and handed to the base store.
        synchronized (models) {
            for (SubscriptionModel s : models) {
                if (s.getType() == SubscriptionType.PUSH) {
                    // Looks up the local model with the same id. If there is none, the incoming
                    // push model is kept unchanged.
                    SubscriptionModel local = (SubscriptionModel) get(s.getId());
                    if (local != null) {
                        // Keep the device details of the push subscription that are known locally.
                        s.setSdk(local.getSdk());
                        s.setDeviceOS(local.getDeviceOS());
                        s.setCarrier(local.getCarrier());
                        s.setAppVersion(local.getAppVersion());
                        // The status is also taken from the local copy.
                        s.setStatus(local.getStatus());
                    }
                    // Only the first push subscription in the list is considered.
                    break;
                }
            }
            super.replaceAll(models, tag);
        }
    }
}

/*
 * Checks SubscriptionModelStore.replaceAll under the "HYDRATE" tag: the existing push model keeps
 * its local sdk, device OS and status, while other models, here an email one, are taken as given.
 * Under any other tag, replaceAll replaces models outright. The test also checks that
 * SubscriptionStatus.fromInt maps -2 to UNSUBSCRIBE and gives null for an unknown 99.
 */
package subscriptions;

import static org.junit.Assert.*;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import preferences.PreferencesService;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionModelStoreTest {
    /**
     * Device OS "14", carrier and app version are fixed, so each test varies only id, type, sdk
     * and status.
     */
    static SubscriptionModel model(String id, SubscriptionType type, String sdk, SubscriptionStatus status) {
        SubscriptionModel m = new SubscriptionModel();
        m.setId(id);
        m.setType(type);
        m.setSdk(sdk);
        m.setDeviceOS("14");
        m.setCarrier("c");
        m.setAppVersion("1.0");
        m.setStatus(status);
        return m;
    }

    @Test
    public void hydrateKeepsLocalDeviceFieldsOfFirstPushModel() {
        SubscriptionModelStore store = new SubscriptionModelStore(new PreferencesService(RuntimeEnvironment.getApplication()));
        // The "NORMAL" call seeds the store with the local push model p1: sdk 050100, OS 14,
        // SUBSCRIBED.
        store.replaceAll(Collections.singletonList(model("p1", SubscriptionType.PUSH, "050100", SubscriptionStatus.SUBSCRIBED)), "NORMAL");

        SubscriptionModel remote = model("p1", SubscriptionType.PUSH, "040000", SubscriptionStatus.NO_PERMISSION);
        remote.setDeviceOS("9");
        SubscriptionModel email = model("e1", SubscriptionType.EMAIL, "040000", SubscriptionStatus.NO_PERMISSION);
        // The remote p1 arrives with 040000, OS 9 and NO_PERMISSION, yet p1 still reads 050100, 14
        // and SUBSCRIBED afterwards. Meanwhile e1 keeps the remote 040000.
        store.replaceAll(Arrays.asList(email, remote), "HYDRATE");
        SubscriptionModel kept = (SubscriptionModel) store.get("p1");
        assertEquals("050100", kept.getSdk());
        assertEquals("14", kept.getDeviceOS());
        assertEquals(SubscriptionStatus.SUBSCRIBED, kept.getStatus());
        assertEquals("040000", ((SubscriptionModel) store.get("e1")).getSdk());

        // Any other tag takes the models as given.
        store.replaceAll(Collections.singletonList(model("p1", SubscriptionType.PUSH, "030000", SubscriptionStatus.UNSUBSCRIBE)), "NORMAL");
        assertEquals("030000", ((SubscriptionModel) store.get("p1")).getSdk());
        assertEquals(SubscriptionStatus.UNSUBSCRIBE, SubscriptionStatus.Companion.fromInt(-2));
        assertNull(SubscriptionStatus.Companion.fromInt(99));
    }
}

/*
 * Tests the transport backend registry and the JSON encoding of log batches. registry() registers
 * a discovery service whose metadata maps the backend name "cct" to a factory class. It then
 * builds a BackendRegistry from a config produced by a ServiceProvider. The first test checks
 * lookup, caching and the encoded shape of a nested batch. The second checks the database name
 * another ServiceProvider mode produces, and the equality, text form and rejected status of
 * BackendResponse.
 */
package app.transport;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import com.facebook.login.h_2;
import com.facebook.login.l_2;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import java.util.Arrays;
import java.util.Collections;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import telemetry.*;
import transport.TransportBackend;

@RunWith(RobolectricTestRunner.class)
public class TransportTest {
    final Context context = RuntimeEnvironment.getApplication();

    BackendRegistry registry() {
        // The manifest's discovery service, as datatransport declares it.
        ServiceInfo info = new ServiceInfo();
        info.name = TransportBackendDiscovery.class.getName();
        info.packageName = context.getPackageName();
        info.metaData = new Bundle();
        // The key is "backend:" followed by the factory class name. The value is the name that
        // getBackend looks up.
        info.metaData.putString("backend:com.google.android.datatransport.cct.CctBackendFactory", "cct");
        // The shadow package manager must know the service, or the registry finds no metadata to
        // read.
        shadowOf(context.getPackageManager()).addOrUpdateService(info);
        // With a final argument of 0, this ServiceProvider yields the object cast to
        // TransportContextConfig. The second test passes 1 and gets a database object instead.
        return new BackendRegistry(context, (TransportContextConfig) new ServiceProvider(() -> context, new h_2(0), new l_2(0), 0).get());
    }

    @Test
    public void backendFromManifestIsCachedAndEncodesLogBatchAsJson() throws Exception {
        BackendRegistry registry = registry();
        TransportBackend backend = (TransportBackend) registry.getBackend("cct");
        // A second lookup returns the same instance, so backends are cached.
        assertSame(backend, registry.getBackend("cct"));
        assertNull(registry.getBackend("legacy_flg"));
        // An unknown name gives null and leaves no cache entry behind.
        assertFalse(registry.backendCache.containsKey("legacy_flg"));
        assertEquals("cct", backend.creationContext.backendName);

        AutoValue_LogEvent event = new AutoValue_LogEvent(5L, 7, new AutoValue_ComplianceData(new AutoValue_ExternalPrivacyContext(new AutoValue_ExternalPRequestContext(42L)), 3),
                new AutoValue_NetworkConnectionInfo(1, 13), new AutoValue_ExperimentIds(new byte[]{1}, null));
        AutoValue_BatchedLogRequest batch = new AutoValue_BatchedLogRequest(Collections.singletonList(new AutoValue_LogRequest(1L, 2L,
                new AutoValue_ClientInfo(4, new AutoValue_AndroidClientInfo(35, "Pixel", "Google")), Arrays.asList(event))));
        // The encoder's output is parsed with org.json. logRequest holds the single request built
        // above.
        JSONObject request = new JSONObject(backend.encoder.encode(batch)).getJSONArray("logRequest").getJSONObject(0);
        JSONObject client = request.getJSONObject("clientInfo");
        assertEquals(4, client.getInt("clientType"));
        assertEquals("Pixel", client.getJSONObject("androidClientInfo").getString("model"));
        JSONObject logEvent = request.getJSONArray("logEvent").getJSONObject(0);
        JSONObject compliance = logEvent.getJSONObject("complianceData");
        assertEquals(3, compliance.getInt("productIdOrigin"));
        assertEquals(42, compliance.getJSONObject("privacyContext").getJSONObject("prequest").getLong("originAssociatedProductId"));
        assertEquals(13, logEvent.getJSONObject("networkConnectionInfo").getInt("mobileSubtype"));
        assertEquals(1, logEvent.getJSONObject("networkConnectionInfo").getInt("networkType"));
        // The byte array {1} encodes in Base64 as "AQ==".
        assertEquals("AQ==", logEvent.getJSONObject("experimentIds").getString("clearBlob"));
        // The null encrypted blob is left out of the JSON rather than written as null.
        assertFalse(logEvent.getJSONObject("experimentIds").has("encryptedBlob"));
    }

    @Test
    public void serviceProviderBuildsSchemaManagerAndResponsesCompare() {
        Object db = new ServiceProvider(() -> context, new h_2(1), new l_2(1), 1).get();
        assertEquals("com.google.android.datatransport.events", ((state.AdState) db).getDatabaseName());
        assertEquals(new BackendResponse(1, 5L), new BackendResponse(1, 5L));
        assertNotEquals(new BackendResponse(1, 5L), new BackendResponse(2, 5L));
        // Status 2 prints as TRANSIENT_ERROR, and the wait of -1 is printed unchanged.
        assertEquals("BackendResponse{status=TRANSIENT_ERROR, nextRequestWaitMillis=-1}", new BackendResponse(2, -1L).toString());
        // Status 0 makes the constructor throw NullPointerException.
        assertThrows(NullPointerException.class, () -> new BackendResponse(0, 0L));
    }
}

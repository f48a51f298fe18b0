// Stand-in for datatransport CctBackendFactory: a backend whose encoder writes log batches as JSON.
package com.google.android.datatransport.cct;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import app.transport.Backend;
import app.transport.ClientRequestEncoder;
import telemetry.AutoBatchedLogRequestEncoder;
import transport.TransportBackend;

public class CctBackendFactory {
    public Backend create(ClientRequestEncoder creationContext) {
        JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();
        AutoBatchedLogRequestEncoder.INSTANCE.configure(builder);
        return new TransportBackend(creationContext, builder.build(), 40000);
    }
}

// Stand-in for datatransport CctTransportBackend: the JSON encoder and read timeout its sender uses.
package transport;

import com.google.firebase.encoders.DataEncoder;

import app.transport.Backend;
import app.transport.ClientRequestEncoder;

public final class TransportBackend implements Backend {
    public final ClientRequestEncoder creationContext;
    public final DataEncoder encoder;
    public final int readTimeout;

    public TransportBackend(ClientRequestEncoder creationContext, DataEncoder encoder, int readTimeout) {
        this.creationContext = creationContext;
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }
}

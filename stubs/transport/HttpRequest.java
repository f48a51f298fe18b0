// Stand-in for datatransport's CctTransportBackend.HttpRequest: where to POST, the body and the API key.
package transport;

import java.net.URL;

public class HttpRequest {
    public URL url;
    public Object body;
    public String apiKey;
}

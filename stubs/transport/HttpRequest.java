// Stand-in for datatransport's CctTransportBackend.HttpRequest: where to POST, the body and the API key.
package transport;

import java.net.URL;

public class HttpRequest {
    public final URL url;
    public final Object body;
    public final String apiKey;

    public HttpRequest(URL url, Object body, String apiKey) {
        this.url = url;
        this.body = body;
        this.apiKey = apiKey;
    }
}

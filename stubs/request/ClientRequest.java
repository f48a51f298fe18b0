// Stand-in for the video preload SDK's request description: url and headers.
package request;

import java.util.HashMap;

public final class ClientRequest {
    public String url;
    public HashMap headers;
}

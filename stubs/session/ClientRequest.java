// Stand-in for a Firebase Performance session (id and start time).
package session;

import java.util.UUID;

public class ClientRequest {
    public final String id = UUID.randomUUID().toString().replace("-", "");
    public final long startMillis = System.currentTimeMillis();
}

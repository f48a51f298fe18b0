// Stand-in for datatransport TransportContext (obfuscated): a backend name and priority; b copies it at another priority.
package v3;

public class j_2 {
    public final String backendName;
    public final s3.d priority;

    public j_2(String backendName, s3.d priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public j_2 b(s3.d newPriority) {
        return new j_2(backendName, newPriority);
    }
}

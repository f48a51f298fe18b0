// Stand-in for datatransport BackendResponse.Status names, held as int codes 1..4.
package status;

public final class StatusNames {
    public static String nameOf(int status) {
        switch (status) {
            case 1: return "OK";
            case 2: return "TRANSIENT_ERROR";
            case 3: return "FATAL_ERROR";
            case 4: return "INVALID_PAYLOAD";
            default: return "null";
        }
    }
}

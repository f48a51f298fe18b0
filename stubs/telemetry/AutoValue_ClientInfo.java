// Stand-in for datatransport CCT client info value (in telemetry, beside its encoders).
package telemetry;

public final class AutoValue_ClientInfo extends ClientInfo {
    public final Integer clientType;
    public final AndroidClientInfo androidClientInfo;

    public AutoValue_ClientInfo(Integer clientType, AndroidClientInfo androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }
}

// Stand-in for datatransport CCT client info value (renamed into telemetry).
package telemetry;

public final class ClientInfoHolder extends ClientInfo {
    public final Integer clientType;
    public final ClientRequest androidClientInfo;

    public ClientInfoHolder(Integer clientType, ClientRequest androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }
}

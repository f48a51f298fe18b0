// Stand-in for datatransport CCT experiment ids value (in telemetry, beside its encoders).
package telemetry;

public final class AutoValue_ExperimentIds extends ExperimentIds {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public AutoValue_ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }
}

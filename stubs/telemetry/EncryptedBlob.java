// Stand-in for datatransport CCT experiment ids value (renamed into telemetry).
package telemetry;

public final class EncryptedBlob extends BlobModel {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public EncryptedBlob(byte[] clearBlob, byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }
}

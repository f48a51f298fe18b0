// Stand-in for Play Billing's default result payload.
package billing;

public final class EncryptedBlob {
    public static final EncryptedBlob DEFAULT = new EncryptedBlob();
}

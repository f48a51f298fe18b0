package telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Writes both clearBlob and encryptedBlob taken from an EncryptedBlob. Any other BlobModel fails
 * the cast with ClassCastException.
 */
public final class BlobEncoder implements ObjectEncoder {
     public static final BlobEncoder INSTANCE = new BlobEncoder();
     public static final FieldDescriptor CLEAR_BLOB_KEY = FieldDescriptor.of("clearBlob");
     public static final FieldDescriptor ENCRYPTED_BLOB_KEY = FieldDescriptor.of("encryptedBlob");

    @Override // ObjectEncoder
    public void encode(Object obj, Object objectEncoderContext) throws IOException {
        BlobModel blobModel = (BlobModel) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) objectEncoderContext;
        EncryptedBlob encryptedBlob = (EncryptedBlob) blobModel;
        ctx.add(CLEAR_BLOB_KEY, encryptedBlob.clearBlob);
        ctx.add(ENCRYPTED_BLOB_KEY, encryptedBlob.encryptedBlob);
    }
}

/*
 * Encodes experiment identifiers into two JSON fields by casting the value to its AutoValue_
 * holder and passing clearBlob and encryptedBlob to the encoder context under same-named keys.
 * AutoBatchedLogRequestEncoder registers it for both classes.
 */
package telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Writes both clearBlob and encryptedBlob taken from an AutoValue_ExperimentIds. Any other
 * ExperimentIds fails the cast with ClassCastException.
 */
public final class ExperimentIdsEncoder implements ObjectEncoder {
     public static final ExperimentIdsEncoder INSTANCE = new ExperimentIdsEncoder();
     public static final FieldDescriptor CLEAR_BLOB_KEY = FieldDescriptor.of("clearBlob");
     public static final FieldDescriptor ENCRYPTED_BLOB_KEY = FieldDescriptor.of("encryptedBlob");

    @Override // ObjectEncoder
    public void encode(Object obj, Object objectEncoderContext) throws IOException {
        ExperimentIds experimentIds = (ExperimentIds) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) objectEncoderContext;
        // The interface cast above only checks ExperimentIds; this second cast is what reaches the
        // holder's fields, and it is where a non-holder implementation fails.
        AutoValue_ExperimentIds holderVar = (AutoValue_ExperimentIds) experimentIds;
        ctx.add(CLEAR_BLOB_KEY, holderVar.clearBlob);
        ctx.add(ENCRYPTED_BLOB_KEY, holderVar.encryptedBlob);
    }
}

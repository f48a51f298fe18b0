/*
 * Turns one compliance record into two JSON fields. encode casts the value down to its AutoValue_
 * holder and adds its privacyContext and productIdOrigin. The context then encodes privacyContext
 * with the encoder registered for its own class.
 */
package telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Writes privacyContext and productIdOrigin taken from an AutoValue_ComplianceData. Any
 * ComplianceData of another class fails the cast with ClassCastException.
 */
public final class ComplianceDataEncoder implements ObjectEncoder {
     public static final ComplianceDataEncoder INSTANCE = new ComplianceDataEncoder();
     public static final FieldDescriptor PRIVACY_CONTEXT_KEY = FieldDescriptor.of("privacyContext");
     public static final FieldDescriptor PRODUCT_ID_ORIGIN_KEY = FieldDescriptor.of("productIdOrigin");

    @Override
    public void encode(Object obj, Object objectEncoderContext) throws IOException {
        ComplianceData complianceData = (ComplianceData) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) objectEncoderContext;
        AutoValue_ComplianceData holderVar = (AutoValue_ComplianceData) complianceData;
        // Fields are written in this order, privacyContext first, and the key names come from the
        // descriptors above rather than the holder's field names.
        ctx.add(PRIVACY_CONTEXT_KEY, holderVar.privacyContext);
        ctx.add(PRODUCT_ID_ORIGIN_KEY, holderVar.productIdOrigin);
    }
}

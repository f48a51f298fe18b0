/*
 * Encodes the request-context part of a privacy context as one JSON field.
 * ExternalPrivacyContextEncoder adds it under "prequest", and this encoder casts it to its
 * AutoValue_ holder and writes its productId.
 */
package telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Outputs the holder's productId under the key "originAssociatedProductId", not under its field
 * name. obj must be an AutoValue_ExternalPRequestContext.
 */
public final class ExternalPRequestContextEncoder implements ObjectEncoder {
     public static final ExternalPRequestContextEncoder INSTANCE = new ExternalPRequestContextEncoder();
     public static final FieldDescriptor ORIGIN_PRODUCT_ID_KEY = FieldDescriptor.of("originAssociatedProductId");

    @Override // ObjectEncoder
    public void encode(Object obj, Object objectEncoderContext) throws IOException {
        ExternalPRequestContext pRequestContext = (ExternalPRequestContext) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) objectEncoderContext;
        AutoValue_ExternalPRequestContext holderVar = (AutoValue_ExternalPRequestContext) pRequestContext;
        // A consumer of the JSON sees only originAssociatedProductId, so the holder's field can be
        // renamed without changing the output, but the descriptor string cannot.
        ctx.add(ORIGIN_PRODUCT_ID_KEY, holderVar.productId);
    }
}

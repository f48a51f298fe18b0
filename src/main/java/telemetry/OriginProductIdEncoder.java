package telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Outputs the holder's productId under the key "originAssociatedProductId", not under its field
 * name. obj must be an OriginProductIdHolder.
 */
public final class OriginProductIdEncoder implements ObjectEncoder {
     public static final OriginProductIdEncoder INSTANCE = new OriginProductIdEncoder();
     public static final FieldDescriptor ORIGIN_PRODUCT_ID_KEY = FieldDescriptor.of("originAssociatedProductId");

    @Override // ObjectEncoder
    public void encode(Object obj, Object objectEncoderContext) throws IOException {
        OriginProductId originProductId = (OriginProductId) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) objectEncoderContext;
        OriginProductIdHolder holderVar = (OriginProductIdHolder) originProductId;
        ctx.add(ORIGIN_PRODUCT_ID_KEY, holderVar.productId);
    }
}

package telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Writes privacyContext and productIdOrigin taken from an AppOpenAdHolder. Any PrivacyContextModel
 * of another class fails the cast with ClassCastException.
 */
public final class PrivacyContextEncoder implements ObjectEncoder {
     public static final PrivacyContextEncoder INSTANCE = new PrivacyContextEncoder();
     public static final FieldDescriptor PRIVACY_CONTEXT_KEY = FieldDescriptor.of("privacyContext");
     public static final FieldDescriptor PRODUCT_ID_ORIGIN_KEY = FieldDescriptor.of("productIdOrigin");

    @Override
    public void encode(Object obj, Object objectEncoderContext) throws IOException {
        PrivacyContextModel privacyContextModel = (PrivacyContextModel) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) objectEncoderContext;
        AppOpenAdHolder holderVar = (AppOpenAdHolder) privacyContextModel;
        ctx.add(PRIVACY_CONTEXT_KEY, holderVar.privacyContext);
        ctx.add(PRODUCT_ID_ORIGIN_KEY, holderVar.productIdOrigin);
    }
}

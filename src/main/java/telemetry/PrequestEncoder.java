package telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Writes a PrivacyContext as a single "prequest" field. obj must be a PrequestHolder, or the cast
 * throws ClassCastException.
 */
public final class PrequestEncoder implements ObjectEncoder {
     public static final PrequestEncoder INSTANCE = new PrequestEncoder();
     public static final FieldDescriptor PREQUEST_KEY = FieldDescriptor.of("prequest");

    @Override
    public void encode(Object obj, Object objectEncoderContext) throws IOException {
        PrivacyContext privacyContext = (PrivacyContext) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) objectEncoderContext;
        ctx.add(PREQUEST_KEY, ((PrequestHolder) privacyContext).prequest);
    }
}

/*
 * Encodes the privacy context nested in compliance data. ComplianceDataEncoder writes it as
 * privacyContext, and this encoder emits its prequest value, which the context hands on to the
 * encoder registered for that value's class.
 */
package telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Writes an ExternalPrivacyContext as a single "prequest" field. obj must be an
 * AutoValue_ExternalPrivacyContext, or the cast throws ClassCastException.
 */
public final class ExternalPrivacyContextEncoder implements ObjectEncoder {
     public static final ExternalPrivacyContextEncoder INSTANCE = new ExternalPrivacyContextEncoder();
     public static final FieldDescriptor PREQUEST_KEY = FieldDescriptor.of("prequest");

    @Override
    public void encode(Object obj, Object objectEncoderContext) throws IOException {
        ExternalPrivacyContext externalPrivacyContext = (ExternalPrivacyContext) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) objectEncoderContext;
        // The holder cast sits inline, and if prequest is null, what gets written is up to the
        // ObjectEncoderContext, not this code.
        ctx.add(PREQUEST_KEY, ((AutoValue_ExternalPrivacyContext) externalPrivacyContext).prequest);
    }
}

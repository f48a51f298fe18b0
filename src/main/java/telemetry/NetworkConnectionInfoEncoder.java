/*
 * Encodes a network connection description as two JSON fields, casting the value to its AutoValue_
 * holder and adding networkType and mobileSubtype to the encoder context. It is one of the
 * per-type encoders that AutoBatchedLogRequestEncoder registers.
 */
package telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Writes networkType and then mobileSubtype. obj must be an AutoValue_NetworkConnectionInfo, or
 * the cast throws ClassCastException.
 */
public final class NetworkConnectionInfoEncoder implements ObjectEncoder {
     public static final NetworkConnectionInfoEncoder INSTANCE = new NetworkConnectionInfoEncoder();
     public static final FieldDescriptor NETWORK_TYPE_KEY = FieldDescriptor.of("networkType");
     public static final FieldDescriptor MOBILE_SUBTYPE_KEY = FieldDescriptor.of("mobileSubtype");

    @Override
    public void encode(Object obj, Object objectEncoderContext) throws IOException {
        NetworkConnectionInfo networkConnectionInfo = (NetworkConnectionInfo) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) objectEncoderContext;
        AutoValue_NetworkConnectionInfo holderVar = (AutoValue_NetworkConnectionInfo) networkConnectionInfo;
        // Both values are passed to the context exactly as the holder stores them, and this code
        // applies no mapping, default or range check to either one.
        ctx.add(NETWORK_TYPE_KEY, holderVar.networkType);
        ctx.add(MOBILE_SUBTYPE_KEY, holderVar.mobileSubtype);
    }
}

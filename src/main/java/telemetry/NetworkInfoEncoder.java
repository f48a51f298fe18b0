package telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Writes networkType and then mobileSubtype. obj must be a NetworkInfoHolder, or the cast throws
 * ClassCastException.
 */
public final class NetworkInfoEncoder implements ObjectEncoder {
     public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
     public static final FieldDescriptor NETWORK_TYPE_KEY = FieldDescriptor.of("networkType");
     public static final FieldDescriptor MOBILE_SUBTYPE_KEY = FieldDescriptor.of("mobileSubtype");

    @Override
    public void encode(Object obj, Object objectEncoderContext) throws IOException {
        NetworkInfo networkInfo = (NetworkInfo) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) objectEncoderContext;
        NetworkInfoHolder holderVar = (NetworkInfoHolder) networkInfo;
        ctx.add(NETWORK_TYPE_KEY, holderVar.networkType);
        ctx.add(MOBILE_SUBTYPE_KEY, holderVar.mobileSubtype);
    }
}

/*
 * Serializes a ClientInfo for the Firebase encoders library by adding two named fields to the
 * ObjectEncoderContext passed to encode.
 */
package telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Writes clientType and then androidClientInfo, in that order. obj must be an AutoValue_ClientInfo,
 * or the cast throws ClassCastException.
 */
public final class ClientInfoEncoder implements ObjectEncoder {
     /**
      * Holds no per-call state, so one shared instance serves every encode call.
      */
     public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
     public static final FieldDescriptor CLIENT_TYPE_KEY = FieldDescriptor.of("clientType");
     public static final FieldDescriptor ANDROID_CLIENT_INFO_KEY = FieldDescriptor.of("androidClientInfo");

    @Override
    public void encode(Object obj, Object objectEncoderContext) throws IOException {
        ClientInfo clientInfo = (ClientInfo) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) objectEncoderContext;
        AutoValue_ClientInfo holderVar = (AutoValue_ClientInfo) clientInfo;
        ctx.add(CLIENT_TYPE_KEY, holderVar.clientType);
        // Each value is handed to the context unchanged; nested objects are encoded by whatever
        // encoder the context has registered for their type.
        ctx.add(ANDROID_CLIENT_INFO_KEY, holderVar.androidClientInfo);
    }
}

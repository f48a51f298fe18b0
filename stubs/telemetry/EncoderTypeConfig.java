// Stand-in for datatransport CCT's single log request encoder (renamed into telemetry).
package telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class EncoderTypeConfig implements ObjectEncoder {
    public static final EncoderTypeConfig INSTANCE = new EncoderTypeConfig();
    static final FieldDescriptor REQUESTTIMEMS = FieldDescriptor.of("requestTimeMs");
    static final FieldDescriptor REQUESTUPTIMEMS = FieldDescriptor.of("requestUptimeMs");
    static final FieldDescriptor CLIENTINFO = FieldDescriptor.of("clientInfo");
    static final FieldDescriptor LOGEVENT = FieldDescriptor.of("logEvent");

    @Override
    public void encode(Object obj, Object context) throws IOException {
        TypeHolder h = (TypeHolder) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        ctx.add(REQUESTTIMEMS, h.requestTimeMs);
        ctx.add(REQUESTUPTIMEMS, h.requestUptimeMs);
        ctx.add(CLIENTINFO, h.clientInfo);
        ctx.add(LOGEVENT, h.logEvent);
    }
}

// Stand-in for datatransport CCT's single log request encoder (in telemetry, beside its encoders).
package telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Writes a log request's request time, uptime, client info and log event into the encoder context,
 * in that order.
 */
public final class LogRequestEncoder implements ObjectEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    static final FieldDescriptor REQUESTTIMEMS = FieldDescriptor.of("requestTimeMs");
    static final FieldDescriptor REQUESTUPTIMEMS = FieldDescriptor.of("requestUptimeMs");
    static final FieldDescriptor CLIENTINFO = FieldDescriptor.of("clientInfo");
    static final FieldDescriptor LOGEVENT = FieldDescriptor.of("logEvent");

    @Override
    public void encode(Object obj, Object context) throws IOException {
        AutoValue_LogRequest h = (AutoValue_LogRequest) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        ctx.add(REQUESTTIMEMS, h.requestTimeMs);
        ctx.add(REQUESTUPTIMEMS, h.requestUptimeMs);
        ctx.add(CLIENTINFO, h.clientInfo);
        ctx.add(LOGEVENT, h.logEvent);
    }
}

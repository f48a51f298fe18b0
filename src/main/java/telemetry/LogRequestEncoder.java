package telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Writes a LogRequest as a single "logRequest" field. obj must be a LogRequestHolder, or the cast
 * throws ClassCastException.
 */
public final class LogRequestEncoder implements ObjectEncoder {
     public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
     public static final FieldDescriptor LOG_REQUEST_KEY = FieldDescriptor.of("logRequest");

    @Override
    public void encode(Object obj, Object objectEncoderContext) throws IOException {
        LogRequest logRequest = (LogRequest) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) objectEncoderContext;
        ctx.add(LOG_REQUEST_KEY, ((LogRequestHolder) logRequest).logRequests);
    }
}

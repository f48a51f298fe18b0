package telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Writes a BatchedLogRequest as a single "logRequest" field. obj must be an
 * AutoValue_BatchedLogRequest, or the cast throws ClassCastException.
 */
public final class BatchedLogRequestEncoder implements ObjectEncoder {
     public static final BatchedLogRequestEncoder INSTANCE = new BatchedLogRequestEncoder();
     public static final FieldDescriptor LOG_REQUEST_KEY = FieldDescriptor.of("logRequest");

    @Override
    public void encode(Object obj, Object objectEncoderContext) throws IOException {
        BatchedLogRequest batchedLogRequest = (BatchedLogRequest) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) objectEncoderContext;
        ctx.add(LOG_REQUEST_KEY, ((AutoValue_BatchedLogRequest) batchedLogRequest).logRequests);
    }
}

// Stand-in for datatransport CCT's Android client info encoder (in telemetry, beside its encoders).
package telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class AndroidClientInfoEncoder implements ObjectEncoder {
    public static final AndroidClientInfoEncoder INSTANCE = new AndroidClientInfoEncoder();
    static final FieldDescriptor SDKVERSION = FieldDescriptor.of("sdkVersion");
    static final FieldDescriptor MODEL = FieldDescriptor.of("model");
    static final FieldDescriptor MANUFACTURER = FieldDescriptor.of("manufacturer");

    @Override
    public void encode(Object obj, Object context) throws IOException {
        AutoValue_AndroidClientInfo h = (AutoValue_AndroidClientInfo) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        // Writes three fields; the library's encoder also writes hardware, device, product,
        // fingerprint, locale and others.
        ctx.add(SDKVERSION, h.sdkVersion);
        ctx.add(MODEL, h.model);
        ctx.add(MANUFACTURER, h.manufacturer);
    }
}

// Stand-in for datatransport CCT's log event encoder (in telemetry, beside its encoders).
package telemetry;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();
    static final FieldDescriptor EVENTTIMEMS = FieldDescriptor.of("eventTimeMs");
    static final FieldDescriptor EVENTCODE = FieldDescriptor.of("eventCode");
    static final FieldDescriptor COMPLIANCEDATA = FieldDescriptor.of("complianceData");
    static final FieldDescriptor NETWORKCONNECTIONINFO = FieldDescriptor.of("networkConnectionInfo");
    static final FieldDescriptor EXPERIMENTIDS = FieldDescriptor.of("experimentIds");

    @Override
    public void encode(Object obj, Object context) throws IOException {
        AutoValue_LogEvent h = (AutoValue_LogEvent) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        // Only these five fields are added, while the library's log event encoder also writes
        // eventUptimeMs and timezoneOffsetSeconds.
        ctx.add(EVENTTIMEMS, h.eventTimeMs);
        ctx.add(EVENTCODE, h.eventCode);
        ctx.add(COMPLIANCEDATA, h.complianceData);
        ctx.add(NETWORKCONNECTIONINFO, h.networkConnectionInfo);
        ctx.add(EXPERIMENTIDS, h.experimentIds);
    }
}

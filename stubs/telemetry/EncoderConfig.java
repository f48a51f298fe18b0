// Stand-in for Firebase encoders EncoderConfig (datatransport CCT, renamed into telemetry).
package telemetry;

import com.google.firebase.encoders.ObjectEncoder;

public interface EncoderConfig {
    EncoderConfig registerEncoder(Class type, ObjectEncoder encoder);
}

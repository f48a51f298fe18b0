// Stand-in for Firebase encoders ObjectEncoder: writes one object's fields into a context.
package com.google.firebase.encoders;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object obj, Object objectEncoderContext) throws IOException;
}

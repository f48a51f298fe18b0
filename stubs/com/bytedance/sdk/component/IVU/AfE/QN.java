// Stand-in for ByteDance's networking Response (obfuscated QN): status, headers and body stream.
package com.bytedance.sdk.component.IVU.AfE;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

public final class QN {
    public final hue request;
    public final int code;
    public final Map<String, List<String>> headers;
    public final InputStream body;

    public QN(hue request, int code, Map<String, List<String>> headers, InputStream body) {
        this.request = request;
        this.code = code;
        this.headers = headers;
        this.body = body;
    }

    // code()
    public int rTB() {
        return code;
    }
}

// Stand-in for ByteDance's networking Request (obfuscated hue) and its builder (AfE).
package com.bytedance.sdk.component.IVU.AfE;

import java.util.LinkedHashMap;
import java.util.Map;

public final class hue {
    public final String url;
    public final String method;
    public final Map<String, String> headers;
    public final Object tag;
    public final int priority;

    hue(AfE b) {
        url = b.url;
        method = b.method;
        headers = b.headers;
        tag = b.tag;
        priority = b.priority;
    }

    public static final class AfE {
        String url;
        String method = "GET";
        final Map<String, String> headers = new LinkedHashMap<>();
        Object tag;
        int priority;

        // addHeader
        public AfE IVU(String name, String value) {
            headers.put(name, value);
            return this;
        }

        // url
        public AfE IVU(String url) {
            this.url = url;
            return this;
        }

        // get()
        public AfE AfE() {
            method = "GET";
            return this;
        }

        // tag
        public AfE AfE(String tag) {
            this.tag = tag;
            return this;
        }

        // priority
        public AfE AfE(int priority) {
            this.priority = priority;
            return this;
        }

        // build
        public hue IVU() {
            return new hue(this);
        }
    }
}

// Stand-in for ByteDance's networking client (obfuscated DXD) over HttpURLConnection: AfE(request).IVU() executes it.
package com.bytedance.sdk.component.IVU.AfE;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class DXD {
    public int connectTimeoutMillis = 10000;
    public int readTimeoutMillis = 10000;

    public Call AfE(hue request) {
        return new Call(request);
    }

    public final class Call {
        public final hue request;

        Call(hue request) {
            this.request = request;
        }

        // execute()
        public QN IVU() throws IOException {
            HttpURLConnection conn = (HttpURLConnection) new URL(request.url).openConnection();
            conn.setConnectTimeout(connectTimeoutMillis);
            conn.setReadTimeout(readTimeoutMillis);
            conn.setRequestMethod(request.method);
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
            int code = conn.getResponseCode();
            InputStream body = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            return new QN(request, code, conn.getHeaderFields(), body);
        }
    }
}

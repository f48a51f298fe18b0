// Stand-in for AppLovin's postback service (obfuscated b_2): keeps each postback locally (no server) and reports it delivered.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final List<String> delivered = new ArrayList<>();

    public static void e(b_2 service, d request, AppLovinPostbackListener listener) {
        synchronized (service.delivered) {
            service.delivered.add(request.url);
        }
        if (listener != null) listener.onPostbackSuccess(request.url);
    }
}

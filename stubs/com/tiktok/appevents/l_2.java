// Stand-in for the TikTok SDK's monitor store (obfuscated l_2): payloads kept until flushed (nothing is sent).
package com.tiktok.appevents;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class l_2 {
    public final List<String> b = new ArrayList<>();

    public synchronized void a(int type, long timestamp, String payload) {
        b.add(payload);
    }

    public synchronized void flush() {
        Log.d("TikTokSdk", "flushed " + b.size() + " monitor events");
        b.clear();
    }
}

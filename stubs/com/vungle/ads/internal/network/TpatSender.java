// Stand-in for Vungle's tracking-URL (TPAT) sender: keeps each URL with its placement (no server).
package com.vungle.ads.internal.network;

import java.util.ArrayList;
import java.util.List;

public class TpatSender {
    public final List<String[]> sent = new ArrayList<>();

    public static void a(TpatSender sender, String url, String placementId) {
        synchronized (sender.sent) {
            sender.sent.add(new String[]{url, placementId});
        }
    }
}

// Stand-in for Vungle's unclosed-ad detector: a() reports the ads left open and forgets them.
package com.vungle.ads.internal.session;

import java.util.ArrayList;
import java.util.List;

public class UnclosedAdDetector {
    public final List<String> unclosedAds = new ArrayList<>();
    public final List<String> reported = new ArrayList<>();

    public static void a(UnclosedAdDetector detector) {
        detector.reported.addAll(detector.unclosedAds);
        detector.unclosedAds.clear();
    }
}

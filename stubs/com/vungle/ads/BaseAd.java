// Stand-in for Vungle BaseAd: b() reports the ad loaded to its listener.
package com.vungle.ads;

public class BaseAd {
    public Runnable onLoaded;
    public boolean loaded;

    public static void b(BaseAd ad) {
        ad.loaded = true;
        if (ad.onLoaded != null) ad.onLoaded.run();
    }
}

/*
 * Builds an app open ad on top of BaseVungleAppOpenAd. The constructor hands its three arguments
 * straight to the base class, and each override only checks its configuration argument. So no
 * bidding token is supplied and the AdConfig passed to loadAd is left as it is.
 */
package ads.vungle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.vungle.ads.AdConfig;

import ads.appopen.BaseVungleAppOpenAd;
import ads.core.VungleAdFactory;
import kotlin.jvm.internal.Intrinsics;

/** Vungle app open ad that provides no bidding token and leaves the ad config unchanged. */
public final class VungleAppOpenAdAdapter extends BaseVungleAppOpenAd{


    public VungleAppOpenAdAdapter(@NonNull MediationAppOpenAdConfiguration cfg,
                                  @NonNull MediationAdLoadCallback cb,
                                  @NonNull VungleAdFactory factory) {
        super(cfg, cb, factory);
    }

    // No bidding token is provided.
    @Override
    public String getBiddingToken(MediationAppOpenAdConfiguration cfg) {
        Intrinsics.checkNotNull(cfg, "mediationAppOpenAdConfiguration");
        // Callers get null rather than an empty token, so they must handle a null result.
        return null;
    }
    @Override
    public void loadAd(AdConfig config, MediationAppOpenAdConfiguration cfg) {
        // Intrinsics.checkNotNull throws a NullPointerException naming the parameter when cfg is
        // null; nothing else is done with either argument.
        Intrinsics.checkNotNull(cfg, "mediationAppOpenAdConfiguration");
    }
}

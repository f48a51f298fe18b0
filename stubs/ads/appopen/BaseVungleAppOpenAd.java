// Stand-in for the Vungle adapter's app-open ad base (SDK internal): a subclass supplies the token and the load.
package ads.appopen;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.vungle.ads.AdConfig;

import ads.core.VungleAdFactory;

public abstract class BaseVungleAppOpenAd {
    public BaseVungleAppOpenAd(MediationAppOpenAdConfiguration cfg, MediationAdLoadCallback cb, VungleAdFactory factory) {}

    public abstract String getBiddingToken(MediationAppOpenAdConfiguration cfg);
    public abstract void loadAd(AdConfig config, MediationAppOpenAdConfiguration cfg);
}

package androidx.privacysandbox.ads.adservices.java.internal;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.analytics.AdRevenueLogger;

/**
 * The AdMob wrapper's paid-event listener, switched on kind: 1 an interstitial (a = Context,
 * b = the ad), 2 and 3 a banner (a = its listener, b = the AdView).
 */
public final class a_2 implements OnPaidEventListener, com.google.android.gms.tasks.Continuation, download.FileCallback {
    public final int kind;
    public final Object a;
    public final Object b;
    // Facebook codeless shake setup (app.dispatch.ShakeListener.sensorConfig): c the fetched app
    // settings (com.facebook.internal.v_2), d the app id.
    public Object c;
    public Object d;

    public a_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        switch (kind) {
            case 1: {
                InterstitialAd ad = (InterstitialAd) b;
                AdRevenueLogger.logAdmobImpression((Context) a, adValue, ad.getAdUnitId(),
                        ad.getResponseInfo().getMediationAdapterClassName(), 2);
                break;
            }
            case 2:
            case 3: {
                AdView adView = (AdView) b;
                AdRevenueLogger.logAdmobImpression(adView.getContext(), adValue, adView.getAdUnitId(),
                        adView.getResponseInfo().getMediationAdapterClassName(), 1);
                break;
            }
        }
    }

    // Kind 17 (Remote Config realtime, a = client, b = the connection task): the attempt is over;
    // a failed one is tried again after the backoff.
    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        realtime.RealtimeClient client = (realtime.RealtimeClient) a;
        client.connecting = false;
        if (!((com.google.android.gms.tasks.Task) b).isSuccessful()) {
            client.retryLater();
        }
        return null;
    }

    // Kind 7 (on-device model, a = task, b = model): the rule file is ready, so the task gets both.
    @Override
    public void onFileReady(java.io.File file) {
        ((model.ModelTask) a).model = (model.Model) b;
        ((model.ModelTask) a).ruleFile = file;
    }

    // Kind 10 (partner list, a = PartnerListFragment, b = the "PARTNER_SELECT" editor): the tapped
    // partner becomes the one the map polls and tracks.
    public void select(int position) {
        elvanor.PartnerListFragment fragment = (elvanor.PartnerListFragment) a;
        model.PartnerItem partner = (model.PartnerItem) fragment.partners.get(position);
        ((android.content.SharedPreferences.Editor) b).putString("ID_NAME", partner.id).putString("NAME", partner.name).apply();
        fragment.trackButton.setEnabled(true);
    }

    // Consent info could not be updated: logged, ads go on without it.
    public void e(com.google.android.ump.FormError error) {
        android.util.Log.w("ConsentManager", "consent info update failed: " + error.getMessage());
    }
}

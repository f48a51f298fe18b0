package androidx.privacysandbox.ads.adservices.java.internal;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.analytics.AdRevenueLogger;

/**
 * The AdMob wrapper's paid-event listener, switched on kind: 1 an interstitial (target = Context,
 * argument = the ad), 2 and 3 a banner (target = its listener, argument = the AdView).
 */
public final class DispatchListener implements OnPaidEventListener, com.google.android.gms.tasks.Continuation, download.FileCallback {
    public final int kind;
    public final Object target;
    public final Object argument;
    // Facebook codeless shake setup (app.dispatch.ShakeListener.sensorConfig): the fetched app
    // settings (com.facebook.internal.v_2) and the app id.
    public Object appSettings;
    public Object appId;

    public DispatchListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        switch (kind) {
            case 1: {
                InterstitialAd ad = (InterstitialAd) argument;
                AdRevenueLogger.logAdmobImpression((Context) target, adValue, ad.getAdUnitId(),
                        ad.getResponseInfo().getMediationAdapterClassName(), 2);
                break;
            }
            case 2:
            case 3: {
                AdView adView = (AdView) argument;
                AdRevenueLogger.logAdmobImpression(adView.getContext(), adValue, adView.getAdUnitId(),
                        adView.getResponseInfo().getMediationAdapterClassName(), 1);
                break;
            }
        }
    }

    // Kind 17 (Remote Config realtime, target = client, argument = the connection task): the attempt
    // is over; a failed one is tried again after the backoff.
    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        realtime.RealtimeClient client = (realtime.RealtimeClient) target;
        client.connecting = false;
        if (!((com.google.android.gms.tasks.Task) argument).isSuccessful()) {
            client.retryLater();
        }
        return null;
    }

    // Kind 7 (on-device model, target = task, argument = model): the rule file is ready, so the task
    // gets both.
    @Override
    public void onFileReady(java.io.File file) {
        ((model.ModelTask) target).model = (model.Model) argument;
        ((model.ModelTask) target).ruleFile = file;
    }

    // Kind 10 (partner list, target = PartnerListFragment, argument = the "PARTNER_SELECT" editor):
    // the tapped partner becomes the one the map polls and tracks.
    public void select(int position) {
        elvanor.PartnerListFragment fragment = (elvanor.PartnerListFragment) target;
        model.PartnerItem partner = (model.PartnerItem) fragment.partners.get(position);
        ((android.content.SharedPreferences.Editor) argument).putString("ID_NAME", partner.id).putString("NAME", partner.name).apply();
        fragment.trackButton.setEnabled(true);
    }

    // Consent info could not be updated: logged, ads go on without it.
    public void onConsentFailure(com.google.android.ump.FormError error) {
        android.util.Log.w("ConsentManager", "consent info update failed: " + error.getMessage());
    }
}

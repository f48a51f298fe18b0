// Stand-in for AdMob MediationAdLoadCallback.
package com.google.android.gms.ads.mediation;

public interface MediationAdLoadCallback<AdT, CallbackT> {
}

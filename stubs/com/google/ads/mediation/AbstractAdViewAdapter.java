// Stand-in for AdMob's AbstractAdViewAdapter: the base of the AdMob mediation adapter.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public abstract class AbstractAdViewAdapter implements MediationInterstitialAdapter {
}

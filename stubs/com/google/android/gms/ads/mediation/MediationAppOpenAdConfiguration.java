// Stand-in for AdMob MediationAppOpenAdConfiguration.
package com.google.android.gms.ads.mediation;

public class MediationAppOpenAdConfiguration extends MediationAdConfiguration {
}

// Stand-in for AdMob InitializationStatus.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}

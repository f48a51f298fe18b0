/*
 * A single AdMob listener whose behaviour is chosen by an integer mode fixed at construction, with
 * adObject holding a different type per mode: a Context in modes 0 and 1, and an AdView in mode 2.
 * Only mode 2 reacts to a load by revealing the container and attaching a paid-event listener;
 * other modes defer to AdListener. Every mode handles clicks the same way apart from which context
 * logs the click, and every mode hides the shimmer and container on a failed load.
 */
package ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ads.control.admob.AppOpenManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import androidx.privacysandbox.ads.adservices.java.internal.DispatchListener;

import ads.analytics.AdRevenueLogger;

public final class MultiModeAdListener extends AdListener {
    private final AdmobManager owner;
    private final ShimmerFrameLayout shimmerLayout;
    private final FrameLayout adContainer;
    @NonNull
    private final Object adObject;
    private final String adUnitId;
    /**
     * Set once in the constructor; every callback switches on it.
     */
    private final int mode;

    public MultiModeAdListener(AdmobManager owner,
                               ShimmerFrameLayout shimmerLayout,
                               FrameLayout adContainer,
                               @NonNull Object adObject,
                               String adUnitId,
                               int mode) {
        this.mode = mode;
        this.owner = owner;
        this.shimmerLayout = shimmerLayout;
        this.adContainer = adContainer;
        this.adObject = adObject;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded() {
        switch (mode) {
            case 2:
                AdView adView = (AdView) adObject;

                Log.d("AperoAdmob", "Banner adapter class name: " + adView.getResponseInfo().getMediationAdapterClassName());
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);

                // Paid events of this banner go to a DispatchListener created with code 3 and this
                // listener.
                adView.setOnPaidEventListener(new DispatchListener(3, this, adView));
                break;
            default:
                // Modes other than 2 leave the views untouched on load and only run the base
                // implementation.
                super.onAdLoaded();
        }
    }

    @Override
    public void onAdClicked() {
        switch (mode) {
            case 0:
                super.onAdClicked();
                if (owner.disableAppOpenAfterClick) {
                    AppOpenManager.getInstance().skipNextResume = true;
                }
                // Modes 0 and 1 log the click with adObject cast to Context; other modes use the
                // owner's context instead, so their adObject need not be a Context.
                AdRevenueLogger.logAdClick(((Context) adObject), adUnitId);
                break;
            case 1:
                super.onAdClicked();
                if (owner.disableAppOpenAfterClick) {
                    AppOpenManager.getInstance().skipNextResume = true;
                }
                AdRevenueLogger.logAdClick(((Context) adObject), adUnitId);
                break;
            default:
                super.onAdClicked();
                if (owner.disableAppOpenAfterClick) {
                    AppOpenManager.getInstance().skipNextResume = true;
                }
                AdRevenueLogger.logAdClick(owner.context, adUnitId);
        }
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        switch (mode) {
            case 0:
                Log.e("AperoAdmob", "onAdFailedToLoad: " + loadAdError.getMessage());
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
                break;
            case 1:
                Log.e("AperoAdmob", "onAdFailedToLoad: " + loadAdError.getMessage());
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
                break;
            default:
                // Only the default branch calls the base implementation, and it writes no error
                // log, unlike modes 0 and 1.
                super.onAdFailedToLoad(loadAdError);
                shimmerLayout.stopShimmer();
                adContainer.setVisibility(View.GONE);
                shimmerLayout.setVisibility(View.GONE);
        }
    }
}

/*
 * Swaps a shimmer placeholder for the banner container once the MAX banner settles, and logs
 * banner clicks through the owning SplashAdController's context.
 */
package app.ads2;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.facebook.shimmer.ShimmerFrameLayout;

import ads.analytics.AdRevenueLogger;

public final class BannerAdListener implements MaxAdViewAdListener {

    public final ShimmerFrameLayout shimmer;
    public final FrameLayout container;
	 public final SplashAdController owner;


    public BannerAdListener(SplashAdController owner , ShimmerFrameLayout shimmer, FrameLayout container) {
		 this.owner = owner;
        this.shimmer = shimmer;
        this.container = container;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.d("AppLovin", "onAdLoaded: banner");
        // After a load, the shimmer is stopped and hidden and only the real banner container stays
        // visible.
        shimmer.stopShimmer();
                    shimmer.setVisibility(View.GONE);
                container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.e("AppLovin", "onAdLoadFailed: banner " + error.getMessage() + "   code:" + error.getCode());

            // After a failure, both the shimmer and the container are hidden, so the slot shows
            // neither the placeholder nor an empty frame.
            shimmer.stopShimmer();
                container.setVisibility(View.GONE);
                shimmer.setVisibility(View.GONE);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
		 // The owner's context must be set by the time a click arrives.
		 AdRevenueLogger.logAdClick(owner.context, ad.getAdUnitId());
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override public void onAdExpanded(MaxAd ad) {}
    @Override public void onAdCollapsed(MaxAd ad) {}
}

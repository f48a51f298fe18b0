/*
 * Reacts to events from an AdMob banner. On load it swaps the shimmer placeholder for the ad
 * container and attaches a paid-event listener. On click it may suppress the next app-open resume
 * and always logs the click. On a failed load it hides the AdMob views and loads an AppLovin MAX
 * banner into the activity's own banner container instead. The owner manager supplies the click
 * flag and the context used for logging, and AdConfig decides whether the fallback runs.
 */
package ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.ads.control.admob.AppOpenManager;
import com.applovin.mediation.ads.MaxAdView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralriren.findmyphone.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import androidx.privacysandbox.ads.adservices.java.internal.DispatchListener;

import ads.analytics.AdRevenueLogger;
import config.AdConfig;
import app.ads2.AdRevenueListener;
import app.ads2.AppLovinManager;

public final class BannerAdListener extends AdListener {

    /**
     * Manager whose disableAppOpenAfterClick flag and context are read when the banner is clicked.
     */
    private final AdmobManager owner;
    private final ShimmerFrameLayout shimmerLayout;
    private final FrameLayout adContainer;
    private final Activity activity;
    private final AdView adView;
    /**
     * Ad unit reported with each logged click.
     */
    private final String adUnitId;

    public BannerAdListener(AdmobManager owner,
                            ShimmerFrameLayout shimmerLayout,
                            FrameLayout adContainer,
                            Activity activity,
                            AdView adView,
                            String adUnitId) {
        this.owner = owner;
        this.shimmerLayout = shimmerLayout;
        this.adContainer = adContainer;
        this.activity = activity;
        this.adView = adView;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // AppOpenManager's skipNextResume is set only when the owner asks for it. The click is
        // logged regardless.
        if (owner.disableAppOpenAfterClick) {
            AppOpenManager.getInstance().skipNextResume = true;
        }

        AdRevenueLogger.logAdClick(owner.context, adUnitId);
    }

    @Override
    public void onAdLoaded() {

        Log.d("AperoAdmob", "Banner adapter class name: " + adView.getResponseInfo().getMediationAdapterClassName());
        // The shimmer is stopped before it is hidden, which ends the placeholder animation; the
        // container is revealed only once an ad has loaded.
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);

        if (adView != null) {
            // Paid events from this banner go to a DispatchListener created with code 2 and this
            // listener.
            adView.setOnPaidEventListener(new DispatchListener(2, this, adView));
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e("AperoAdmob", "BANNER collapsible onAdFailedToLoad: " + loadAdError.getMessage());

        shimmerLayout.stopShimmer();
        adContainer.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.GONE);

        // Fall back to an AppLovin MAX banner in the activity's banner container.
        AppLovinManager maxAdManager = AppLovinManager.getInstance();
        // The fallback uses views looked up by id in the activity, not the containers this
        // listener was built with, so the activity's layout must contain both ids; a missing id
        // leaves a null view that the calls below dereference.
        FrameLayout bannerContainer = (FrameLayout) activity.findViewById(R.id.banner_container);
        ShimmerFrameLayout bannerShimmer = (ShimmerFrameLayout) activity.findViewById(R.id.shimmer_container_banner);
        // When ads are disabled in AdConfig, the fallback shimmer is only hidden and no MAX banner
        // is created.
        if (AdConfig.getInstance().adsDisabled) {
            bannerShimmer.setVisibility(View.GONE);
        } else {
            bannerShimmer.setVisibility(View.VISIBLE);
            bannerShimmer.startShimmer();
            MaxAdView maxAdView = new MaxAdView("YOUR_MAX_BANNER_AD_UNIT_ID", activity);
            maxAdView.setRevenueListener(new AdRevenueListener(activity, 0));
            // Width -1 is MATCH_PARENT, so the MAX banner fills the container's width at the
            // banner_height dimension.
            int bannerHeight = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
            maxAdView.setLayoutParams(new FrameLayout.LayoutParams(-1, bannerHeight));
            bannerContainer.addView(maxAdView);
            // The listener is attached before loadAd so that no MAX event is missed; it receives
            // the fallback shimmer and container.
            maxAdView.setListener(new app.ads2.BannerAdListener(maxAdManager, bannerShimmer, bannerContainer));
            maxAdView.loadAd();
        }
    }
}

/*
 * When a native ad arrives, hides the shimmer placeholder and inflates a fresh NativeAdView from
 * the given layout. It then attaches a paid-event listener with adType 1, has the owner fill the
 * view with the ad's assets, and puts the view into the container as its only child.
 */
package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdInflateListener implements NativeAd.OnNativeAdLoadedListener {
    private final AdmobManager owner;
    private final ShimmerFrameLayout shimmerLayout;
    private final FrameLayout adContainer;
    private final Context context;
    /**
     * Layout resource whose root must be a NativeAdView, since the inflated view is cast to one.
     */
    private final int layoutRes;
    private final String adUnitId;

    public NativeAdInflateListener(AdmobManager owner,
                                   ShimmerFrameLayout shimmerLayout,
                                   FrameLayout adContainer,
                                   Context context,
                                   int layoutRes,
                                   String adUnitId) {
        this.owner = owner;
        this.shimmerLayout = shimmerLayout;
        this.adContainer = adContainer;
        this.context = context;
        this.layoutRes = layoutRes;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        // Inflated without a parent, so the view is not attached yet; addView places it in the
        // container afterwards.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(layoutRes, null);
        nativeAd.setOnPaidEventListener(new NativePaidEventListener(
                context,
                adUnitId,
                nativeAd,
                1
        ));
        owner.populateNativeAdView(nativeAd, adView);
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}

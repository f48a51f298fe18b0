/*
 * Fills an existing container with a native ad rendered in the fixed custom_native_admob_free_size
 * layout. It registers a paid-event listener with adType 2 and lets the owner populate the view.
 */
package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.ralriren.findmyphone.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.jetbrains.annotations.NotNull;

public final class NativeAdLayoutListener implements NativeAd.OnNativeAdLoadedListener {

    private final AdmobManager owner;
    private final Context context;
    private final int layoutRes;
    private final String adUnitId;
    private final FrameLayout container;

    public NativeAdLayoutListener(AdmobManager owner,
                                  FragmentActivity activity,
                                  String adUnitId,
                                  FrameLayout container) {
        this.owner = owner;
        // The activity serves as the Context for inflation and for revenue logging.
        context = activity;
        // The layout is fixed here rather than passed in, so every instance renders the same
        // native template.
        layoutRes = R.layout.custom_native_admob_free_size;
        this.adUnitId = adUnitId;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(@NotNull NativeAd nativeAd) {
        NativeAdView nativeAdViews = ((NativeAdView) LayoutInflater.from(context).inflate(layoutRes, null));
        // adType 2 takes the second branch of NativePaidEventListener.
        nativeAd.setOnPaidEventListener(new NativePaidEventListener(
                context,
                adUnitId,
                nativeAd,
                2
        ));

        owner.populateNativeAdView(nativeAd, nativeAdViews);
        // Only replaces the content of a container that already holds views.
        if (container != null && container.getChildCount() > 0) {
            container.removeAllViews();
            container.addView(nativeAdViews);
        }
    }
}

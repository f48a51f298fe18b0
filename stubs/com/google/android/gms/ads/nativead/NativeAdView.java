// Stand-in for AdMob NativeAdView: a FrameLayout that holds the asset views and the ad shown in them.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View headlineView, bodyView, callToActionView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setHeadlineView(View v) { headlineView = v; }
    public View getHeadlineView() { return headlineView; }
    public void setBodyView(View v) { bodyView = v; }
    public View getBodyView() { return bodyView; }
    public void setCallToActionView(View v) { callToActionView = v; }
    public View getCallToActionView() { return callToActionView; }
    public void setMediaView(MediaView v) { mediaView = v; }
    public MediaView getMediaView() { return mediaView; }
    /**
     * Only stores the ad, whereas AdMob's setNativeAd registers it with the view for impression
     * and click tracking.
     */
    public void setNativeAd(NativeAd ad) { nativeAd = ad; }
}

// Stand-in for AdMob AdView: a banner view's unit, response info and paid-event listener (nothing loads a banner here).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private ResponseInfo responseInfo;
    public OnPaidEventListener paidEventListener;

    public AdView(Context context) { super(context); }
    public String getAdUnitId() { return adUnitId; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { this.paidEventListener = listener; }
    public ResponseInfo getResponseInfo() { return responseInfo; }
}

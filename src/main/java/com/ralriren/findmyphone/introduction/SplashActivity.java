package com.ralriren.findmyphone.introduction;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralriren.findmyphone.R;

import ads.AdmobManager;
import app.ads.NativeAdCallback;
import app.flow.SplashAdListener;

/**
 * The launcher screen: shows the app name while the splash interstitial loads. The ad shows once
 * loaded and MIN_DELAY_MS has passed; a failed load or TIMEOUT_MS without an ad moves on.
 * SplashAdListener opens the next screen either way.
 */
public class SplashActivity extends AppCompatActivity {
    static final long MIN_DELAY_MS = 3000L;
    static final long TIMEOUT_MS = 20000L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AdmobManager.getInstance().loadSplashInterstitial(this, getString(R.string.admob_inter_splash),
                TIMEOUT_MS, MIN_DELAY_MS, new SplashAdListener(this));
        // The language screen's native ad (AdManager.showNativeAd shows slot 1) loads meanwhile.
        AdmobManager.getInstance().loadNativeAd(this, getString(R.string.admob_native_language), new NativeAdCallback(1));
    }

    // Back is ignored: the ad flow still ends in SplashAdListener, which opens the next screen.
    @Override
    public void onBackPressed() {
    }
}

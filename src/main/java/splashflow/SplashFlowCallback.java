package splashflow;

import com.applovin.mediation.MaxError;

/**
 * Callback of the AppLovin splash flow; the screen overrides the steps it acts on. onNextAction
 * comes when the ad closed or there was none to show. All default to no-op.
 */
public class SplashFlowCallback {
    public void onSdkReady() {}
    public void onAdClicked() {}
    public void onNextAction() {}
    public void onAdDisplayFailed(MaxError error) {}
    public void onAdSplashReady() {}
}

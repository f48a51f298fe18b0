package listeners;

/** Callback of a shown interstitial (InterstitialFullScreenCallback reports to it). */
public class InterstitialCallback extends callbacks.AdCallback {
}

package interstitial;

/** The splash wrapper's name of listeners.InterstitialCallback. */
public class InterstitialCallback extends listeners.InterstitialCallback {
}

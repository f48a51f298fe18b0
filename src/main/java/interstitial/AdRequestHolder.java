package interstitial;

/** The ad mediator as the splash wrapper types it; the one instance is mediation.AdMediator. */
public class AdRequestHolder {
}

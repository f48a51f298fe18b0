package adfree;

/** Whether the user has ad-free mode; while enabled no interstitial is shown. */
public final class AdFreeState {
    private static AdFreeState instance;
    public boolean enabled;

    public static synchronized AdFreeState getInstance() {
        if (instance == null) {
            instance = new AdFreeState();
        }
        return instance;
    }
}

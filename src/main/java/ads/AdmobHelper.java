package ads;

/** AdMob options set at start: test mode, loading dialog, auto reload, preload and retries. */
public final class AdmobHelper {
    private static AdmobHelper instance;
    public boolean testMode;
    public boolean showLoading;
    public boolean autoReload;
    public boolean preloadEnabled;
    public int retryCount;

    public static synchronized AdmobHelper getInstance() {
        if (instance == null) instance = new AdmobHelper();
        return instance;
    }
}

package mediation;

/** Mediation options: how often a failed load is retried. */
public final class MediationManager {
    private static MediationManager instance;
    public int retryCount;

    public static synchronized MediationManager getInstance() {
        if (instance == null) instance = new MediationManager();
        return instance;
    }
}

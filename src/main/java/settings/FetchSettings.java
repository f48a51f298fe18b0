package settings;

/** Remote config fetch settings: timeout and the least time between two fetches. */
public class FetchSettings {
    public long fetchTimeoutSeconds = 60L;
    public long minimumFetchIntervalSeconds = 43200L;
}

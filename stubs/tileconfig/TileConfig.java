// Stand-in for osmdroid's configuration: tile cache size limits, cleanup batching and the user agent.
package tileconfig;

public class TileConfig {
    private static final TileConfig INSTANCE = new TileConfig();
    public long maxCacheSize = 600L * 1024 * 1024;
    public long trimCacheSize = 500L * 1024 * 1024;
    public int cleanupBatchSize = 20;
    public long cleanupPauseMillis = 500L;
    public String userAgent = "osmdroid";

    public static TileConfig getInstance() {
        return INSTANCE;
    }
}

// Stand-in for the video preload SDK's cache settings: cache directory and size limit.
package storage;

import android.content.Context;

import java.io.File;

public final class CacheSettings {
    public static final CacheSettings INSTANCE = new CacheSettings();
    public File cacheDir = new File(System.getProperty("java.io.tmpdir"), "video_cache");
    public long maxCacheSize = 100L * 1024 * 1024;

    public static CacheSettings getInstance() {
        return INSTANCE;
    }

    // A context picks its own cache folder; null keeps the configured one.
    public File getCacheDir(Context context) {
        File dir = context == null ? cacheDir : new File(context.getCacheDir(), "video_cache");
        dir.mkdirs();
        return dir;
    }
}

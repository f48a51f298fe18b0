// Stand-in for the video preload SDK's video source: url, cache key and cache folder.
package mediasource;

import java.io.File;

public final class MediaSourceInfo {
    public final String url;
    public final String cacheKey;
    public final File cacheDir;

    public MediaSourceInfo(String url, String cacheKey, File cacheDir) {
        this.url = url;
        this.cacheKey = cacheKey;
        this.cacheDir = cacheDir;
    }

    public String getUrl() {
        return url;
    }

    public String getCacheKey() {
        return cacheKey;
    }
}

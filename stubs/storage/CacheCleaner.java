// Stand-in for the video preload SDK's disk cache cleaner: sizes the cache and deletes the oldest files down to maxCacheSize.
package storage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CacheCleaner {
    public static long totalSize;
    public CacheSettings settings;

    public static void computeSize(File file) {
        if (file == null || !file.exists()) return;
        File[] children = file.listFiles();
        if (children == null) totalSize += file.length();
        else for (File child : children) computeSize(child);
    }

    public void trimCache() {
        File[] files = settings.getCacheDir(null).listFiles();
        if (files == null) return;
        List<File> oldestFirst = new ArrayList<>(Arrays.asList(files));
        oldestFirst.sort((a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        long size = 0;
        for (File f : oldestFirst) size += f.length();
        for (File f : oldestFirst) {
            if (size <= settings.maxCacheSize) break;
            long length = f.length();
            if (f.delete()) size -= length;
        }
    }
}

// Stand-in for the video preload SDK's cache file: <key> when complete, <key>.temp while append writes it and wakes readers.
package mediacache;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import mediasource.MediaSourceInfo;

public final class MediaCacheFile {
    public final Object lock = new Object();
    public final File completeFile;
    public final File partialFile;
    public RandomAccessFile randomAccessFile;
    public volatile boolean closed;
    public volatile long totalLength = Integer.MIN_VALUE;

    public MediaCacheFile(MediaSourceInfo source) {
        source.cacheDir.mkdirs();
        completeFile = new File(source.cacheDir, source.getCacheKey());
        partialFile = new File(source.cacheDir, source.getCacheKey() + ".temp");
        try {
            randomAccessFile = completeFile.exists() ? new RandomAccessFile(completeFile, "r") : new RandomAccessFile(partialFile, "rw");
        } catch (IOException e) {
            closed = true;
        }
    }

    public void setTotalLength(long length) {
        synchronized (lock) {
            totalLength = length;
            lock.notifyAll();
        }
    }

    public void append(byte[] data, int offset, int count) throws IOException {
        synchronized (lock) {
            randomAccessFile.seek(randomAccessFile.length());
            randomAccessFile.write(data, offset, count);
            lock.notifyAll();
        }
    }
}

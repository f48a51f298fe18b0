/*
 * Feeds a media player from a cache file that another writer fills while playback runs. getSize
 * waits for the total length to become known, or reads it from the complete file. readAt blocks
 * until the requested position exists in the complete or partial file, waking on the cache's lock,
 * and gives up after about 20 seconds. close releases the random access file, sets both files'
 * modification times to now, and removes this source's entry from the shared openSources map by
 * cache key.
 */
package media;

import android.content.Context;
import android.media.MediaDataSource;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import mediacache.MediaCacheFile;
import mediasource.MediaSourceInfo;

public final class MediaCacheDataSource extends MediaDataSource {

    /**
     * Shared across every instance and keyed by the source's cache key; close removes the entry
     * for its own source.
     */
    public static final ConcurrentHashMap openSources = new ConcurrentHashMap();
    public final Context context;
    public final MediaSourceInfo source;
    public final MediaCacheFile cache;
    // Integer.MIN_VALUE marks a size that is not known yet.
    public long cachedSize = Integer.MIN_VALUE;

    public MediaCacheDataSource(Context context, MediaSourceInfo source) {
        this.context = context;
        this.source = source;
        this.cache = new MediaCacheFile(source);
    }

    @Override
    public final void close() {
        source.getUrl();
        MediaCacheFile cache = this.cache;
        if (cache != null) {
            try {
                // The file is closed at most once, and closed is set even if closing throws, so
                // readAt loops on this cache stop.
                if (!cache.closed) {
                    cache.randomAccessFile.close();
                }
                File file = cache.partialFile;
                if (file != null) {
                    file.setLastModified(System.currentTimeMillis());
                }
                File completeFile = cache.completeFile;
                if (completeFile != null) {
                    completeFile.setLastModified(System.currentTimeMillis());
                }
            } catch (Throwable ignored) {}
            cache.closed = true;
        }
        openSources.remove(source.getCacheKey());
    }

    @Override
    public final long getSize() throws IOException {
        // The size is computed once. A timeout result of -1 is cached, but the early -1 for a
        // missing context or URL is not stored, so that case is checked again on the next call.
        if (cachedSize == Integer.MIN_VALUE) {
            if (context == null || TextUtils.isEmpty(source.getUrl())) {
                return -1;
            }
            MediaCacheFile cache = this.cache;
            long size = -1;
            if (!cache.completeFile.exists()) {
                // Wait about 20 seconds at most for the total length to become known.
                synchronized (cache.lock) {
                    // Each pass waits up to 5 ms and adds 5 to waited, so there are at most 4001
                    // checks. Notifications can wake it sooner, so the real time may differ from
                    // 20 seconds.
                    int waited = 0;
                    do {
                        if (cache.totalLength != Integer.MIN_VALUE) {
                            size = cache.totalLength;
                            break;
                        }
                        waited += 5;
                        try {
                            cache.lock.wait(5);
                        } catch (InterruptedException e) {
                            throw new IOException("total length InterruptException");
                        }
                    } while (waited <= 20000);
                }
            } else {
                // The complete file's length also becomes totalLength, which readAt uses to detect
                // the end of the stream.
                cache.totalLength = cache.completeFile.length();
                size = cache.totalLength;
            }
            cachedSize = size;
        }
        return cachedSize;
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        MediaCacheFile cache = this.cache;
        // Stays -1 when the position equals totalLength or the cache is closed before data
        // arrives.
        int read = -1;
        try {
            // Reading at the known total length means end of stream.
            if (position != cache.totalLength) {
                int waited = 0;
                int count = 0;
                while (!cache.closed) {
                    synchronized (cache.lock) {
                        // The complete file's length takes precedence when that file exists;
                        // otherwise the partial file's current length is used.
                        long length = cache.completeFile.exists() ? cache.completeFile.length() : cache.partialFile.length();
                        if (position < length) {
                            cache.randomAccessFile.seek(position);
                            count = cache.randomAccessFile.read(buffer, offset, size);
                        } else {
                            // Each 33 ms wait adds 33 to waited. After 607 waits, 20031 reaches
                            // the limit, and the check below throws a timeout.
                            waited += 33;
                            cache.lock.wait(33);
                        }
                    }
                    if (count > 0) {
                        read = count;
                        break;
                    }
                    if (waited >= 20000) {
                        throw new SocketTimeoutException();
                    }
                }
            }
        } catch (Throwable error) {
            // IOExceptions pass through unchanged. Anything else, including interruption during
            // wait, becomes a plain IOException without the original cause.
            if (error instanceof IOException) {
                throw (IOException) error;
            } else {
                throw new IOException();
            }
        }
        int bufferLength = buffer.length;
        Objects.toString(Thread.currentThread());
        return read;
    }

}

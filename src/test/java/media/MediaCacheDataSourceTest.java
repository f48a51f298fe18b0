/*
 * Feeds MediaCacheDataSource's cache by hand and reads it back through readAt. A read returns what
 * has been written so far, and a read past the written bytes blocks until more arrive. The size is
 * known only after setTotalLength, and a read at the end returns -1. Closing the source closes its
 * cache.
 */
package media;

import static org.junit.Assert.*;
import android.content.Context;
import java.io.File;
import mediasource.MediaSourceInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaCacheDataSourceTest {
    @Test
    public void servesPartlyWrittenFileAndWaitsForMore() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MediaSourceInfo info = new MediaSourceInfo("http://127.0.0.1/video.mp4", "video1", new File(context.getCacheDir(), "v"));
        MediaCacheDataSource source = new MediaCacheDataSource(context, info);
        source.cache.append(new byte[]{1, 2, 3, 4}, 0, 4);
        byte[] buf = new byte[8];
        // A read stops at the written end: from 0 it returns all 4 bytes, from 2 the remaining 2.
        assertEquals(4, source.readAt(0, buf, 0, 8));
        assertEquals(2, source.readAt(2, buf, 0, 8));

        // The rest arrives later: the reader waits for it, and the size once the length is known.
        new Thread(() -> {
            try {
                Thread.sleep(200);
                source.cache.append(new byte[]{5, 6}, 0, 2);
                source.cache.setTotalLength(6);
            } catch (Exception ignored) {
            }
        }).start();
        // Position 4 is past the 4 written bytes, so this read blocks until the thread appends 5
        // and 6 after about 200 ms; it returns 2 and buf[1] is 6.
        assertEquals(2, source.readAt(4, buf, 0, 8));
        assertEquals(6, buf[1]);
        // The size is 6 only because setTotalLength was called, and position 6 is the end, so the
        // next read returns -1.
        assertEquals(6, source.getSize());
        assertEquals(-1, source.readAt(6, buf, 0, 8));
        source.close();
        assertTrue(source.cache.closed);
        assertEquals(-1, new MediaCacheDataSource(context, new MediaSourceInfo("", "x", context.getCacheDir())).getSize());
    }
}

// Stand-in for osmdroid's tile load queue: pending tile indices under a lock, the cache and the modules to try.
package tileloader;

import java.util.Iterator;
import java.util.List;

public class TileLoadQueue {
    public final Object lock = new org.osmdroid.util.j_2();
    public final Object pendingTiles;
    public final Object tileCache;
    public final Object modules;

    public TileLoadQueue(Iterator<Long> pendingTiles, tilecache.TileCache tileCache, List<?> modules) {
        this.pendingTiles = pendingTiles;
        this.tileCache = tileCache;
        this.modules = modules;
    }
}

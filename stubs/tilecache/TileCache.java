// Stand-in for osmdroid's in-memory tile cache.
package tilecache;

import android.graphics.drawable.Drawable;

import java.util.HashMap;

public class TileCache {
    /**
     * Unbounded, unlike osmdroid's capacity-limited cache.
     */
    private final HashMap<Long, Drawable> tiles = new HashMap<>();

    public synchronized Drawable get(long index) {
        return tiles.get(index);
    }

    public synchronized void put(long index, Drawable drawable) {
        tiles.put(index, drawable);
    }
}

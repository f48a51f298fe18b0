// Stand-in for osmdroid's tile load queue: pending tile indices under a lock, the cache and the modules to try.
package tileloader;

public class TileLoadQueue {
    public final Object lock = new org.osmdroid.util.j_2();
    public Object pendingTiles;
    public Object tileCache;
    public Object modules;
}

// Stand-in for osmdroid's tile provider module: hands out its tile loader.
package tilemodules;

import android.graphics.drawable.Drawable;

public abstract class TileModule {
    public abstract TileLoader getTileLoader();

    public interface TileLoader {
        Drawable loadTile(long index) throws TileLoadException;
    }
}

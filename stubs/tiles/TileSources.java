// Stand-in for osmdroid TileSourceFactory: the default (Mapnik) tile source under both names the app reads.
package tiles;

import tilesources.OnlineTileSource;
import tilesources.TileSource;

public final class TileSources {
    public static final TileSource DEFAULT_TILE_SOURCE = new OnlineTileSource(0);
    public static final TileSource defaultSource = DEFAULT_TILE_SOURCE;
}

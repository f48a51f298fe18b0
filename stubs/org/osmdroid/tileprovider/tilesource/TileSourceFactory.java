// Stand-in for osmdroid TileSourceFactory: the default (Mapnik) tile source.
package org.osmdroid.tileprovider.tilesource;

import tilesources.OnlineTileSource;
import tilesources.TileSource;

public final class TileSourceFactory {
    public static final TileSource DEFAULT_TILE_SOURCE = new OnlineTileSource(0);
}

// Stand-in for an osmdroid module bound to a tile source.
package tilemodules;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SourceTileModule extends TileModule {
    public final AtomicReference<Object> tileSource = new AtomicReference<>();
}

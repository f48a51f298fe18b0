// Stand-in for osmdroid's tile source.
package tilesources;

public class TileSource {
}

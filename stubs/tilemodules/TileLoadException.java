// Stand-in for osmdroid's CantContinueException.
package tilemodules;

public class TileLoadException extends Exception {
}

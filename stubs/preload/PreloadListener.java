// Stand-in for the video preload SDK's listener type.
package preload;

public interface PreloadListener {
}

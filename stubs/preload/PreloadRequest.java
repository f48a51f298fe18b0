// Stand-in for the video preload SDK's request target.
package preload;

public final class PreloadRequest {
    public final String url;

    public PreloadRequest(String url) {
        this.url = url;
    }
}

// Stand-in for the video preload SDK's request target.
package preload;

public final class PrequestHolder {
    public final String url;

    public PrequestHolder(String url) {
        this.url = url;
    }
}

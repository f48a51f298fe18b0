// Stand-in for the video preload SDK's preloader singleton.
package preload;

public final class MediaBrowserImpl {
    static final MediaBrowserImpl INSTANCE = new MediaBrowserImpl();

    public static MediaBrowserImpl getInstance() {
        return INSTANCE;
    }
}

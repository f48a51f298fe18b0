// Stand-in for the video preload SDK's preloader singleton.
package preload;

public final class Preloader {
    static final Preloader INSTANCE = new Preloader();

    public static Preloader getInstance() {
        return INSTANCE;
    }
}

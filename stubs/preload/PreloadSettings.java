// Stand-in for the video preload SDK's switches: debug logging and progress mode (1 always, 2 while downloading).
package preload;

public final class PreloadSettings {
    public static boolean debug;
    public static int progressMode = 1;
}

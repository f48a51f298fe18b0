// Stand-in for the TikTok SDK core's Kotlin object as the crash handler names it (eventsdk.SdkCore holds its state).
package tracking;

public final class SdkCore {
    public static final SdkCore INSTANCE = new SdkCore();
}

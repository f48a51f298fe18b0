// Stand-in for an ad SDK's ad position enum (renamed).
package playback;

public enum AdPosition {
    PREROLL
}

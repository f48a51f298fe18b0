// Stand-in for a tracker-SDK job state (obfuscated).
package d9;

public enum g_2 {
    Pending, Running, Complete
}

// Stand-in for a tracker-SDK job phase (obfuscated).
package d9;

public enum c_2 {
    Start
}

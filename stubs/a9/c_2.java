// Stand-in for a tracker-SDK listener type (obfuscated).
package a9;

public interface c_2 {
}

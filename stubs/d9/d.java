// Stand-in for a tracker-SDK dependency (obfuscated).
package d9;

public interface d {
}

// Stand-in for a tracker-SDK event (obfuscated).
package ga;

public interface e {
}

// Stand-in for a tracker-SDK job (obfuscated).
package b9;

public interface b_2 {
}

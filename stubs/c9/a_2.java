// Stand-in for a tracker-SDK job context (obfuscated).
package c9;

public class a_2 {
}

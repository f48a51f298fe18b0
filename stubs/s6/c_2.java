// Stand-in for Firebase Provider (obfuscated).
package s6;

public interface c_2 {
    Object get();
}

// Stand-in for a Firebase publish request (obfuscated): b the key, c the registry it goes to.
package e6;

public class c_2 {
    public final Object b;
    public final Object c;

    public c_2(String key, b6.g_2 registry) {
        this.b = key;
        this.c = registry;
    }
}

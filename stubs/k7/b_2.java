// Stand-in for a Firebase Performance counter step (obfuscated): a counter name and its increment.
package k7;

public class b_2 {
    public final String a;
    public final long b;

    public b_2(String a, long b) {
        this.a = a;
        this.b = b;
    }
}

// Stand-in for a Firebase Performance counter step (obfuscated): a counter name and its increment.
package k7;

public class b_2 {
    public String a;
    public long b;
}

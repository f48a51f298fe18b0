// Stand-in for a Firebase publish request (obfuscated): b the key, c the registry it goes to.
package e6;

public class c_2 {
    public Object b;
    public Object c;
}

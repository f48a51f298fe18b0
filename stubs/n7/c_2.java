// Stand-in for Firebase's future completer (obfuscated): c the future it completes.
package n7;

public class c_2 {
    public final Object c;

    public c_2(Object future) {
        this.c = future;
    }
}

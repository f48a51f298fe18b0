// Stand-in for datatransport TransportImpl (obfuscated): a its transport context.
package v3;

public class t_2 {
    public final j_2 a;

    public t_2(j_2 context) {
        this.a = context;
    }
}

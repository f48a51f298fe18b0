// Stand-in for Crashlytics' report sender (obfuscated): h the transport it sends through.
package f6;

public class c_2 {
    public final Object h;

    public c_2(Object transport) {
        this.h = transport;
    }
}

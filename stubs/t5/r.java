// Stand-in for Firebase OptionalProvider (obfuscated): a the waiting handler, b the provider, d the empty provider.
package t5;

import s6.c_2;

public class r implements c_2 {
    public interface Handler {
        void d(c_2 provider);
    }

    public static final c_2 d = () -> null;
    public Handler a;
    public volatile c_2 b;

    public r(Handler handler) {
        this.a = handler;
        this.b = d;
    }

    @Override
    public Object get() {
        return b.get();
    }
}

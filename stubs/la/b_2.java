// Stand-in for a tracker-SDK event broker (obfuscated): a the client, b the instance (b its context), d_3 the instance state.
package la;

import android.content.Context;

public class b_2 implements a9.c_2 {
    public static class Instance {
        public final Context b;

        public Instance(Context context) {
            this.b = context;
        }
    }

    public final Object a;
    public final Instance b;
    public final Object d_3;

    public b_2(ka.a_2 client, Instance instance, Object instanceState) {
        this.a = client;
        this.b = instance;
        this.d_3 = instanceState;
    }
}

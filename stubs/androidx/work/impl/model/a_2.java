// Stand-in for a Facebook feature callback (obfuscated, kinds 19-26 one feature each): records the features switched on.
package androidx.work.impl.model;

import android.util.Log;

import com.facebook.internal.s_2;

import java.util.HashSet;
import java.util.Set;

public class a_2 implements s_2.Callback {
    public static final Set<Integer> enabledKinds = new HashSet<>();
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(boolean enabled) {
        if (!enabled) return;
        synchronized (enabledKinds) {
            enabledKinds.add(kind);
        }
        Log.d("FeatureManager", "feature callback " + kind + " enabled");
    }
}

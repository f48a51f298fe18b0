// Stand-in for Firebase LazySet (obfuscated): a the providers queued until first use, b the values once resolved.
package t5;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import s6.c_2;

public class p_2 implements c_2 {
    public final Set<c_2> a = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public volatile Set<Object> b;

    @Override
    public synchronized Object get() {
        if (b == null) {
            b = Collections.newSetFromMap(new ConcurrentHashMap<>());
            for (c_2 provider : a) b.add(provider.get());
            a.clear();
        }
        return Collections.unmodifiableSet(b);
    }
}

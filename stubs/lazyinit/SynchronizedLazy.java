// Stand-in for Kotlin's SynchronizedLazyImpl (renamed): a value created once, on first use, under a lock.
package lazyinit;

import kotlin.jvm.functions.Function0;

public final class SynchronizedLazy {
    private Function0<?> initializer;
    private Object value;

    public SynchronizedLazy(Function0<?> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}

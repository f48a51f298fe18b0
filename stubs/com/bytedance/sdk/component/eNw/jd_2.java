// Stand-in for Pangle's prioritized FutureTask.
package com.bytedance.sdk.component.eNw;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class jd_2<V> extends FutureTask<V> {
    public final int priority;
    public final int type;

    public jd_2(Callable<V> callable, int priority, int type) {
        super(callable);
        this.priority = priority;
        this.type = type;
    }
}

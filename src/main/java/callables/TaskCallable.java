/*
 * Runs one remote config step on an executor, picked by the kind given at construction. Only kind
 * 4 is handled: it stores the argument as the holder's fetch settings and returns null. Any other
 * kind throws IllegalArgumentException when called.
 */
package callables;

import java.util.concurrent.Callable;

import remoteconfig.RemoteConfigHolder;
import settings.FetchSettings;

/** Remote config work run on its executor; kind 4 applies fetch settings. */
public final class TaskCallable implements Callable<Object> {
    private final int kind;
    private final Object target;
    private final Object argument;

    public TaskCallable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 4:
                ((RemoteConfigHolder) target).settings = (FetchSettings) argument;
                return null;
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}

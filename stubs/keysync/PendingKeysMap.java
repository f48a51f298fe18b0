// Stand-in for Crashlytics' pending custom keys: the keys (marked when changed) and their writer.
package keysync;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class PendingKeysMap {
    public final AtomicReference<Object> pendingWrite = new AtomicReference<>();
    public final AtomicMarkableReference<Object> keysRef = new AtomicMarkableReference<>(new keystore.KeysMap(), false);
    public Object writer;
    public boolean internal;
}

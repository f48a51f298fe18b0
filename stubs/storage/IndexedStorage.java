// Stand-in for kotlin stdlib's obfuscated thread-local holder: kind 4 gives each thread its own java.util.Random.
package storage;

import java.util.Random;

public final class IndexedStorage extends ThreadLocal {
    public final int kind;

    public IndexedStorage(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return kind == 4 ? new Random() : null;
    }
}

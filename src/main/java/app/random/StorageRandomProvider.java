/*
 * Returns the Random held in an IndexedStorage.
 */
package app.random;

import storage.IndexedStorage;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class StorageRandomProvider extends RandomProvider {

    public final IndexedStorage storage = new IndexedStorage(4);

    @Override
    public final Random getRandom() {
        Object implObject = storage.get();
        Intrinsics.checkNotNull(implObject, "implStorage.get()");
        // If the stored value is null, checkNotNull throws; if it is not a Random, the cast
        // throws.
        return (Random) implObject;
    }
}

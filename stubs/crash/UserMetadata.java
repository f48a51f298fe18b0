// Stand-in for Crashlytics UserMetadata: the user id (marked when changed) and the store it is written to.
package crash;

import java.util.concurrent.atomic.AtomicMarkableReference;

import persistence.MetaDataStore;

public class UserMetadata {
    public final AtomicMarkableReference<String> userId = new AtomicMarkableReference<>(null, false);
    public final MetaDataStore metaDataStore;

    public UserMetadata(MetaDataStore metaDataStore) {
        this.metaDataStore = metaDataStore;
    }
}

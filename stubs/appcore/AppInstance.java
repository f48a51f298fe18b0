// Stand-in for FirebaseApp: its context and data-collection switch.
package appcore;

import android.content.Context;

public class AppInstance {
    public final Context context;
    public boolean deleted;
    public boolean dataCollectionEnabled = true;

    public AppInstance(Context context) {
        this.context = context;
    }

    public void ensureNotDeleted() {
        if (deleted) throw new IllegalStateException("FirebaseApp was deleted");
    }

    /**
     * Defaults to true here; FirebaseApp reads stored preferences or the manifest.
     */
    public boolean isDataCollectionEnabled() {
        ensureNotDeleted();
        return dataCollectionEnabled;
    }
}

/*
 * Keeps one ConfigSnapshot behind the object's lock. put replaces it and returns an already
 * completed task holding the new snapshot. getCurrent returns null until the first put.
 */
package configstore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** One cached ConfigSnapshot (defaults, fetched or active). */
public final class RemoteConfigValues extends ConfigStore {
    private ConfigSnapshot current;

    public synchronized ConfigSnapshot getCurrent() {
        return current;
    }

    public Task<ConfigSnapshot> put(ConfigSnapshot snapshot) {
        synchronized (this) {
            current = snapshot;
        }
        return Tasks.forResult(snapshot);
    }
}

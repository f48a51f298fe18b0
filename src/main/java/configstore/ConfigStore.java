package configstore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** A config cache as the rollouts handler reads it: load() yields the current snapshot (null when none). */
public abstract class ConfigStore {
    public abstract ConfigSnapshot getCurrent();

    public Task<ConfigSnapshot> load() {
        return Tasks.forResult(getCurrent());
    }
}

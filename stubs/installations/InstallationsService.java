// Stand-in for Firebase Installations: a local installation id and a locally minted auth token, no server.
package installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class InstallationsService {
    public final String id = UUID.randomUUID().toString();

    public Task<String> getIdTask() {
        return Tasks.forResult(id);
    }

    public Task<String> getTokenTask() {
        return Tasks.forResult("local-token-" + id);
    }
}

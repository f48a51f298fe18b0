// Stand-in for the job framework's work context: the context a job runs in.
package work;

import android.content.Context;

public class WorkContext {
    public final Context context;

    public WorkContext(Context context) {
        this.context = context;
    }
}

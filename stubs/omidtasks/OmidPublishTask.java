// Stand-in for the OMID publish task: clears its holder's busy flag when run.
package omidtasks;

import common.ValueHolder;

import java.util.concurrent.atomic.AtomicBoolean;

public class OmidPublishTask implements Runnable {
    public final ValueHolder holder;

    public OmidPublishTask(ValueHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        ((AtomicBoolean) holder.flag).set(false);
    }
}

// Stand-in for the measurement publish task: clears its holder's busy flag when run.
package measurementtasks;

import common.ValueHolder;

import java.util.concurrent.atomic.AtomicBoolean;

public class MeasurementPublishTask implements Runnable {
    public final ValueHolder holder;

    public MeasurementPublishTask(ValueHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        ((AtomicBoolean) holder.flag).set(false);
    }
}

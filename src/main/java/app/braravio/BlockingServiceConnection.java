/*
 * Lets a caller bind to an Android service and then block until the outcome is known. The
 * callbacks store the binder and release a one-shot latch, so a thread awaiting connectedLatch
 * wakes once the service either connects or reports a null binding.
 */
package app.braravio;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;

public final class BlockingServiceConnection implements ServiceConnection {
    /**
     * With a count of one, only the first connect or null-binding callback opens the latch, and
     * any later countDown calls have no effect.
     */
    public final CountDownLatch connectedLatch;
    /**
     * Stays null after a null binding, so a waiter must check it once the latch opens.
     */
    public IBinder binder;

    public BlockingServiceConnection() {
        this.connectedLatch = new CountDownLatch(1);
    }

    @Override  // android.content.ServiceConnection
    public void onNullBinding(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "name");
        this.connectedLatch.countDown();
    }

    @Override  // android.content.ServiceConnection
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Intrinsics.checkNotNullParameter(componentName, "name");
        Intrinsics.checkNotNullParameter(iBinder, "serviceBinder");
        // The binder is stored before the latch is released, so a thread woken from await is
        // guaranteed to see it.
        this.binder = iBinder;
        this.connectedLatch.countDown();
    }

    @Override  // android.content.ServiceConnection
    public void onServiceDisconnected(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "name");
    }
}

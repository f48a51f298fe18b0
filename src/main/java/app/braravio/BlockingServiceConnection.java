package app.braravio;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;

import utils.Objects2;

/**
 * Lets a caller wait on connectedLatch until binding settles; the latch opens once, for either a
 * real binder or a null binding.
 */
public final class BlockingServiceConnection implements ServiceConnection {
    public final CountDownLatch connectedLatch;
    public IBinder binder;

    public BlockingServiceConnection() {
        this.connectedLatch = new CountDownLatch(1);
    }

    @Override  // android.content.ServiceConnection
    public void onNullBinding(ComponentName componentName) {
        Objects2.checkParameterNotNull(componentName, "name");
        // Counting down here keeps a waiter from hanging when no binder is returned; binder then
        // stays null.
        this.connectedLatch.countDown();
    }

    @Override  // android.content.ServiceConnection
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Objects2.checkParameterNotNull(componentName, "name");
        Objects2.checkParameterNotNull(iBinder, "serviceBinder");
        this.binder = iBinder;
        this.connectedLatch.countDown();
    }

    @Override  // android.content.ServiceConnection
    public void onServiceDisconnected(ComponentName componentName) {
        // Disconnection neither clears binder nor resets the latch.
        Objects2.checkParameterNotNull(componentName, "name");
    }
}

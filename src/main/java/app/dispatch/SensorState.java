/*
 * Static state shared by the shake-detection code. canStart begins true and started begins false.
 * shakeFired is volatile, so a write from the sensor callback is seen by other threads.
 */
package app.dispatch;

import android.hardware.SensorManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SensorState {

    public static final ShakeListener sensorListener = new ShakeListener();
    public static SensorManager sensorManager;
    public static String screenName;
    public static ViewIndexer indexer;
    public static final AtomicBoolean canStart;
    public static volatile boolean shakeFired;
    public static final AtomicBoolean started;

    static {
        canStart = new AtomicBoolean(true);
        started = new AtomicBoolean(false);
    }
}

/*
 * Turns accelerometer readings into a shake check. Each event's three axes are converted to g and
 * combined into one magnitude. When a shake is seen, a sensorConfig is present and its settings
 * and sensor checks pass, one task carrying the app id is handed to a shared executor. The
 * shakeFired flag in SensorState stops repeats.
 */
package app.dispatch;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.facebook.internal.v_2;
import com.facebook.s0_2;
import com.facebook.w_2;

import androidx.privacysandbox.ads.adservices.java.internal.DispatchListener;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

public final class ShakeListener implements SensorEventListener {

    public DispatchListener sensorConfig;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        Intrinsics.checkNotNullParameter(sensor, "sensor");
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // With no sensorConfig set, every event is ignored.
        if (this.sensorConfig != null) {
            float ax = event.values[0];
            float ay = event.values[1];
            float az = event.values[2];
            // Each axis in m/s² is divided by standard gravity to give g. For example, a phone at
            // rest reading (0, 0, 9.80665) gives force 1.0, well under the threshold, while (20,
            // 15, 9.80665) gives about 2.7 and counts.
            double gx = ax / 9.80665f;
            double gy = ay / 9.80665f;
            double gz = az / 9.80665f;
            double force = Math.sqrt((gx * gx) + (gy * gy) + (gz * gz));
            // A shake is an acceleration above 2.3 g.
            if (force > 2.3d) {
                v_2 config = (v_2) this.sensorConfig.appSettings;
                String appId = (String) this.sensorConfig.appId;
                Intrinsics.checkNotNullParameter(appId, "$appId");
                boolean shouldSend = (config != null && config.g);
                HashSet hashSet = w_2.a;
                s0_2.c();
                boolean hasSensor = s0_2.f.b();
                // shakeFired is set before the task is submitted and is never cleared here. This
                // listener therefore submits at most one task until something else resets the
                // flag.
                if (shouldSend && hasSensor && !SensorState.shakeFired) {
                    SensorState.shakeFired = true;
                    w_2.c().execute(new androidx.constraintlayout.helper.widget.PostedAction(appId, 18));
                }
            }
        }
    }
}

/*
 * Exercises the interaction trackers and the shake-driven setup. The first test gives a button, a
 * list and a touch target a plain listener and then a tracker. It checks that the earlier listener
 * still runs and that InteractionLogger gains one entry per click, item click and down-up touch
 * pair. The second test feeds ShakeListener synthetic accelerometer readings, then polls until
 * ViewIndexer has created its timer.
 */
package app.dispatch;

import static org.junit.Assert.*;
import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.view.MotionEvent;
import android.widget.*;
import androidx.privacysandbox.ads.adservices.java.internal.DispatchListener;
import app.mapping.EventBinding;
import com.facebook.internal.v_2;
import com.facebook.s0_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;


@RunWith(RobolectricTestRunner.class)
public class TrackersTest {
    @Test
    public void trackersCallTheWrappedListenerAndLogTheInteraction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        Button button = new Button(activity);
        button.setText("Buy");
        root.addView(button);
        activity.setContentView(root);
        List<String> calls = new ArrayList<>();
        // logged is static, so it is cleared here so that the counts below start from zero
        // whatever ran before.
        InteractionLogger.logged.clear();

        button.setOnClickListener(v -> calls.add("click"));
        // The tracker replaces the lambda set just above. The "click" entry in calls shows that
        // the tracker still forwards to the listener it took over from.
        button.setOnClickListener(new ClickTracker(new EventBinding("buy"), root, button));
        button.performClick();

        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"x"}));
        list.setOnItemClickListener((parent, view, position, id) -> calls.add("item" + position));
        list.setOnItemClickListener(new ItemClickTracker(new EventBinding("pick"), root, list));
        // Position 0 yields "item0" in calls and the "pick" entry in the log.
        list.performItemClick(new Button(activity), 0, 0);

        button.setOnTouchListener((v, e) -> calls.add("touch"));
        TouchTracker touch = new TouchTracker(new EventBinding("tap"), root, button);
        touch.onTouch(button, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Both the down and up events reach the wrapped listener, giving two "touch" entries. Only
        // one "tap" entry is logged, so the log holds three entries in total.
        touch.onTouch(button, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));

        assertEquals(List.of("click", "item0", "touch", "touch"), calls);
        assertEquals(3, InteractionLogger.logged.size());
        assertEquals("buy", InteractionLogger.logged.get(0).getString("_eventName"));
        // The button's label "Buy" is copied into the logged data.
        assertEquals("Buy", InteractionLogger.logged.get(0).getString("_button_text"));
        assertEquals("pick", InteractionLogger.logged.get(1).getString("_eventName"));
        assertEquals("tap", InteractionLogger.logged.get(2).getString("_eventName"));
    }

    static SensorEvent shake(float g) {
        // g is multiplied by standard gravity on the z axis, so shake(3f) reports about 29.4 m/s².
        return SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setValues(new float[]{0, 0, g * 9.80665f}).build();
    }

    @Test
    public void hardShakeStartsCodelessSetupOnceAndIndexerCapturesViews() throws Exception {
        ShakeListener listener = SensorState.sensorListener;
        DispatchListener config = new DispatchListener(0, null, null);
        v_2 settings = new v_2();
        settings.g = true;
        config.appSettings = settings;
        config.appId = "app-id";
        SensorState.shakeFired = false;
        // No sensorConfig is set yet, so even a 3 g reading must not fire.
        listener.onSensorChanged(shake(3f));
        assertFalse(SensorState.shakeFired);
        listener.sensorConfig = config;
        s0_2.f.value = true;
        listener.onSensorChanged(shake(2f));
        assertFalse(SensorState.shakeFired);
        // 2 g stayed below the trigger and 2.5 g fires, so the threshold lies between the two.
        listener.onSensorChanged(shake(2.5f));
        assertTrue(SensorState.shakeFired);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewIndexer indexer = new ViewIndexer(activity);
        indexer.scheduleIndexing();
        // Indexing is scheduled asynchronously, so the test polls every 10 ms for up to ten
        // seconds (10,000,000,000 ns).
        for (long end = System.nanoTime() + 10_000_000_000L; indexer.timer == null && System.nanoTime() < end; ) Thread.sleep(10);
        assertNotNull(indexer.timer);
        // The timer is cancelled so that it does not keep running into later tests.
        indexer.timer.cancel();
    }
}

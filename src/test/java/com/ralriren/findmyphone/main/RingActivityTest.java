/*
 * Rings RingActivity with saved choices and checks sound, volume, vibration and torch. It then
 * checks that both the off button and the saved duration running out stop all of them. setUp gives
 * the media player a long clip, adds camera "0" with a flash, sets the music volume to 3 and
 * records the event extra of every local send_event_screen broadcast. ring writes the STATE
 * preferences the activity reads and then builds the activity. assertAllStopped holds what each
 * stop path must leave behind, including exactly one countdownAgain event.
 */
package com.ralriren.findmyphone.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ads.SoundLabels;

import com.ralriren.findmyphone.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class RingActivityTest {
    private Application app;
    private AudioManager audioManager;
    private CameraManager cameraManager;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // MediaInfo with duration 600000 ms and preparation delay 0 lets every source prepare at
        // once and play far longer than any test runs.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        // The flash feature plus camera "0" with FLASH_INFO_AVAILABLE lets setTorchMode succeed,
        // so getTorchMode("0") reflects what the activity did.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        cameraManager = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameraManager).addCamera("0", characteristics);
        audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Volume 3 is the baseline that assertAllStopped expects back after the ring has raised it
        // to 11.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        // The receiver keeps only the event extra, and assertAllStopped compares the whole list,
        // so any extra or missing broadcast fails it.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                events.add(intent.getStringExtra("event"));
            }
        }, new IntentFilter("send_event_screen"));
    }

    private RingActivity ring(int flashMode) {
        // Saves STATE true, volume 11, vibration choice 2, the fourth entry of SoundLabels.sounds,
        // the given flash mode and a 30000 ms duration; commit writes synchronously so onCreate
        // already sees them.
        app.getSharedPreferences("STATE", 0).edit().putBoolean("STATE", true).putInt("VOLUMN_SELECT", 11)
                .putInt("VIBRATE_SELECT", 2).putInt("SOUND_SELECT", SoundLabels.sounds[3])
                .putInt("FLASH_SELECT", flashMode).putInt("DURATION_SELECT", 30000).commit();
        return Robolectric.buildActivity(RingActivity.class).setup().get();
    }

    private void assertAllStopped(RingActivity activity) {
        assertTrue(activity.isFinishing());
        assertNull(activity.mediaPlayer);
        assertEquals(3, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isCancelled());
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
        // The flag is read with a default of true, so false proves the activity wrote it back.
        assertFalse(app.getSharedPreferences("STATE", 0).getBoolean("STATE", true));
        // The local broadcast is delivered on the main looper, so the looper must run before the
        // event list is compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("countdownAgain"), events);
    }

    @Test
    public void ringsWithSavedSoundVolumeVibrationAndFlash() {
        RingActivity activity = ring(1);
        // The player uses the saved sound resource, loops it and is already playing, while the
        // music stream sits at the saved 11.
        assertEquals(SoundLabels.sounds[3], shadowOf(activity.mediaPlayer).getSourceResId());
        assertTrue(activity.mediaPlayer.isPlaying());
        assertTrue(activity.mediaPlayer.isLooping());
        assertEquals(11, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibration choice 2 gives the pattern 0 ms delay, 5000 ms on, 1000 ms off, and flash mode
        // 1 leaves the torch on.
        assertArrayEquals(new long[]{0, 5000, 1000}, shadowOf(vibrator).getPattern());
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
    }

    @Test
    public void tapStopsAllAndRestoresVolume() {
        RingActivity activity = ring(2);
        // Mode 2 blinks from the main looper, so idling 150 ms is what lets it turn the torch on
        // before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
        activity.findViewById(R.id.btn_off_ring).performClick();
        assertAllStopped(activity);
        // The blink handler stays stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
    }

    @Test
    public void timeoutStopsAllAndEndsTheFlashThread() throws InterruptedException {
        // created is taken before building, so the idle below ends 29000 ms after creation, 1000
        // ms short of the 30000 ms duration, however much time setup used.
        long created = SystemClock.uptimeMillis();
        RingActivity activity = ring(3);
        // Mode 3 flashes from its own thread rather than the main looper.
        assertTrue(activity.flashThread.isAlive());
        // Showing the window runs the ripple's frames, which moves the clock on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 29000 - SystemClock.uptimeMillis()));
        assertFalse(activity.isFinishing());
        // Another 2000 ms reaches 31000 ms after creation, past the 30000 ms duration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // The flash thread ends on its own once the ring stops; join waits up to 10 s so the check
        // does not race it.
        activity.flashThread.join(10000);
        assertFalse(activity.flashThread.isAlive());
        assertAllStopped(activity);
    }

    @Test
    public void interruptEndsTheFlashThread() throws InterruptedException {
        RingActivity activity = ring(3);
        // An interrupt alone is enough to end the flash thread, without the ring being stopped.
        activity.flashThread.interrupt();
        activity.flashThread.join(5000);
        assertFalse(activity.flashThread.isAlive());
    }
}

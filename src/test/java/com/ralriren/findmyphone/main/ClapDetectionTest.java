/*
 * Feeds ListenerClapService synthetic audio one 200 ms tick at a time through a ShadowAudioRecord
 * source and checks when it rings. A clap tick fills the buffer with loud samples and every other
 * tick with quiet ones; feed queues a level and then advances the looper by one tick. The tests
 * cover the three-clap rule, the detection window, the foreground and ring notifications, pausing
 * when the screen is on, and the STATE flag cleared by destroy.
 */
package com.ralriren.findmyphone.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioRecord;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
public class ClapDetectionTest {
    // One entry per 200 ms tick: true is a clap (about 80 dB), false a quiet room (about 20 dB).
    private final ArrayDeque<Boolean> ticks = new ArrayDeque<>();
    private Application app;
    private ServiceController<ListenerClapService> controller;
    private ListenerClapService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
        // Each read takes one level from ticks and fills the whole buffer with it: 10000 for a
        // clap, 10 otherwise. An empty queue also reads as quiet.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                Boolean clap = ticks.poll();
                Arrays.fill(buffer, offset, offset + size, (short) (clap != null && clap ? 10000 : 10));
                return size;
            }
        });
        // Only create() runs, and that alone starts listening and sets STATE.
        controller = Robolectric.buildService(ListenerClapService.class).create();
        service = controller.get();
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
        if (controller != null) {
            controller.destroy();
        }
    }

    /**
     * Each level is queued before its 200 ms advance so that exactly one detection tick reads it.
     */
    private void feed(Boolean... levels) {
        for (Boolean level : levels) {
            ticks.add(level);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    private Intent nextRing() {
        Intent started = shadowOf(app).getNextStartedActivity();
        // Gives back only a RingActivity start; any other started activity is consumed and
        // reported as null.
        return started != null && started.getComponent().getClassName().equals(RingActivity.class.getName()) ? started : null;
    }

    @Test
    public void twoClapsDoNotRingThreeDo() {
        // Creating the service sets STATE to true.
        assertTrue(app.getSharedPreferences("STATE", 0).getBoolean("STATE", false));
        // Two claps 400 ms apart are not enough. The eight quiet ticks that follow, 1600 ms,
        // outlast the 1400 ms window, so the next clap starts a fresh count.
        feed(true, false, true, false, false, false, false, false, false, false);
        assertNull(nextRing());
        // Three claps at 200, 600 and 1000 ms fall within one window and ring.
        feed(true, false, true, false, true);
        Intent ring = nextRing();
        assertNotNull(ring);
        // The ring is started from a service, which needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((ring.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Recording stops once the phone rings.
        assertEquals(AudioRecord.RECORDSTATE_STOPPED, service.audioRecord.getRecordingState());
    }

    @Test
    public void aLateThirdClapStartsOverInsteadOfBlockingDetection() {
        // Claps at 200, 800 and 1600 ms: the third is outside the 1400 ms window.
        feed(true, false, false, true, false, false, false, true, false, false, false, false, false, false, false, false);
        assertNull(nextRing());
        // Three claps in a row ring, which shows the late clap only restarted the count.
        feed(true, true, true);
        assertNotNull(nextRing());
    }

    @Test
    public void ringNotificationKeepsForegroundOneAndDetectionStopsUntilCountdown() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // While listening, the service is in the foreground with notification id 1.
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        feed(true, true, true);
        assertNotNull(nextRing());
        // The ring posts its own notification under id 2, while id 1 stays the foreground
        // notification.
        assertNotNull(shadowOf(manager).getNotification(2));
        assertSame(shadowOf(service).getLastForegroundNotification(), shadowOf(manager).getNotification(1));
        // After a ring the loop is off, not polling a stopped recorder.
        assertFalse(service.handler.hasCallbacks(service.detectionRunnable));
        // The ring's stop asks the service to listen again after the countdown.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("send_event_screen").putExtra("event", "countdownAgain"));
        // LISTEN_AGAIN_DELAY plus a 100 ms margin covers the countdown, after which the ring
        // notification is gone and recording has resumed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ListenerClapService.LISTEN_AGAIN_DELAY + 100));
        assertNull(shadowOf(manager).getNotification(2));
        assertEquals(AudioRecord.RECORDSTATE_RECORDING, service.audioRecord.getRecordingState());
        feed(true, true, true);
        assertNotNull(nextRing());
    }

    @Test
    public void screenEventsPauseAndResumeAndStopEndsAll() {
        // A screen-on broadcast pauses recording and a screen-off broadcast resumes it; each idle
        // delivers its broadcast.
        service.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AudioRecord.RECORDSTATE_STOPPED, service.audioRecord.getRecordingState());
        service.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AudioRecord.RECORDSTATE_RECORDING, service.audioRecord.getRecordingState());
        // controller is set to null so that tearDown does not destroy the service a second time.
        controller.destroy();
        controller = null;
        // Destroy clears STATE, and claps after that must not ring.
        assertFalse(app.getSharedPreferences("STATE", 0).getBoolean("STATE", true));
        feed(true, true, true);
        assertNull(nextRing());
    }
}

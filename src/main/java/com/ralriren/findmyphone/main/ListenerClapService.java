/*
 * Keeps clap detection running as a foreground service. onCreate posts an ongoing notification
 * that opens MainActivity, registers a screen on/off ScreenReceiver and a local
 * "send_event_screen" receiver, stores STATE=true and starts listening. startListening opens the
 * microphone once, as 44.1 kHz mono 16-bit PCM, resets the clap state and posts the detection
 * runnable after 200 ms. stopListening removes the runnable and stops recording. onDestroy
 * releases the recorder, cancels any countdown, unregisters both receivers and stores STATE=false.
 */
package com.ralriren.findmyphone.main;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ads.analytics.DispatchRunnable;
import app.compat.ServiceApiHelper;
import app.compat.ServiceCountdownTimer;
import app.compat.WindowApiHelper;

import com.ralriren.findmyphone.R;

/**
 * Foreground clap detection: records the microphone and runs DispatchRunnable kind 10 every 200 ms,
 * which rings on three claps. Screen events pause and resume it; after a ring it listens again
 * once the ServiceCountdownTimer (type 0) ends.
 */
public class ListenerClapService extends Service {
    /**
     * Used for both the buffer size query and the AudioRecord, so the two agree.
     */
    public static final int SAMPLE_RATE = 44100;
    // How long after a ring stops the service waits before it listens again.
    public static final long LISTEN_AGAIN_DELAY = 5000L;
    /**
     * volatile so a read from any thread sees the latest write; MainActivity reads it in onResume
     * to show whether detection is on.
     */
    public static volatile boolean isRunning;

    public SharedPreferences.Editor editor;
    public AudioRecord audioRecord;
    public short[] audioBuffer;
    public int bufferSize;
    /**
     * clapDetected, clapCount and elapsedMillis are reset to false, 0 and 0 by every
     * startListening, so a resumed session counts from scratch.
     */
    public boolean clapDetected;
    public int clapCount;
    public int elapsedMillis;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DispatchRunnable detectionRunnable = new DispatchRunnable(this, 10);
    public ScreenReceiver screenReceiver;
    public ServiceCountdownTimer countDownTimer;

    // "send_event_screen": stopRecord / startRecord from ScreenReceiver, countdownAgain from the ring.
    public final BroadcastReceiver eventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String event = intent.getStringExtra("event");
            if ("stopRecord".equals(event)) {
                stopListening();
            } else if ("startRecord".equals(event)) {
                startListening();
            } else if ("countdownAgain".equals(event)) {
                // Any pending countdown is cancelled first, so a second ring restarts the 5 s wait
                // instead of running two timers.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new ServiceCountdownTimer(ListenerClapService.this, LISTEN_AGAIN_DELAY, 0);
                countDownTimer.start();
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        editor = getSharedPreferences("STATE", MODE_PRIVATE).edit();
        Notification.Builder builder;
        // From API 26 a notification needs a channel, so the channel is created before the builder
        // names "channel_service".
        if (Build.VERSION.SDK_INT >= 26) {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(ServiceApiHelper.createServiceChannel());
            builder = new Notification.Builder(this, "channel_service");
        } else {
            builder = new Notification.Builder(this);
        }
        PendingIntent openMain = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        Notification notification = builder.setSmallIcon(R.drawable.notification_bell).setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.clap_listening)).setContentIntent(openMain).setOngoing(true).build();
        // From API 29 the foreground start goes through WindowApiHelper; older versions call
        // startForeground with ID 1.
        if (Build.VERSION.SDK_INT >= 29) {
            WindowApiHelper.startForegroundNotification(this, notification);
        } else {
            startForeground(1, notification);
        }
        // Screen on/off reach only receivers registered at run time.
        screenReceiver = new ScreenReceiver();
        IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenReceiver, screenFilter);
        LocalBroadcastManager.getInstance(this).registerReceiver(eventReceiver, new IntentFilter("send_event_screen"));
        editor.putBoolean("STATE", true);
        editor.apply();
        startListening();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    public void startListening() {
        // The recorder is made once and reused across stops and starts; onDestroy releases it and
        // sets it back to null.
        if (audioRecord == null) {
            bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            audioBuffer = new short[bufferSize];
        }
        // If the recorder failed to initialise, listening does not start and no runnable is
        // posted; the next call retries with the same object.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            return;
        }
        clapDetected = false;
        clapCount = 0;
        elapsedMillis = 0;
        audioRecord.startRecording();
        // Removing before posting keeps a single pending run when startListening is called again
        // while already listening.
        handler.removeCallbacks(detectionRunnable);
        handler.postDelayed(detectionRunnable, 200L);
    }

    public void stopListening() {
        handler.removeCallbacks(detectionRunnable);
        // Checks the recording state, so a second call, or one before any start, leaves the
        // recorder alone.
        if (audioRecord != null && audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.stop();
        }
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        stopListening();
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        unregisterReceiver(screenReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(eventReceiver);
        editor.putBoolean("STATE", false);
        editor.apply();
        // STOP_FOREGROUND_REMOVE also takes down the ongoing notification.
        stopForeground(STOP_FOREGROUND_REMOVE);
        super.onDestroy();
    }
}

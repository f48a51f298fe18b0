/*
 * Shows a full-screen ringing alarm that can appear over the lock screen and wake the display.
 * onCreate saves the current music volume, starts the ripple animation, and then applies the saved
 * choices from the "STATE" preferences for volume, vibration pattern, sound, flashlight mode and
 * duration, before starting a countdown timer. stopAlarm undoes all of this: it clears the STATE
 * flag that ScreenReceiver checks, stops flash, sound and vibration, and restores the saved
 * volume. onDestroy also calls it, so leaving the screen always ends the alarm. Tapping the
 * animation button is handled by ActionClickListener with a "send_event_screen" intent.
 */
package com.ralriren.findmyphone.main;

import app.compat.ServiceCountdownTimer;
import app.compat.ActivityApiHelper;
import app.compat.FlashRunnable;

import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import app.ads.SoundLabels;

import com.airbnb.lottie.LottieAnimationView;
import com.ralriren.findmyphone.R;
import com.skyfishjy.library.RippleBackground;

import ads.analytics.MaxAdHolder;

import app.language.ui.ActionClickListener;

import java.util.Iterator;

import util.AppPermissions;

import preload.PreloadThread;

import ripple.RippleCircleView;

public class RingActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE;
    public MaxAdHolder binding;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    /**
     * Music volume as it was before the alarm changed it; stopAlarm restores it.
     */
    public int originalVolume = 0;
    public AudioManager audioManager;
    public MediaPlayer mediaPlayer;
    public PreloadThread flashThread;
    public boolean flashThreadStopped;
    /**
     * When set, the next vibratePattern call cancels vibration instead of starting a pattern.
     */
    public boolean cancelVibration = false;
    /**
     * Decides which flash task is posted first in flash mode 2.
     */
    public boolean flashOn = true;
    public ServiceCountdownTimer countDownTimer;
    public FlashRunnable flashOnTask;
    public FlashRunnable flashOffTask;
    public String cameraId = "";
    public Vibrator vib;

    public CameraManager mCameraManager;

    /**
     * Flash tasks are posted here and removed from here in stopAlarm, so both sides use the same
     * main-thread queue.
     */
    public final Handler flashHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.d("AppDebug", "RingActivity: onDestroy");
        RippleBackground rippleBackground = (RippleBackground) binding.secondView;
        // The ripple is stopped only if it is running, and the flag is reset so a later start
        // check stays consistent.
        if (rippleBackground.animationRunning) {
            rippleBackground.animatorSet.end();
            rippleBackground.animationRunning = false;
        }
        stopAlarm();
    }

    @Override
    public final void onPause() {
        super.onPause();
        Log.d("AppDebug", "RingActivity: onPause");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.activity_ring, null, false);
        // missingId tracks the view being looked up, so the exception below names the ID that was
        // missing.
        int missingId = R.id.back_ripple;
        RippleBackground rippleBackground = (RippleBackground) ViewBindings.findChildViewById(inflate, R.id.back_ripple);
        if (rippleBackground != null) {
            missingId = R.id.btn_off_ring;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.btn_off_ring);
            if (lottieAnimationView != null) {
                // The root of the layout is the RelativeLayout itself; the binding holds the root,
                // the ripple background and the button.
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                binding = new MaxAdHolder(relativeLayout, rippleBackground, lottieAnimationView, 7);
                setContentView(relativeLayout);


                // These flags let the window appear over the keyguard, dismiss it, turn the screen
                // on and keep it on while ringing.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        | WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                // From API 26, TYPE_PHONE is deprecated for apps and TYPE_APPLICATION_OVERLAY is
                // the overlay window type.
                if (Build.VERSION.SDK_INT >= 26) {
                    getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                } else {
                    getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
                }
                // From API 27, the helper calls are made in addition to the window flags set
                // above.
                if (Build.VERSION.SDK_INT >= 27) {
                    ActivityApiHelper.setRingShowWhenLocked(this);
                    ActivityApiHelper.setRingTurnScreenOn(this);
                }
                AppPermissions.applyScreenSettings(this);
                preferences = getSharedPreferences("STATE", MODE_PRIVATE);
                editor = preferences.edit();
                audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
                // Read before the volume is changed below, so the value captured is the user's own
                // volume.
                originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                mCameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
                cameraId = AppPermissions.getCameraId(mCameraManager);
                flashOffTask = new FlashRunnable(this, 0);
                flashOnTask = new FlashRunnable(this, 1);
                RippleBackground rippleBackground2 = (RippleBackground) binding.secondView;
                if (!rippleBackground2.animationRunning) {
                    Iterator it = rippleBackground2.rippleViewList.iterator();
                    while (it.hasNext()) {
                        ((RippleCircleView) it.next()).setVisibility(View.VISIBLE);
                    }
                    rippleBackground2.animatorSet.start();
                    rippleBackground2.animationRunning = true;
                }

                // If no volume was ever chosen, the default is the current volume, so the level
                // stays the same; FLAG_REMOVE_SOUND_AND_VIBRATE suppresses the feedback sound or
                // vibration for this change.
                int value = preferences.getInt("VOLUMN_SELECT", originalVolume);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                cancelVibration = false;
                // The default is pattern 1; any stored value outside 1–4 (for example 0) starts no
                // vibration.
                int selectedVibrate = preferences.getInt("VIBRATE_SELECT", 1);

                if (selectedVibrate == 1 || selectedVibrate == 2 || selectedVibrate == 3 || selectedVibrate == 4) {
                    vibratePattern(selectedVibrate);
                }
                // The preference holds a raw sound resource ID; a stored 0 falls back to the first
                // built-in sound.
                int audioLabel = preferences.getInt("SOUND_SELECT", SoundLabels.sounds[0]);

                if (audioLabel != 0) {
                    mediaPlayer = MediaPlayer.create(this, audioLabel);
                } else {
                    mediaPlayer = MediaPlayer.create(this, SoundLabels.sounds[0]);
                }
                // Looping keeps the sound playing until stopAlarm stops it or the timer ends it.
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                // The mode is forced to 0 when no flash is available. Mode 1 turns the torch on
                // steadily, mode 2 posts one flash task after 100 ms, and mode 3 starts a flash
                // thread; any other value leaves the flash off.
                int flashlightTime = AppPermissions.isFlashAvailable(this) ? preferences.getInt("FLASH_SELECT", 1) : 0;


                if (flashlightTime != 1) {
                    if (flashlightTime != 2) {
                        if (flashlightTime == 3 && AppPermissions.isFlashAvailable(this)) {
                            flashThread = new PreloadThread(this, 1);
                            flashThread.start();
                        }
                    } else if (AppPermissions.isFlashAvailable(this)) {
                        if (flashOn) {
                            flashHandler.postDelayed(flashOnTask, 100L);
                        } else {
                            flashHandler.postDelayed(flashOffTask, 100L);
                        }
                    }
                } else if (AppPermissions.isFlashAvailable(this)) {
                    AppPermissions.setTorch(true, mCameraManager, cameraId);
                }
                Intent intent = new Intent("send_event_screen");
                ((LottieAnimationView) binding.thirdView).setOnClickListener(new ActionClickListener(1, this, intent));
                // The ring length comes from DURATION_SELECT, which defaults to 15000.
                countDownTimer = new ServiceCountdownTimer(this, preferences.getInt("DURATION_SELECT", 15000), 1);
                countDownTimer.start();
                return;
            }
        }
        // This is reached when either required view is absent, and missingId names the one that
        // was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
    public final void stopAlarm() {
        // Clearing STATE stops ScreenReceiver from adding record events once the alarm has ended.
        editor.putBoolean("STATE", false);
        editor.apply();
        AppPermissions.setTorch(false, mCameraManager, cameraId);
        flashHandler.removeCallbacks(flashOnTask);
        flashHandler.removeCallbacks(flashOffTask);
        // The thread is interrupted and flagged as stopped.
        if (flashThread != null) {
            flashThread.interrupt();
            flashThreadStopped = true;
        }
        // The player is stopped and released only while it is playing, and is then set to null.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Setting the flag first makes vibratePattern take its cancel branch, so the 0 passed here
        // is never used to pick a pattern.
        cancelVibration = true;
        vibratePattern(0);
        // The volume saved in onCreate is put back.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
    }

    // Starts the pattern for the given mode, or cancels vibration once cancelVibration is set.
    public final void vibratePattern(int mode) {
        Vibrator vibrator = vib;
        if (vibrator != null) {
            if (cancelVibration) {
                vibrator.cancel();
                cancelVibration = false;
            } else if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        if (mode == 4) {
                            // Each array alternates wait and vibrate times, starting with a wait,
                            // and repeat index 0 loops it until cancelled. Mode 1 is 2000 on /
                            // 2000 off, mode 2 is 5000 on / 1000 off, mode 3 is 200 on / 400 off,
                            // and mode 4 is 100 on / 1000 off.
                            vibrator.vibrate(new long[]{0, 100, 1000, 100, 1000, 100, 1000, 100, 1000, 0}, 0);
                        }
                    } else {
                        vibrator.vibrate(new long[]{0, 200, 400, 200, 400, 200, 400, 200, 400, 0}, 0);
                    }
                } else {
                    vibrator.vibrate(new long[]{0, 5000, 1000}, 0);
                }
            } else {
                vibrator.vibrate(new long[]{0, 2000, 2000}, 0);
            }
        }
    }

    static {
        DEFAULT_VALUE = 0;
    }
}

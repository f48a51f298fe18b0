/*
 * Static forwarders to platform calls for job constraints, the service notification channel,
 * one-shot vibrations, foreground-service start, audio focus release, configuration color mode and
 * ThreadLocal creation. They keep no state, and each call acts only on the objects passed in.
 */
package app.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.IBinder;
import android.os.VibrationEffect;

import androidx.core.app.JobIntentService;

public abstract class ServiceApiHelper {

    public static void applyStorageNotLowRequirement(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    /**
     * Notifications must be posted with the id "channel_service" to land in this channel. High
     * importance allows sound and heads-up display.
     */
    public static NotificationChannel createServiceChannel() {
        return new NotificationChannel(
                "channel_service",
                "Channel Service",
                NotificationManager.IMPORTANCE_HIGH
        );
    }

    public static IBinder getEngineBinder(JobIntentService.JobServiceEngineImpl engine) {
        return engine.getBinder();
    }

    /**
     * A 50 ms pulse at the device's default strength. createVibration below differs only in taking
     * the duration, which createOneShot rejects unless it is positive.
     */
    public static VibrationEffect createDefaultVibration() {
        return VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    /**
     * For example, createVibration(200) gives a single 200 ms pulse.
     */
    public static VibrationEffect createVibration(long ms) {
        return VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    public static void applyBatteryNotLowRequirement(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    /**
     * A service started this way must call startForeground within the system's time limit, or the
     * system stops it with an error.
     */
    public static void startForegroundServiceCompat(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    /**
     * colorMode is a bit mask combining the wide-gamut and HDR Configuration.COLOR_MODE_* flags.
     */
    public static void setColorMode(Configuration configuration, int mode) {
        configuration.colorMode = mode;
    }

    /**
     * Focus is released only for the same AudioFocusRequest object that was used to request it.
     */
    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest focusRequest) {
        audioManager.abandonAudioFocusRequest(focusRequest);
    }

    /**
     * ThreadLocal.withInitial gives each thread its own value, created by the supplied initializer
     * on that thread's first get.
     */
    public static ThreadLocal createThreadLocal(androidx.emoji2.text.flatbuffer.a_2 initializer) {
        return ThreadLocal.withInitial(initializer);
    }

}

/*
 * Publishes this device's position as push user tags while running. onStartCommand starts a task
 * on the main thread that reposts itself every 20 s. onDestroy removes that task and sets the
 * status tag to "off". The static tracking flag is true from a start command until destroy.
 */
package com.ralriren.findmyphone.locationTracking.service;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.onesignal.OneSignal;

/**
 * Shares this device's position: while running, every 20 s it writes the last network fix to the
 * push user's tags (latitude, longitude, status "on"); stopping writes status "off".
 */
public class ShareLocationService extends Service {
    public static boolean tracking;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself after each run, so a single post keeps the loop going until removeCallbacks.
     */
    private final Runnable shareTask = new Runnable() {
        @Override
        public void run() {
            shareLocation();
            handler.postDelayed(this, 20000L);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        tracking = true;
        // Removing first means a repeated start command leaves one loop rather than two, and the
        // next share happens at once.
        handler.removeCallbacks(shareTask);
        handler.post(shareTask);
        return START_STICKY;
    }

    public void shareLocation() {
        // Either fine or coarse permission is enough. With neither, or with no cached network fix,
        // nothing is written and the loop just waits another 20 s.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location location = getSystemService(LocationManager.class).getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location == null) return;
        OneSignal.getUser().addTag("latitude", String.valueOf(location.getLatitude()));
        OneSignal.getUser().addTag("longitude", String.valueOf(location.getLongitude()));
        OneSignal.getUser().addTag("status", "on");
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(shareTask);
        tracking = false;
        OneSignal.getUser().addTag("status", "off");
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

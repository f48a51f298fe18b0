/*
 * Watches the partner chosen on the map. onStartCommand reads their ID and name from
 * "PARTNER_SELECT", loads their zones through PartnerRepository and starts one Timer that polls at
 * once and then every 20 s. Each poll builds a GET for the partner's push user, looked up by
 * external ID, and runs it as a DispatchCall of kind 9 on a new single-thread executor with a
 * main-thread Handler. The position, zone and notified fields live on the service, so they last
 * between polls. notifyUser posts the alerts.
 */
package com.ralriren.findmyphone.locationTracking.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.room.DispatchCall;

import com.ralriren.findmyphone.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import data.PartnerRepository;
import network.HttpClientProvider;
import okhttp3.Request;
import util.AppPermissions;

/**
 * Tracks the partner picked on the map: every 20 s it fetches their tags (room.DispatchCall kind 9, answered
 * by i1.DispatchTask kind 8) and notifies when they enter or leave one of their zones or stop sharing.
 */
public class TrackingService extends Service {
    public static boolean isRunning;
    public double partnerLatitude, partnerLongitude;
    public boolean stopNotified, inZone, wasInZone;
    public ArrayList zones = new ArrayList();
    public String partnerName = "";
    public String partnerId = "";
    public Timer timer;
    private int notificationId = 100;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        isRunning = true;
        SharedPreferences preferences = getSharedPreferences("PARTNER_SELECT", MODE_PRIVATE);
        // Falls back to empty strings when no partner was picked, and the request then ends with
        // an empty external ID.
        partnerId = preferences.getString("ID_NAME", "");
        partnerName = preferences.getString("NAME", "");
        try (PartnerRepository repository = new PartnerRepository(this, 2)) {
            zones = repository.getZones(partnerId);
        }
        // A later start command refreshes the partner and zones but keeps the running timer, so
        // polling does not double.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    poll();
                }
            }, 0L, 20000L);
        }
        return START_STICKY;
    }

    public void poll() {
        if (!AppPermissions.isNetworkConnected(this)) return;
        String url = HttpClientProvider.pushUrl() + "/api/v1/apps/YOUR_ONESIGNAL_APP_ID/users/by/external_id/" + partnerId;
        Request request = new Request.Builder().url(url).get().addHeader("accept", "application/json").build();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new DispatchCall(this, request, new Handler(Looper.getMainLooper()), 9));
        // shutdown lets the queued DispatchCall finish and then ends the thread, so each poll's
        // executor goes away after its one request.
        executor.shutdown();
    }

    public void notifyUser(String message) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        // Creating a channel whose ID already exists only updates it, so doing this on every alert
        // is allowed.
        manager.createNotificationChannel(new NotificationChannel("channel_tracking", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        Notification notification = new Notification.Builder(this, "channel_tracking")
                .setSmallIcon(R.drawable.notification_bell)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(message)
                .setAutoCancel(true)
                .build();
        // Each alert takes a new ID counting up from 100, so earlier alerts stay instead of being
        // replaced.
        manager.notify(notificationId++, notification);
    }

    @Override
    public void onDestroy() {
        if (timer != null) timer.cancel();
        timer = null;
        isRunning = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

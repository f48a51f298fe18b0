// Stand-in for Firebase Messaging's intent service base: a Service that stops itself once its last intent is handled.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class EnhancedIntentService extends Service {
    private int runningTasks;
    private int lastStartId;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (this) {
            lastStartId = startId;
            runningTasks++;
        }
        return START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // The intent is handled.
    public void finishTask(Intent intent) {
        synchronized (this) {
            if (--runningTasks <= 0) stopSelfResult(lastStartId);
        }
    }

    public static int b;

    // handleIntent: the subclass handles the intent; the base has nothing to do.
    public void handleIntent(Intent intent) {
    }
}

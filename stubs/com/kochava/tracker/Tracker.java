// Stand-in for the Kochava Tracker: keeps the app GUID and context it was started with; nothing is sent.
package com.kochava.tracker;

import android.content.Context;
import android.util.Log;

import trackerlog.ClassLogger;

public final class Tracker implements TrackerApi {
    public static final ClassLogger LOGGER = new ClassLogger("Tracker");
    private static final Tracker INSTANCE = new Tracker();

    public final Object lock = new Object();
    public String appGuid;
    public Context context;

    public static TrackerApi getInstance() {
        return INSTANCE;
    }

    // A second start is ignored.
    public void start(Context context, String appGuid) {
        if (this.context != null) {
            LOGGER.log(Log.WARN, "start: Already started, ignoring");
            return;
        }
        this.context = context.getApplicationContext();
        this.appGuid = appGuid;
        LOGGER.log(Log.INFO, "Started with app GUID " + appGuid);
    }
}

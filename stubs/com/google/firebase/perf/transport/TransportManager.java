// Stand-in for Firebase Performance TransportManager: c logs a metric with the app state (no upload here).
package com.google.firebase.perf.transport;

import android.util.Log;

public class TransportManager {
    public void c(m7.q0_2 metric, m7.l_2 appState) {
        Log.d("FirebasePerformance", "Logging " + metric + " (" + appState + ")");
    }
}

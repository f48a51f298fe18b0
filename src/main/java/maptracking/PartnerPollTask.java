/*
 * Timer task that asks the push service for the selected partner's user record by external id each
 * time the timer fires. The task runs on the Timer's thread. When the network is available it
 * builds a GET request that accepts JSON and hands it to a DispatchCall on a new single-thread
 * executor, together with a main-looper Handler. When offline it does nothing and waits for the
 * next period.
 */
package maptracking;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.room.DispatchCall;

import com.ralriren.findmyphone.locationTracking.MapTrackingActivity;

import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;

import util.AppPermissions;

public final class PartnerPollTask extends TimerTask {

    public final MapTrackingActivity activity;
    public final String partnerId;

    public PartnerPollTask(MapTrackingActivity activity, String partnerId) {
        this.activity = activity;
        this.partnerId = partnerId;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        // Connectivity is checked twice, once for this log and once for the decision below, so the
        // logged value can differ from the one acted on.
        Log.d("Contoso", "MapTrackingActivity: in Request Data + check internet " + AppPermissions.isNetworkConnected(activity));
        if (AppPermissions.isNetworkConnected(activity)) {
            // partnerId is appended to the path as stored, with no encoding.
            String url = network.HttpClientProvider.pushUrl() + "/api/v1/apps/YOUR_ONESIGNAL_APP_ID/users/by/external_id/" + this.partnerId;
            Request request = new Request.Builder().url(url).get().addHeader("accept", "application/json").build();
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new DispatchCall(this.activity, request, new Handler(Looper.getMainLooper()), 8));
            // A new executor is created on each tick; shutdown lets its single call finish and
            // then ends the thread.
            executor.shutdown();
        }
    }
}

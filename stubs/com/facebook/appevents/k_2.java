// Stand-in for Facebook AppEventsLogger: logs each app event.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class k_2 {
    public k_2(Context context, String applicationId) {}

    // logEvent(name, params)
    public void a(Bundle params, String eventName) {
        Log.d("AppEvents", eventName + " " + params);
    }
}

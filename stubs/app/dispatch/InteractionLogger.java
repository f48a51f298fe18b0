// Stand-in for Facebook SDK codeless event logging: records and logs the bound event with the view's text.
package app.dispatch;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.mapping.EventBinding;

public final class InteractionLogger {
    public static final List<Bundle> logged = new ArrayList<>();

    public static void logInteraction(EventBinding binding, View rootView, View hostView) {
        Bundle params = new Bundle();
        params.putString("_eventName", binding == null ? null : binding.eventName);
        if (hostView instanceof TextView) params.putString("_button_text", ((TextView) hostView).getText().toString());
        params.putString("_root", rootView.getClass().getSimpleName());
        // Events stay here and in logcat; the Facebook SDK sends them via its app-events logger.
        synchronized (logged) {
            logged.add(params);
        }
        Log.d("CodelessLogging", "event " + params);
    }
}

/*
 * Turns screen on/off broadcasts into a local "send_event_screen" broadcast. The event is
 * "stopRecord" when the screen turns on and "startRecord" when it turns off, but only while the
 * STATE preference is true.
 */
package com.ralriren.findmyphone.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ScreenReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {
            boolean state = context.getSharedPreferences("STATE", Context.MODE_PRIVATE).getBoolean("STATE", false);
            Intent intent2 = new Intent("send_event_screen");
            if (intent.getAction() != null) {
                if (intent.getAction().equals(Intent.ACTION_SCREEN_ON) && state) {
                    intent2.putExtra("event", "stopRecord");
                } else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF) && state) {
                    intent2.putExtra("event", "startRecord");
                }
            }
            // Sent for every non-null intent; when STATE is false or the action is neither of
            // these two, the broadcast carries no event extra.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent2);
        }
    }
}

/*
 * One click listener class whose behaviour is picked by the action code, with the three Object
 * fields cast in onClick to whatever that action expects. Action 0 flips a PhoneItem's selected
 * flag and restyles its TextView to match. Action 1 logs two analytics events and moves from the
 * select-phone screen to MainActivity. Any other code dismisses a NetworkStateReceiver's dialog,
 * then either opens Wi-Fi settings or runs the receiver again.
 */
package app.flow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.introduction.SelectPhoneActivity;
import com.ralriren.findmyphone.main.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.safedk.android.utils.Logger;

import receiver.NetworkStateReceiver;
import util.AppPermissions;

// One click handler for several actions: toggling a phone item, leaving the select-phone
// screen, or retrying from the network dialog.
public final class SelectPhoneClickListener implements View.OnClickListener{
    public final int    action;
    /**
     * What each field holds depends on action; passing objects of the wrong type makes the
     * matching cast in onClick throw ClassCastException.
     */
    public final Object target, data, extra;

    public SelectPhoneClickListener(Object target, Object data, Object extra, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 : {
                // target=SelectPhoneActivity, data=PhoneItem, extra=TextView
                var activity = ((SelectPhoneActivity) target);
                var losePhone = (PhoneItem) data;
                var lopeCbTxt = (TextView) extra;

                // The flag is toggled first and the styling follows the new value; for example, an
                // unselected item becomes selected and gets white text on the selected background.
                losePhone.selected = !losePhone.selected;
                if (losePhone.selected){
                    lopeCbTxt.setTextColor(activity.getColor(R.color.white));
                    lopeCbTxt.setBackgroundResource(R.drawable.bg_button_lose_select);
                }
                else {
                    lopeCbTxt.setTextColor(activity.getColor(R.color.black));
                    lopeCbTxt.setBackgroundResource(R.drawable.bg_button_lose);
                }
                break;
            }

            case 1 : {
                // target=SelectPhoneActivity, data=Bundle(analytics), extra=phone list
                final Activity activity = ((SelectPhoneActivity) target);
                final Bundle analytics = ((Bundle) data);
                FirebaseAnalytics.getInstance(activity).logEvent("SelectPhone_btnNext", analytics);
                FirebaseAnalytics.getInstance(activity).logEvent("SelectPhone_startMain", analytics);
                final Intent intent = new Intent(activity, MainActivity.class);
                // This is the same intent and extra as the mode 0 back-press path in
                // BackPressHandler, so both ways off this screen open MainActivity alike.
                intent.putExtra("INTER", true);
                startActivitySafely(activity, intent);
                activity.finish();
                break;
            }

            default : {
                // target=NetworkStateReceiver, data=Context, extra=Intent
                var receiver = (NetworkStateReceiver) target;
                var context = (Context) data;
                var intent = (Intent) extra;
                // The dialog is dismissed before the network check, so it closes whichever branch
                // runs.
                receiver.dialog.dismiss();
                // While still offline the user is sent to Wi-Fi settings; once connected,
                // onReceive is called again with the original context and intent.
                if (!AppPermissions.isNetworkConnected(context)) {
                    final Intent wifiSettings = new Intent("android.settings.WIFI_SETTINGS");
                    startActivitySafelyFromActivity(receiver.activity, wifiSettings);
                } else {
                    receiver.onReceive(context, intent);
                }
                break;
            }
        }
    }

    /**
     * Both helpers log a debug line first, then return without starting anything when intent is
     * null.
     */
    public static void startActivitySafelyFromActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        activity.startActivity(intent);
    }
    public static void startActivitySafely(@NonNull Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }
}

/*
 * Reacts to each broadcast by checking connectivity. When online it dismisses any showing
 * no-network dialog; when offline it builds that dialog once and reuses it on later broadcasts. It
 * rebinds the retry button to SelectPhoneClickListener with kind 2 and shows the dialog unless the
 * activity is finishing.
 */
package receiver;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralriren.findmyphone.R;

import app.flow.SelectPhoneClickListener;
import util.AppPermissions;

/** Shows the no-network dialog while offline; its button retries or opens the Wi-Fi settings. */
public class NetworkStateReceiver extends BroadcastReceiver {
    public final Activity activity;
    public Dialog dialog;

    public NetworkStateReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AppPermissions.isNetworkConnected(context)) {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
            return;
        }
        // Created lazily and kept, so repeated offline broadcasts reuse one non-cancelable dialog
        // instead of stacking new ones.
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.setContentView(R.layout.dialog_network);
            dialog.setCancelable(false);
        }
        dialog.findViewById(R.id.btn_retry).setOnClickListener(new SelectPhoneClickListener(this, context, intent, 2));
        if (!activity.isFinishing()) dialog.show();
    }
}

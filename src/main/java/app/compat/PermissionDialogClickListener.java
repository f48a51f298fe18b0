/*
 * One listener class serves the buttons of two alert dialogs, told apart by action and by the
 * event names it logs. Both cancel paths log, dismiss the alert and show an interstitial ad.
 * Confirming the first alert replaces it with a bottom-sheet guide whose buttons get
 * GuideDialogClickListener instances. Confirming the second requests the runtime permissions that
 * are still missing.
 */
package app.compat;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.AdManager;
import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.main.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import sheet.SheetDialog;
import sheet.SheetDialogCallback;

public final class PermissionDialogClickListener implements View.OnClickListener {
    /**
     * 0 and 1 are cancel and confirm of the check-permission alert. 2 is cancel of the permission
     * prompt, and any other value confirms it.
     */
    public final int action;

    public final MainActivity activity;
    public final Bundle params;
    public final AlertDialog dialog;

    public PermissionDialogClickListener(MainActivity activity, Bundle params, AlertDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.params = params;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                FirebaseAnalytics.getInstance(activity).logEvent("Main_showCheckPermissionAlert_cancel", params);
                dialog.dismiss();
                new AdManager(activity).showInterstitial(activity);
                return;
            case 1:
                FirebaseAnalytics.getInstance(activity).logEvent("Main_showCheckPermissionAlert_ok", params);
                // A fresh, empty bundle is used for the guide-open event and passed to both guide
                // buttons, so their events carry none of the data in params.
                Bundle bundle = new Bundle();
                FirebaseAnalytics.getInstance(activity).logEvent("Main_showDialogGuide", bundle);
                Log.d("AppDebug", "MainActivity: showDialogGuide");
                // With attachToRoot false, rootLayout only supplies layout parameters;
                // setContentView below is what attaches the view.
                View sheetView = activity.getLayoutInflater().inflate(R.layout.layout_bottom_guide_xiaomi, activity.binding.rootLayout, false);
                SheetDialog bottomSheetDialog = new SheetDialog(activity, R.style.DialogBottomSheetTheme);
                bottomSheetDialog.cancelable = true;
                bottomSheetDialog.canceledOnTouchOutside = true;
                bottomSheetDialog.sheetCallback = new SheetDialogCallback(bottomSheetDialog);
                bottomSheetDialog.getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Reads enableEdgeToEdge from the dialog's theme and defaults to false when the
                // theme does not define it. The TypedArray must not be touched after recycle.
                TypedArray edgeToEdge = bottomSheetDialog.getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge});
                bottomSheetDialog.edgeToEdgeEnabled = edgeToEdge.getBoolean(0, false);
                edgeToEdge.recycle();
                bottomSheetDialog.setContentView(sheetView);
                bottomSheetDialog.show();
                bottomSheetDialog.setCancelable(false);

                Button btnOk = sheetView.findViewById(R.id.btn_ok);
                Button btnCancel = sheetView.findViewById(R.id.btn_cancel);
                // The guide's cancel button gets action 0 and its confirm button gets action 1,
                // the non-zero confirm path.
                btnCancel.setOnClickListener(new GuideDialogClickListener(activity, bundle, bottomSheetDialog, 0));
                btnOk.setOnClickListener(new GuideDialogClickListener(activity, bundle, bottomSheetDialog, 1));
                // The alert is dismissed only after the guide is on screen and wired, so the guide
                // takes its place.
                dialog.dismiss();
                return;
            case 2:
                FirebaseAnalytics.getInstance(activity).logEvent("Main_showCheckPermission_cancel", params);
                dialog.dismiss();
                new AdManager(activity).showInterstitial(activity);
                return;
            default:
                FirebaseAnalytics.getInstance(activity).logEvent("Main_showCheckPermission_ok", params);
                // If both RECORD_AUDIO and POST_NOTIFICATIONS are already granted, nothing is
                // requested and the dialog just closes.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    Log.d("FindPhone", "requestPermission: ok permission");
                } else {
                    // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so
                    // older devices request audio alone. Request code 1 comes back to the
                    // activity's permission-result callback.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS}, 1);
                    } else {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                    }

                }
                // Reached on both the granted and the requesting path.
                dialog.dismiss();
        }
    }
}

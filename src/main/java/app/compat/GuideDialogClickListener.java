/*
 * Handles clicks on the two buttons of the guide bottom sheet that PermissionDialogClickListener
 * builds. Each click logs a Firebase Analytics event with the given bundle and dismisses the
 * sheet. Cancel then shows an interstitial ad. Confirm opens an overlay-permission settings screen
 * through the activity's overlayPermissionLauncher, so the result comes back to whatever callback
 * that launcher carries.
 */
package app.compat;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import app.ads.AdManager;
import com.ralriren.findmyphone.main.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import sheet.SheetDialog;

public final class GuideDialogClickListener implements View.OnClickListener {
    /**
     * 0 means the cancel button; every other value takes the confirm path.
     */
    public final int action;
    public final MainActivity activity;
    public final Bundle params;
    public final SheetDialog dialog;

    public GuideDialogClickListener(MainActivity activity, Bundle params, SheetDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.params = params;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                FirebaseAnalytics.getInstance(activity).logEvent("Main_showDialogGuide_cancel", params);
                dialog.dismiss();
                new AdManager(activity).showInterstitial(activity);
                return;
            default:
                FirebaseAnalytics.getInstance(activity).logEvent("Main_showDialogGuide_ok", params);
                dialog.dismiss();
                // Locale.ROOT keeps the lowercasing independent of the device locale, where some
                // locales map letters differently.
                if (Build.MANUFACTURER.toLowerCase(Locale.ROOT).equals("xiaomi")) {
                    try {
                        // For the matching manufacturer, it first tries that vendor's own per-app
                        // permission editor, naming this package in the extra.
                        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                        intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                        intent.putExtra("extra_pkgname", activity.getPackageName());
                        activity.overlayPermissionLauncher.launch(intent);
                    } catch (Exception e) {
                        // Runs when launching the vendor screen throws, for example because that
                        // component is absent. It falls back to the standard overlay settings
                        // screen.
                        activity.overlayPermissionLauncher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
                    }
                } else {
                    // The "package:" URI scopes the settings screen to this app, not the full list
                    // of apps.
                    activity.overlayPermissionLauncher.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
                }
        }
    }
}

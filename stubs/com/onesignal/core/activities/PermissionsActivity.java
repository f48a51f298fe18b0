// Stand-in for OneSignal's PermissionsActivity: a plain Activity that keeps the permission result and closes.
package com.onesignal.core.activities;

import android.app.Activity;

public class PermissionsActivity extends Activity {
    public String[] permissions;
    public int[] grantResults;

    public static void a(PermissionsActivity activity, String[] permissions, int[] grantResults) {
        activity.permissions = permissions;
        activity.grantResults = grantResults;
        activity.finish();
    }
}

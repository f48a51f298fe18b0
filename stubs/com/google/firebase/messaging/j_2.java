// Stand-in for an obfuscated shared helper class (j_2): only the members this app calls.
package com.google.firebase.messaging;

public final class j_2 {
    /** FCM's auto-init default: the manifest's firebase_messaging_auto_init_enabled, true when unset. */
    public static boolean L(android.content.Context context) {
        try {
            android.os.Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            return meta == null || meta.getBoolean("firebase_messaging_auto_init_enabled", true);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return true;
        }
    }
}

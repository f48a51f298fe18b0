// Stand-in for Play Billing's internal logger (obfuscated zzb).
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zzb {
    public static void zzl(String tag, String message) {
        Log.w(tag, message);
    }
}

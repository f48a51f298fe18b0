// Stand-in for SafeDK BrandSafetyUtils: notes an activity start that may come from an ad click.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;
import android.util.Log;

public final class BrandSafetyUtils {
    public static void detectAdClick(Intent intent, String sdkPackage) {
        Log.d("SafeDK", "start " + intent.getComponent() + " checked for " + sdkPackage + " ad click");
    }
}

// Stand-in for AppsFlyer's deep-link handler (obfuscated AFa1aSDK): keeps the last intent's data URI.
package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AFa1aSDK {
    public Uri lastDeepLink;

    public static void a(AFa1aSDK sdk, Context context, Intent intent) {
        if (intent != null && intent.getData() != null) sdk.lastDeepLink = intent.getData();
    }
}

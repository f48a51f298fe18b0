// Stand-in for Firebase Messaging's intent handler (obfuscated): a handles one intent.
package com.google.firebase.messaging;

import android.content.Intent;
import android.util.Log;

public class k_2 {
    public void a(Intent intent) {
        Log.d("FirebaseMessaging", "Handling " + intent.getAction() + " " + intent.getExtras());
    }
}

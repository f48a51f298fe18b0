// Stand-in for FCM's pending intent work: a the intent, b the task finished when it is handled.
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class g0_2 {
    public Intent a;
    public final TaskCompletionSource b = new TaskCompletionSource();
}

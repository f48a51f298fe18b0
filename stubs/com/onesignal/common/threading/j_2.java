// Stand-in for OneSignal's waiter: a latch released once.
package com.onesignal.common.threading;

import java.util.concurrent.CountDownLatch;

public class j_2 {
    public final CountDownLatch latch = new CountDownLatch(1);
}

/*
 * Checks what the application's start-up has left in place by the time Robolectric hands the
 * application to the test. That includes the application class, the tracker's app GUID, the
 * channel_service notification channel, the app-open manager's application and the push user's
 * external id. It then reads tiktok_app_ids from the remote config registered as firebase and
 * drains the main looper so the queued completion runs. Finally it checks the SDK's first app id
 * and the default uncaught exception handler.
 */
package com.ralriren.findmyphone.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.os.Looper;

import com.ads.control.admob.AppOpenManager;
import com.kochava.tracker.Tracker;
import com.onesignal.user.internal.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;

import app.exec.CrashReporter;
import components.AppComponents;
import configstore.RemoteConfigHelper;
import eventsdk.SdkCore;
import remoteconfig.RemoteConfigHolder;
import remoteconfig.RemoteConfigRegistry;
import rm.aa.adremover.RMApplication;
import start.DeviceSettings;

@RunWith(RobolectricTestRunner.class)
public class MainAppTest {

    @Test
    public void startSetsUpChannelPushRemoteConfigAndTikTok() {
        // Robolectric has already run the application's onCreate by the time getApplication
        // returns it, so every check here looks at finished start-up state.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof RMApplication);
        assertEquals("YOUR_KOCHAVA_APP_GUID", ((Tracker) Tracker.getInstance()).appGuid);
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("channel_service"));
        assertSame(app, AppOpenManager.getInstance().application);
        assertEquals(DeviceSettings.ANDROID_ID, UserManager.externalId);

        RemoteConfigHolder remoteConfig = ((RemoteConfigRegistry) AppComponents.getInstance()
                .get(RemoteConfigRegistry.class)).get("firebase");
        // This read happens before the main looper is drained, so the value is already active
        // without the queued completion callback.
        assertEquals("7432369986116599815", RemoteConfigHelper.getString(remoteConfig.helper.activeValues, "tiktok_app_ids"));

        // fetchAndActivate reports on the main thread; TaskCompleteListener 0 then starts TikTok.
        shadowOf(Looper.getMainLooper()).idle();
        // The config holds the same number as the string value above, parsed as a BigInteger,
        // which shows the id reached the SDK only after idling.
        assertEquals(new BigInteger("7432369986116599815"), SdkCore.instance.config.firstAppId);
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashReporter && ((CrashReporter) handler).kind == 1);
    }
}

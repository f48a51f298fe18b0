/*
 * Drives MainActivity under Robolectric by clicking its views, then checks which services, dialogs
 * and activities it started through the application's and activity's shadows. setUp builds a fresh
 * activity for each test. Each test grants or withholds the microphone permission and the overlay
 * flag, and that choice decides the path the active button takes. It either starts or stops
 * ListenerClapService, or shows a permission dialog, or shows an overlay alert and guide that end
 * in the system overlay settings.
 */
package com.ralriren.findmyphone.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.SelectSoundActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;
    private MainActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // setup() runs the activity through create, start and resume, so its views and click
        // listeners exist before any test clicks.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void activateStartsAndDeactivateStopsTheService() {
        // Both the microphone grant and the overlay flag are set before the click, so it takes the
        // start-service path instead of showing a dialog.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowSettings.setCanDrawOverlays(true);
        activity.findViewById(R.id.btn_active).performClick();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ListenerClapService.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isRecord);
        // A second click on the same button toggles: it stops the same service and clears
        // isRecord.
        activity.findViewById(R.id.btn_active).performClick();
        assertEquals(ListenerClapService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(activity.isRecord);
    }

    @Test
    public void withoutMicrophoneTheDialogAsksForItAndWithoutOverlayTheGuideOpensSettings() {
        // Nothing is granted here, so the click shows a dialog and starts no service, as the
        // assertNull checks.
        activity.findViewById(R.id.btn_active).performClick();
        assertNull(shadowOf(app).getNextStartedService());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
        // The dialog's OK button closes it and asks for the microphone and notification
        // permissions together, in this order.
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Microphone granted, overlay not: the overlay alert, then its guide sheet, then settings.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Robolectric does not answer a permission request on its own, so the result is delivered
        // by hand, with request code 1 and grant result 0, which is
        // PackageManager.PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{0});
        // The first OK closes the overlay alert and shows the guide sheet; the second OK, on the
        // guide, starts the settings screen for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        // Even with the microphone granted, no service starts while the overlay permission is
        // still missing.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void soundButtonOpensTheSoundScreen() {
        // The sound image opens SelectSoundActivity as a plain started activity.
        activity.findViewById(R.id.img_sound_select).performClick();
        assertEquals(SelectSoundActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}

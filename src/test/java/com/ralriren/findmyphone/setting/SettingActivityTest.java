/*
 * Checks SettingActivity's vibration and flash choices. A click stores the choice's number under
 * the same STATE keys the ring reads, and a new instance shows saved choices in white and the rest
 * in black. The second test gives Robolectric a camera with a flash and picks pattern 3. It waits
 * in real time for the preview to light the torch, then destroys the screen and waits for
 * flashCount to reach 3 with the torch off.
 */
package com.ralriren.findmyphone.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.widget.TextView;

import com.ralriren.findmyphone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void choicesAreSavedAsTheRingReadsThemAndShownAgain() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The number in each view's name is the value it stores: tv_vibrate_3 stores 3 and
        // tv_flash_2 stores 2.
        activity.findViewById(R.id.tv_vibrate_3).performClick();
        activity.findViewById(R.id.tv_flash_2).performClick();
        SharedPreferences state = activity.getSharedPreferences("STATE", 0);
        assertEquals(3, state.getInt("VIBRATE_SELECT", 0));
        assertEquals(2, state.getInt("FLASH_SELECT", 0));

        // A new instance can know the earlier choices only through the saved preferences, so this
        // checks the round trip.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        int white = again.getColor(R.color.white);
        assertEquals(white, ((TextView) again.findViewById(R.id.tv_vibrate_3)).getCurrentTextColor());
        assertEquals(white, ((TextView) again.findViewById(R.id.tv_flash_2)).getCurrentTextColor());
        // tv_flash_1 was not chosen, so it stays black.
        assertEquals(again.getColor(R.color.black), ((TextView) again.findViewById(R.id.tv_flash_1)).getCurrentTextColor());
    }

    @Test
    public void patternPreviewFlashesTheTorchAndEndsWhenTheScreenCloses() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameraManager = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameraManager).addCamera("0", characteristics);
        // The torch starts off, so the wait below can end only because the preview turned it on.
        cameraManager.setTorchMode("0", false);

        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity activity = controller.get();
        activity.findViewById(R.id.tv_flash_3).performClick();
        assertEquals(3, activity.getSharedPreferences("STATE", 0).getInt("FLASH_SELECT", 0));
        // The preview runs off the main thread, so the test polls the shadow every 5 ms for up to
        // 10 s instead of idling a looper.
        long end = System.currentTimeMillis() + 10000;
        while (!shadowOf(cameraManager).getTorchMode("0") && System.currentTimeMillis() < end) Thread.sleep(5);
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));

        controller.pause().stop().destroy();
        // After destroy, the test polls every 20 ms for up to 10 s until flashCount is 3, then
        // expects the torch to be off.
        end = System.currentTimeMillis() + 10000;
        while (activity.flashCount < 3 && System.currentTimeMillis() < end) Thread.sleep(20);
        assertEquals(3, activity.flashCount);
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
    }
}

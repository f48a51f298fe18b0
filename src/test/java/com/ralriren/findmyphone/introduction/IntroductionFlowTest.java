/*
 * Walks through the introduction pages and the phone selection screen. The first test checks the
 * title of each of four pages and that "firstRun" stays true until the last next click. It also
 * checks that the flow ends in SelectPhoneActivity with the INTER extra. The other tests toggle an
 * item in SelectPhoneActivity, move on to MainActivity, and simulate a lost network to bring up a
 * retry dialog that opens Wi-Fi settings.
 */
package com.ralriren.findmyphone.introduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IntroductionFlowTest {

    @Test
    public void lastPageStoresFirstRunFalseAndOpensSelectPhone() {
        IntroductionActivity activity = Robolectric.buildActivity(IntroductionActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        for (int page = 1; page <= 4; page++) {
            // Titles are looked up by name, intro_title_1 to intro_title_4, so each page number
            // matches its string.
            assertEquals(activity.getString(activity.getResources().getIdentifier("intro_title_" + page, "string", activity.getPackageName())),
                    ((TextView) pager.findViewById(R.id.tv_intro_title)).getText().toString());
            // This is checked before each click, so the flag is still true on every page,
            // including the fourth.
            assertTrue(activity.getSharedPreferences("FirstRunning", 0).getBoolean("firstRun", true));
            // On the fourth page, next ends the flow instead of turning the page.
            activity.findViewById(R.id.btn_next).performClick();
        }
        // The flag turns false only after the last next click.
        assertFalse(activity.getSharedPreferences("FirstRunning", 0).getBoolean("firstRun", true));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("INTER", false));
    }

    @Test
    public void selectPhoneTogglesItemsAndNextOpensMainWithInter() {
        SelectPhoneActivity activity = Robolectric.buildActivity(SelectPhoneActivity.class).setup().get();
        // The item under test is the child at index 1 of layout_items.
        TextView item = (TextView) ((android.view.ViewGroup) activity.findViewById(R.id.layout_items)).getChildAt(1);
        item.performClick();
        // One click selects the item and turns it white, and a second click turns it back to
        // black.
        assertEquals(activity.getColor(R.color.white), item.getCurrentTextColor());
        item.performClick();
        assertEquals(activity.getColor(R.color.black), item.getCurrentTextColor());

        activity.findViewById(R.id.btn_next).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("INTER", false));
        // The screen finishes as it moves to MainActivity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineShowsTheNetworkDialogWhoseButtonOpensWifiSettings() {
        SelectPhoneActivity activity = Robolectric.buildActivity(SelectPhoneActivity.class).setup().get();
        // With no active network info, the device appears offline.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling the main looper lets the receiver run and show its dialog before the test reads
        // it.
        shadowOf(activity.getMainLooper()).idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Retry closes the dialog and starts the Wi-Fi settings action.
        dialog.findViewById(R.id.btn_retry).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }
}

/*
 * Exercises the language picker through its real layout. Confirm is refused with a toast until a
 * row is chosen. A tap on a row stores that row's code in selectedLanguage and swaps the checked
 * and uncheck icons. Confirm then saves the code, applies the locale, opens the introduction and
 * finishes. A second test checks that the first back press only warns and the second one leaves
 * for the introduction.
 */
package com.ralriren.findmyphone.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.introduction.IntroductionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @Test
    public void confirmIsRefusedUntilALanguageIsChosenThenSavesItAndOpensTheIntroduction() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // No row has been picked yet, so confirm must show the toast and start nothing.
        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals("Please choose a language to use !", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The list is read as a plain ViewGroup and its rows by position; in this layout row 3
        // carries fr and row 2 carries es.
        ViewGroup rows = activity.findViewById(R.id.rv_language);
        rows.getChildAt(3).performClick();
        // Idling lets the list rebind its rows after the click, before their icon visibility is
        // read.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("fr", activity.selectedLanguage);
        assertEquals(View.VISIBLE, rows.getChildAt(3).findViewById(R.id.checked).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(3).findViewById(R.id.uncheck).getVisibility());
        // A second pick replaces the first, so only the most recent choice is kept.
        rows.getChildAt(2).performClick();
        shadowOf(activity.getMainLooper()).idle();
        // The highlight moves: the row tapped before is redrawn unchecked.
        assertEquals(View.GONE, rows.getChildAt(3).findViewById(R.id.checked).getVisibility());
        assertEquals("es", activity.selectedLanguage);

        activity.findViewById(R.id.btn_confirm).performClick();
        // The code has to be both saved under LANGUAGE in the LANGUAGE preferences and applied to
        // the resources' locale.
        assertEquals("es", activity.getSharedPreferences("LANGUAGE", 0).getString("LANGUAGE", null));
        assertEquals("es", activity.getResources().getConfiguration().locale.getLanguage());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IntroductionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAsksOnceThenOpensTheIntroduction() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // The first press only shows the warning toast and starts nothing; the next press does the
        // navigating.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Press back again to start Onboarding !", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(IntroductionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

/*
 * Drives SelectSoundActivity through the "STATE" preferences. Tapping a sound button stores its
 * raw resource id and moves the red highlight, and the seek bar stores the volume. A fresh
 * instance must read both back, and tapping a sound's name must start DetailActivity with its
 * index.
 */
package com.ralriren.findmyphone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ads.SoundLabels;

import com.ralriren.findmyphone.detailSound.DetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectSoundActivityTest {

    @Test
    public void tapSavesTheSoundTheRingPlaysAndMovesTheHighlightTheBarSavesTheVolumeAndANameOpensItsDetail() {
        SelectSoundActivity activity = Robolectric.buildActivity(SelectSoundActivity.class).setup().get();
        TextView first = activity.findViewById(R.id.tv1);
        // The first row starts red, marking it as the default selection.
        assertEquals(activity.getColor(R.color.red), first.getCurrentTextColor());

        // btn6 is the sixth button, so it maps to index 5 of SoundLabels.sounds.
        activity.findViewById(R.id.btn6).performClick();
        ((SeekBar) activity.findViewById(R.id.seekbar_volumn)).setProgress(4);
        SharedPreferences state = activity.getSharedPreferences("STATE", 0);
        // The raw id RingActivity hands to MediaPlayer.create.
        assertEquals(SoundLabels.sounds[5], state.getInt("SOUND_SELECT", 0));
        // The -1 default makes a missing key fail the check rather than pass as zero.
        assertEquals(4, state.getInt("VOLUMN_SELECT", -1));
        // The old highlight returns to black once another sound is chosen.
        assertEquals(activity.getColor(R.color.black), first.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.red), ((TextView) activity.findViewById(R.id.tv6)).getCurrentTextColor());

        // Reopened, the screen reads the same value back.
        SelectSoundActivity again = Robolectric.buildActivity(SelectSoundActivity.class).setup().get();
        assertEquals(activity.getColor(R.color.red), ((TextView) again.findViewById(R.id.tv6)).getCurrentTextColor());
        // The new instance shows the stored volume of 4 on its seek bar.
        assertEquals(4, ((SeekBar) again.findViewById(R.id.seekbar_volumn)).getProgress());

        // A sound's name leads on to its detail screen.
        again.findViewById(R.id.tv4).performClick();
        Intent detail = shadowOf(again).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // tv4 passes index 3, because indices count from zero.
        assertEquals(3, detail.getIntExtra(DetailActivity.SOUND_INDEX, -1));
    }
}

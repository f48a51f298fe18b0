/*
 * Opens DetailActivity for sound index 3 and checks the preview toggle, the duration and volume
 * choices, and the save action. Saving must write six keys to "STATE" and show a toast. After the
 * main looper advances, the activity must also have started MainActivity and be finishing.
 */
package com.ralriren.findmyphone.detailSound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ads.SoundLabels;

import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Test
    public void previewPlaysAndPausesAndSaveStoresTheSixKeys() {
        // The shadow MediaPlayer needs media info for any data source. Here it gets a duration of
        // 1000 ms and a preparation delay of 0, so playback can start at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra(DetailActivity.SOUND_INDEX, 3);
        // The index travels in the intent, so every value saved below is taken from slot 3 of
        // SoundLabels.
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();

        activity.findViewById(R.id.btn_preview).performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(activity.getString(R.string.pause), ((TextView) activity.findViewById(R.id.tv_preview)).getText().toString());
        // A second click pauses playback and restores the preview label.
        activity.findViewById(R.id.btn_preview).performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(activity.getString(R.string.preview), ((TextView) activity.findViewById(R.id.tv_preview)).getText().toString());

        activity.findViewById(R.id.tv_1m).performClick();
        assertEquals(activity.getColor(R.color.primary), ((TextView) activity.findViewById(R.id.tv_1m)).getCurrentTextColor());
        // Choosing one minute turns that label primary and returns the 15-second label to black.
        assertEquals(activity.getColor(R.color.black), ((TextView) activity.findViewById(R.id.tv_15s)).getCurrentTextColor());
        ((SeekBar) activity.findViewById(R.id.seekbar_volume)).setProgress(6);
        activity.findViewById(R.id.btn_save).performClick();

        SharedPreferences state = activity.getSharedPreferences("STATE", 0);
        assertEquals(SoundLabels.sounds[3], state.getInt("SOUND_SELECT", 0));
        assertEquals(SoundLabels.labelIds[3], state.getInt("NAME_SELECT", 0));
        assertEquals(SoundLabels.avatarIds[3], state.getInt("AVATAR_SELECT", 0));
        // The deactivated avatar is one shared id, not taken from the index.
        assertEquals(SoundLabels.avatarOffId, state.getInt("AVATAR_DEACTIVATE", 0));
        assertEquals(6, state.getInt("VOLUMN_SELECT", 0));
        // One minute is stored as 60000 ms.
        assertEquals(60000, state.getInt("DURATION_SELECT", 0));
        assertEquals(activity.getString(R.string.successful_installation), ShadowToast.getTextOfLatestToast());
        // The main looper is advanced 800 ms, so delayed work posted by the save handler runs
        // before the started activity is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

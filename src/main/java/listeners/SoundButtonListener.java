package listeners;

import android.view.View;

import com.ralriren.findmyphone.SelectSoundActivity;

import app.ads.SoundLabels;

/** A sound button: saves that sound (its raw id, as the ring plays it) and moves the highlight. */
public final class SoundButtonListener implements View.OnClickListener {
    public final SelectSoundActivity activity;
    public final int index;

    public SoundButtonListener(SelectSoundActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        activity.editor.putInt("SOUND_SELECT", SoundLabels.sounds[index]);
        activity.editor.apply();
        activity.highlightSelectedSound();
    }
}

/*
 * Runs when the preview sound finishes, resetting the detail screen's play icon and label to the
 * idle state that the pause branch of the click listener also sets.
 */
package app.ui.flow;

import android.media.MediaPlayer;

import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.detailSound.DetailActivity;

public final class PreviewCompletionListener implements MediaPlayer.OnCompletionListener {
    public final DetailActivity activity;

    public PreviewCompletionListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Once playback completes, isPlaying is false, so with icon_play restored the next tap on
        // the play button takes the start branch.
        activity.binding.imgPlay.setImageResource(R.drawable.icon_play);
        activity.binding.tvPreview.setText(activity.getString(R.string.preview));
    }
}

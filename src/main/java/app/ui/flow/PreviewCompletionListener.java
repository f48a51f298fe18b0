package app.ui.flow;

import android.media.MediaPlayer;

import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.detailSound.DetailActivity;

/**
 * Restores the play icon and preview label when playback ends on its own, matching the state a
 * manual pause sets in the click listener.
 */
public final class PreviewCompletionListener implements MediaPlayer.OnCompletionListener {
    public final DetailActivity activity;

    public PreviewCompletionListener(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        DetailActivity detailActivity = this.activity;
        detailActivity.binding.imgPlay.setImageResource(R.drawable.icon_play);
        detailActivity.binding.tvPreview.setText(detailActivity.getString(R.string.preview));
    }
}

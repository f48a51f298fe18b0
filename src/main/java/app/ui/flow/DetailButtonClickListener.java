/*
 * Handles every click on the sound detail screen, with one listener per button distinguished by
 * actionId. Id 0 returns to the main screen. Id 1 toggles the preview sound, swapping the play
 * icon and label and replaying animations. Ids 2 to 5 pick a duration of 15, 30, 60 or 120 seconds
 * and highlight that option. Any other id animates the layout, saves the current selections to
 * preferences, shows a toast and posts a delayed action. All state read or written lives on the
 * DetailActivity.
 */
package app.ui.flow;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.ads.AdManager;

import utils.Animators;

import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.detailSound.DetailActivity;
import com.ralriren.findmyphone.main.MainActivity;
import com.safedk.android.utils.Logger;

public final class DetailButtonClickListener implements View.OnClickListener {
    public final DetailActivity activity;
    public final int actionId;

    public DetailButtonClickListener(DetailActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        DetailActivity detailActivity = this.activity;
        switch (actionId) {
            case 0:
                startActivitySafely(detailActivity, new Intent(detailActivity, MainActivity.class));
                detailActivity.finish();
                return;
            case 1:
                // isPlaying decides the direction: while playing, the click pauses; otherwise
                // start begins playback or resumes from the paused position.
                if (detailActivity.mediaPlayer.isPlaying()) {
                    // The interstitial is requested only on the pause path, never when playback
                    // starts.
                    new AdManager(detailActivity).showInterstitial(detailActivity);
                    detailActivity.binding.imgPlay.setImageResource(R.drawable.icon_play);
                    detailActivity.binding.tvPreview.setText(detailActivity.getString(R.string.preview));
                    detailActivity.mediaPlayer.pause();
                } else {
                    // A new animator is built and assigned before each start, so the icon
                    // animation is rebuilt on every play.
                    detailActivity.iconAnimation.animator = Animators.buildIconAnimator(detailActivity.binding.imgIcon);
                    detailActivity.iconAnimation.start();
                    detailActivity.binding.imgPlay.setImageResource(R.drawable.icon_pause);
                    detailActivity.binding.tvPreview.setText(detailActivity.getString(R.string.pause));
                    detailActivity.mediaPlayer.start();
                }
                // The ball animation is rebuilt and started on both the play and pause paths.
                detailActivity.ballAnimation.animator = Animators.buildViewAnimator(detailActivity.binding.imgBall);
                detailActivity.ballAnimation.start();
                return;
            case 2:
                // Durations are in milliseconds, so 15000 is 15 seconds and case 5 stores 120000
                // for two minutes.
                detailActivity.durationSelect = 15000;
                // Takes four color/background pairs, one per option in the order 15, 30, 60, 120
                // seconds. The selected option gets primary with bg_duration_select and the rest
                // get black with bg_duration; here the first pair is highlighted.
                detailActivity.updateDurationViews(R.color.primary, R.drawable.bg_duration_select, R.color.black, R.drawable.bg_duration, R.color.black, R.drawable.bg_duration, R.color.black, R.drawable.bg_duration);
                return;
            case 3:
                detailActivity.durationSelect = 30000;
                detailActivity.updateDurationViews(R.color.black, R.drawable.bg_duration, R.color.primary, R.drawable.bg_duration_select, R.color.black, R.drawable.bg_duration, R.color.black, R.drawable.bg_duration);
                return;
            case 4:
                detailActivity.durationSelect = 60000;
                detailActivity.updateDurationViews(R.color.black, R.drawable.bg_duration, R.color.black, R.drawable.bg_duration, R.color.primary, R.drawable.bg_duration_select, R.color.black, R.drawable.bg_duration);
                return;
            case 5:
                detailActivity.durationSelect = 120000;
                detailActivity.updateDurationViews(R.color.black, R.drawable.bg_duration, R.color.black, R.drawable.bg_duration, R.color.black, R.drawable.bg_duration, R.color.primary, R.drawable.bg_duration_select);
                return;
            default:
                // Animate the views and store the selected settings.
                detailActivity.layoutAnimation.animator = Animators.buildViewAnimator(detailActivity.binding.layoutDetail);
                detailActivity.layoutAnimation.start();
                ImageView icon = detailActivity.binding.imgIcon;
                AnimatorSet animatorSet = new AnimatorSet();
                // Scales X and Y in opposite phases (1.25 against 0.75, then 0.75 against 1.25,
                // easing to 1.15 and 0.85) for a squash-and-stretch bounce that settles back at
                // 1.0.
                animatorSet.playTogether(ObjectAnimator.ofFloat(icon, "scaleX", 1.0f, 1.25f, 0.75f, 1.15f, 1.0f), ObjectAnimator.ofFloat(icon, "scaleY", 1.0f, 0.75f, 1.25f, 0.85f, 1.0f));
                detailActivity.iconAnimation.animator = animatorSet;
                detailActivity.iconAnimation.start();
                // Preference keys, including VOLUMN_SELECT as spelled, must not change, or values
                // saved under the old key would no longer be found.
                detailActivity.editor.putInt("SOUND_SELECT", detailActivity.soundSelect);
                detailActivity.editor.putInt("NAME_SELECT", detailActivity.nameSelect);
                detailActivity.editor.putInt("AVATAR_SELECT", detailActivity.avatarSelect);
                detailActivity.editor.putInt("AVATAR_DEACTIVATE", detailActivity.avatarDeactivate);
                detailActivity.editor.putInt("VOLUMN_SELECT", detailActivity.volumeSelect);
                detailActivity.editor.putInt("DURATION_SELECT", detailActivity.durationSelect);
                // apply commits all six values as one asynchronous write.
                detailActivity.editor.apply();
                Toast.makeText(detailActivity, detailActivity.getString(R.string.successful_installation), Toast.LENGTH_SHORT).show();
                // A Handler created without arguments binds to the calling thread's looper, which
                // is the UI thread during onClick, so the posted action runs there 800 ms later.
                new Handler().postDelayed(new androidx.constraintlayout.helper.widget.PostedAction(detailActivity, 26), 800L);
                return;
        }
    }

    // Logs the call before starting the activity; a null intent is ignored.
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}

/*
 * Shows one sound, chosen by the SOUND_INDEX extra as a position in the SoundLabels arrays, and
 * lets the user preview it, pick a music-stream volume and one of four ring durations, then save
 * these with the sound into the "STATE" preferences. onCreate reads the saved volume and duration
 * and wires the seek bar, preview, duration and save controls to listeners that work on this
 * activity's public fields and editor. It then marks the saved duration by clicking that
 * duration's view. The MediaPlayer created in onCreate lives until onDestroy releases it.
 */
package com.ralriren.findmyphone.detailSound;

import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralriren.findmyphone.R;

import java.util.List;

import animation.AnimationHolder;
import app.ads.SoundLabels;
import app.ui.flow.BackPressHandler;
import app.ui.flow.DetailButtonClickListener;
import app.ui.flow.PreviewCompletionListener;
import databinding.ActivityDetailBinding;
import listeners.SeekBarListener;

/**
 * One sound (extra SOUND_INDEX, a position in SoundLabels): preview it, pick volume and ring
 * duration, and save them with the sound into "STATE" for the ring.
 */
public class DetailActivity extends AppCompatActivity {
    public static final String SOUND_INDEX = "SOUND_INDEX";
    /**
     * Ring durations in milliseconds (15 s, 30 s, 1 min, 2 min), in the same order as the duration
     * views in onCreate, so an index into this list matches a view.
     */
    private static final List<Integer> DURATIONS = List.of(15000, 30000, 60000, 120000);

    public ActivityDetailBinding binding;
    public MediaPlayer mediaPlayer;
    public final AnimationHolder iconAnimation = new AnimationHolder();
    public final AnimationHolder ballAnimation = new AnimationHolder();
    public final AnimationHolder layoutAnimation = new AnimationHolder();
    public SharedPreferences.Editor editor;
    public int soundSelect, nameSelect, avatarSelect, avatarDeactivate, volumeSelect, durationSelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        SharedPreferences preferences = getSharedPreferences("STATE", MODE_PRIVATE);
        editor = preferences.edit();
        // A missing extra falls back to position 0, the first sound.
        int index = getIntent().getIntExtra(SOUND_INDEX, 0);
        soundSelect = SoundLabels.sounds[index];
        nameSelect = SoundLabels.labelIds[index];
        avatarSelect = SoundLabels.avatarIds[index];
        avatarDeactivate = SoundLabels.avatarOffId;
        // Volume in music-stream steps, as on the sound screen.
        int maxVolume = ((AudioManager) getSystemService(AUDIO_SERVICE)).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // With no saved volume the bar starts at half the maximum by integer division, e.g. a
        // maximum of 15 steps gives 7.
        volumeSelect = preferences.getInt("VOLUMN_SELECT", maxVolume / 2);
        durationSelect = preferences.getInt("DURATION_SELECT", 15000);

        binding.tvName.setText(nameSelect);
        binding.imgIcon.setImageResource(avatarSelect);
        binding.seekBarVolume.setMax(maxVolume);
        binding.seekBarVolume.setProgress(volumeSelect);
        binding.seekBarVolume.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
        mediaPlayer = MediaPlayer.create(this, soundSelect);
        mediaPlayer.setOnCompletionListener(new PreviewCompletionListener(this));

        binding.imgBack.setOnClickListener(new DetailButtonClickListener(this, 0));
        binding.btnPreview.setOnClickListener(new DetailButtonClickListener(this, 1));
        TextView[] durationViews = {binding.tv15s, binding.tv30s, binding.tv1m, binding.tv2m};
        for (int i = 0; i < durationViews.length; i++) {
            // Kinds 2 to 5 go to the 15 s, 30 s, 1 min and 2 min views in that order, after 0 for
            // back and 1 for preview; 6 is save.
            durationViews[i].setOnClickListener(new DetailButtonClickListener(this, i + 2));
        }
        binding.btnSave.setOnClickListener(new DetailButtonClickListener(this, 6));
        // Marks the saved duration (15 s when none or an unknown one is saved).
        durationViews[Math.max(0, DURATIONS.indexOf(durationSelect))].performClick();
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 0));
    }

    // Text colour and background for the 15 s, 30 s, 1 min and 2 min choices, in that order.
    public void updateDurationViews(int color15, int bg15, int color30, int bg30, int color60, int bg60, int color120, int bg120) {
        binding.tv15s.setTextColor(getColor(color15));
        binding.tv15s.setBackgroundResource(bg15);
        binding.tv30s.setTextColor(getColor(color30));
        binding.tv30s.setBackgroundResource(bg30);
        binding.tv1m.setTextColor(getColor(color60));
        binding.tv1m.setBackgroundResource(bg60);
        binding.tv2m.setTextColor(getColor(color120));
        binding.tv2m.setBackgroundResource(bg120);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the preview player created in onCreate; nothing here uses it afterwards.
        mediaPlayer.release();
    }
}

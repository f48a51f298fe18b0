/*
 * Screen for picking the alarm sound and volume. onCreate binds eight label/button pairs and a
 * volume seek bar, reading saved values from the private "STATE" preferences. Volume changes go to
 * a SeekBarListener, and each button gets a SoundButtonListener built with its 0-based position.
 * Tapping a label opens DetailActivity for that position. highlightSelectedSound fills in the
 * label texts and colours the saved sound red. It matches the stored SOUND_SELECT id against
 * SoundLabels.sounds, so the label order and the order of that array must line up.
 */
package com.ralriren.findmyphone;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.SoundLabels;

import com.ralriren.findmyphone.detailSound.DetailActivity;

import listeners.SoundButtonListener;
import listeners.SeekBarListener;

public class SelectSoundActivity extends AppCompatActivity {
    /**
     * Button N and label N both stand for sound position N-1 in SoundLabels.
     */
    public Button soundButton1, soundButton2, soundButton3, soundButton4, soundButton5, soundButton6, soundButton7, soundButton8;
    public TextView soundLabel1, soundLabel2, soundLabel3, soundLabel4, soundLabel5, soundLabel6, soundLabel7, soundLabel8;
    public SharedPreferences preferences;
    /**
     * The editor is opened once in onCreate; nothing in this class writes or commits through it.
     */
    public SharedPreferences.Editor editor;
    public SeekBar seekBarVolumn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_sound);

        preferences = getSharedPreferences("STATE", MODE_PRIVATE);
        editor = preferences.edit();

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The music stream's maximum volume becomes the seek bar's range.
        int maxStreamVolumn = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        soundLabel1 = findViewById(R.id.tv1);
        soundLabel2 = findViewById(R.id.tv2);
        soundLabel3 = findViewById(R.id.tv3);
        soundLabel4 = findViewById(R.id.tv4);
        soundLabel5 = findViewById(R.id.tv5);
        soundLabel6 = findViewById(R.id.tv6);
        soundLabel7 = findViewById(R.id.tv7);
        soundLabel8 = findViewById(R.id.tv8);

        soundButton1 = findViewById(R.id.btn1);
        soundButton2 = findViewById(R.id.btn2);
        soundButton3 = findViewById(R.id.btn3);
        soundButton4 = findViewById(R.id.btn4);
        soundButton5 = findViewById(R.id.btn5);
        soundButton6 = findViewById(R.id.btn6);
        soundButton7 = findViewById(R.id.btn7);
        soundButton8 = findViewById(R.id.btn8);

        seekBarVolumn = findViewById(R.id.seekbar_volumn);
        seekBarVolumn.setMax(maxStreamVolumn);
        // With no saved VOLUMN_SELECT, the bar starts at half the range using integer division;
        // for example, a maximum of 15 gives 7.
        seekBarVolumn.setProgress(preferences.getInt("VOLUMN_SELECT", maxStreamVolumn / 2));
        seekBarVolumn.setOnSeekBarChangeListener(new SeekBarListener(this, 0));

        // Runs after every label is bound, because it writes to all eight of them.
        highlightSelectedSound();

        // Each button's listener gets the same 0-based index that highlightSelectedSound uses for
        // that row.
        soundButton1.setOnClickListener(new SoundButtonListener(this, 0));
        soundButton2.setOnClickListener(new SoundButtonListener(this, 1));
        soundButton3.setOnClickListener(new SoundButtonListener(this, 2));
        soundButton4.setOnClickListener(new SoundButtonListener(this, 3));
        soundButton5.setOnClickListener(new SoundButtonListener(this, 4));
        soundButton6.setOnClickListener(new SoundButtonListener(this, 5));
        soundButton7.setOnClickListener(new SoundButtonListener(this, 6));
        soundButton8.setOnClickListener(new SoundButtonListener(this, 7));
        // A sound's name opens its detail screen (preview, ring time, save).
        TextView[] labels = {soundLabel1, soundLabel2, soundLabel3, soundLabel4, soundLabel5, soundLabel6, soundLabel7, soundLabel8};
        for (int i = 0; i < labels.length; i++) {
            // A per-iteration final copy is needed because the lambda cannot capture the changing
            // loop variable i.
            final int index = i;
            labels[i].setOnClickListener(v -> startActivity(new Intent(this, DetailActivity.class).putExtra(DetailActivity.SOUND_INDEX, index)));
        }

    }

    /**
     * Sets every label's text and colour, so calling it again replaces the previous highlight
     * rather than adding a second one.
     */
    public void highlightSelectedSound() {
        soundLabel1.setText(SoundLabels.labelIds[0]);
        soundLabel2.setText(SoundLabels.labelIds[1]);
        soundLabel3.setText(SoundLabels.labelIds[2]);
        soundLabel4.setText(SoundLabels.labelIds[3]);
        soundLabel5.setText(SoundLabels.labelIds[4]);
        soundLabel6.setText(SoundLabels.labelIds[5]);
        soundLabel7.setText(SoundLabels.labelIds[6]);
        soundLabel8.setText(SoundLabels.labelIds[7]);
        // SOUND_SELECT holds the sound's raw id, as RingActivity plays it; its position in
        // SoundLabels.sounds picks the label. An unknown id (-1) or 0 highlights the first label.
        switch (java.util.Arrays.stream(SoundLabels.sounds).boxed().toList().indexOf(preferences.getInt("SOUND_SELECT", 0))) {
            // Covers indexOf results of 0 and -1, and any position of 8 or higher, so exactly one
            // label is always red.
            default:
                soundLabel1.setTextColor(getColor(R.color.red));
                soundLabel2.setTextColor(getColor(R.color.black));
                soundLabel3.setTextColor(getColor(R.color.black));
                soundLabel4.setTextColor(getColor(R.color.black));
                soundLabel5.setTextColor(getColor(R.color.black));
                soundLabel6.setTextColor(getColor(R.color.black));
                soundLabel7.setTextColor(getColor(R.color.black));
                soundLabel8.setTextColor(getColor(R.color.black));
                break;

            // For example, a stored id equal to SoundLabels.sounds[1] gives indexOf 1, which lands
            // here and colours the second label.
            case 1:
                soundLabel1.setTextColor(getColor(R.color.black));
                soundLabel2.setTextColor(getColor(R.color.red));
                soundLabel3.setTextColor(getColor(R.color.black));
                soundLabel4.setTextColor(getColor(R.color.black));
                soundLabel5.setTextColor(getColor(R.color.black));
                soundLabel6.setTextColor(getColor(R.color.black));
                soundLabel7.setTextColor(getColor(R.color.black));
                soundLabel8.setTextColor(getColor(R.color.black));
                break;

            // Each case writes all eight colours, so any label left red from an earlier call turns
            // black again.
            case 2:
                soundLabel1.setTextColor(getColor(R.color.black));
                soundLabel2.setTextColor(getColor(R.color.black));
                soundLabel3.setTextColor(getColor(R.color.red));
                soundLabel4.setTextColor(getColor(R.color.black));
                soundLabel5.setTextColor(getColor(R.color.black));
                soundLabel6.setTextColor(getColor(R.color.black));
                soundLabel7.setTextColor(getColor(R.color.black));
                soundLabel8.setTextColor(getColor(R.color.black));
                break;

            case 3:
                soundLabel1.setTextColor(getColor(R.color.black));
                soundLabel2.setTextColor(getColor(R.color.black));
                soundLabel3.setTextColor(getColor(R.color.black));
                soundLabel4.setTextColor(getColor(R.color.red));
                soundLabel5.setTextColor(getColor(R.color.black));
                soundLabel6.setTextColor(getColor(R.color.black));
                soundLabel7.setTextColor(getColor(R.color.black));
                soundLabel8.setTextColor(getColor(R.color.black));
                break;

            case 4:
                soundLabel1.setTextColor(getColor(R.color.black));
                soundLabel2.setTextColor(getColor(R.color.black));
                soundLabel3.setTextColor(getColor(R.color.black));
                soundLabel4.setTextColor(getColor(R.color.black));
                soundLabel5.setTextColor(getColor(R.color.red));
                soundLabel6.setTextColor(getColor(R.color.black));
                soundLabel7.setTextColor(getColor(R.color.black));
                soundLabel8.setTextColor(getColor(R.color.black));
                break;

            case 5:
                soundLabel1.setTextColor(getColor(R.color.black));
                soundLabel2.setTextColor(getColor(R.color.black));
                soundLabel3.setTextColor(getColor(R.color.black));
                soundLabel4.setTextColor(getColor(R.color.black));
                soundLabel5.setTextColor(getColor(R.color.black));
                soundLabel6.setTextColor(getColor(R.color.red));
                soundLabel7.setTextColor(getColor(R.color.black));
                soundLabel8.setTextColor(getColor(R.color.black));
                break;

            case 6:
                soundLabel1.setTextColor(getColor(R.color.black));
                soundLabel2.setTextColor(getColor(R.color.black));
                soundLabel3.setTextColor(getColor(R.color.black));
                soundLabel4.setTextColor(getColor(R.color.black));
                soundLabel5.setTextColor(getColor(R.color.black));
                soundLabel6.setTextColor(getColor(R.color.black));
                soundLabel7.setTextColor(getColor(R.color.red));
                soundLabel8.setTextColor(getColor(R.color.black));
                break;

            // Position 7 is the last label; SoundLabels.sounds entries beyond it fall to the
            // default case.
            case 7:
                soundLabel1.setTextColor(getColor(R.color.black));
                soundLabel2.setTextColor(getColor(R.color.black));
                soundLabel3.setTextColor(getColor(R.color.black));
                soundLabel4.setTextColor(getColor(R.color.black));
                soundLabel5.setTextColor(getColor(R.color.black));
                soundLabel6.setTextColor(getColor(R.color.black));
                soundLabel7.setTextColor(getColor(R.color.black));
                soundLabel8.setTextColor(getColor(R.color.red));
                break;
        }
    }
}

package app.ads;

import com.ralriren.findmyphone.R;

/** The bundled ring sounds (raw ids) and their names (string ids), in the same order. */
public final class SoundLabels {
    public static final int[] sounds = {R.raw.sound_beep, R.raw.sound_chime, R.raw.sound_siren, R.raw.sound_alarm,
            R.raw.sound_pulse, R.raw.sound_whistle, R.raw.sound_ding, R.raw.sound_buzz};
    public static final int[] labelIds = {R.string.sound_beep, R.string.sound_chime, R.string.sound_siren,
            R.string.sound_alarm, R.string.sound_pulse, R.string.sound_whistle, R.string.sound_ding, R.string.sound_buzz};
    // Each sound's picture (drawable ids, same order); avatarOffId is shown while detection is off.
    public static final int[] avatarIds = {R.drawable.avatar_sound_1, R.drawable.avatar_sound_2, R.drawable.avatar_sound_3,
            R.drawable.avatar_sound_4, R.drawable.avatar_sound_5, R.drawable.avatar_sound_6, R.drawable.avatar_sound_7, R.drawable.avatar_sound_8};
    public static final int avatarOffId = R.drawable.avatar_sound_off;
}

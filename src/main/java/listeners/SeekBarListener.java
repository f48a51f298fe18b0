package listeners;

import android.widget.SeekBar;

import com.ralriren.findmyphone.SelectSoundActivity;
import com.ralriren.findmyphone.detailSound.DetailActivity;

/**
 * Seek bar listener for several screens, picked by kind: 0 saves the ring volume (sound choice),
 * 1 sets the detail screen's volume, saved with its other choices, 2 sets the zone radius.
 */
public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Object target;
    public final int kind;

    public SeekBarListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            case 0: {
                // Volume in music-stream steps, as RingActivity sets it.
                SelectSoundActivity activity = (SelectSoundActivity) target;
                activity.editor.putInt("VOLUMN_SELECT", progress);
                activity.editor.apply();
                break;
            }
            case 1:
                ((DetailActivity) target).volumeSelect = progress;
                break;
            case 2: {
                // The zone radius in metres; the circle on the create map follows it.
                com.ralriren.findmyphone.locationTracking.createZone.CreateZoneActivity activity =
                        (com.ralriren.findmyphone.locationTracking.createZone.CreateZoneActivity) target;
                activity.radius = progress;
                activity.binding.tvRadius.setText(progress + "m");
                activity.drawZone(activity.zoneLat, activity.zoneLon, progress, activity.binding.mapCreateZone, activity.circleOverlay);
                break;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

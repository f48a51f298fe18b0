/*
 * Inflates activity_main and keeps its root layout plus one image and three buttons found by id.
 * The cast in inflate requires the layout's root to be a RelativeLayout; any other root throws
 * ClassCastException.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralriren.findmyphone.R;

/** View binding of activity_main. */
public final class ActivityMainBinding {
    public final RelativeLayout rootLayout;
    public final ImageView imgSoundSelect;
    public final Button btnActive;
    public final Button btnMap;
    public final Button btnSettings;

    /**
     * The lookups run once, right after inflation, so these fields stay fixed for the binding's
     * life.
     */
    private ActivityMainBinding(RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
        imgSoundSelect = rootLayout.findViewById(R.id.img_sound_select);
        btnActive = rootLayout.findViewById(R.id.btn_active);
        btnMap = rootLayout.findViewById(R.id.btn_map);
        btnSettings = rootLayout.findViewById(R.id.btn_settings);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding((RelativeLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}

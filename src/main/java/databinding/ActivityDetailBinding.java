/*
 * Inflates activity_detail and looks up each named view by id once, keeping the results in final
 * fields. Callers must go through inflate, since the constructor is private.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralriren.findmyphone.R;

/** View binding of activity_detail. */
public final class ActivityDetailBinding {
    public final View root;
    public final ImageView imgBack, imgIcon, imgBall, imgPlay;
    public final TextView tvName, tvPreview, tv15s, tv30s, tv1m, tv2m;
    public final View layoutDetail, btnPreview, btnSave;
    public final SeekBar seekBarVolume;

    /**
     * findViewById returns null for an id that is missing from the layout, so a field can be null
     * without any error here.
     */
    private ActivityDetailBinding(View root) {
        this.root = root;
        imgBack = root.findViewById(R.id.img_back);
        imgIcon = root.findViewById(R.id.img_icon);
        imgBall = root.findViewById(R.id.img_ball);
        imgPlay = root.findViewById(R.id.img_play);
        tvName = root.findViewById(R.id.tv_name);
        tvPreview = root.findViewById(R.id.tv_preview);
        tv15s = root.findViewById(R.id.tv_15s);
        tv30s = root.findViewById(R.id.tv_30s);
        tv1m = root.findViewById(R.id.tv_1m);
        tv2m = root.findViewById(R.id.tv_2m);
        layoutDetail = root.findViewById(R.id.layout_detail);
        btnPreview = root.findViewById(R.id.btn_preview);
        btnSave = root.findViewById(R.id.btn_save);
        seekBarVolume = root.findViewById(R.id.seekbar_volume);
    }

    public static ActivityDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own root view is returned
        // unattached. Its XML layout params are not applied until it is added to a parent.
        return new ActivityDetailBinding(inflater.inflate(R.layout.activity_detail, null, false));
    }
}

package com.ralriren.findmyphone.setting;

import android.content.SharedPreferences;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralriren.findmyphone.R;

import util.AppPermissions;
import preload.PreloadThread;

/**
 * Ring settings saved in "STATE" as RingActivity reads them: VIBRATE_SELECT 1-4 and FLASH_SELECT
 * 1-3 (1 steady, 2 blinking, 3 pattern). Choosing the pattern previews it on the torch.
 */
public class SettingActivity extends AppCompatActivity {
    // Read by the flash preview thread (PreloadThread kind 2).
    public int flashCount;
    public volatile boolean interrupted;
    public CameraManager cameraManager;
    public String cameraId;

    private SharedPreferences preferences;
    private PreloadThread flashPreview;
    private TextView[] vibrateViews, flashViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        preferences = getSharedPreferences("STATE", MODE_PRIVATE);
        cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);
        cameraId = AppPermissions.getCameraId(cameraManager);
        vibrateViews = new TextView[]{findViewById(R.id.tv_vibrate_1), findViewById(R.id.tv_vibrate_2),
                findViewById(R.id.tv_vibrate_3), findViewById(R.id.tv_vibrate_4)};
        flashViews = new TextView[]{findViewById(R.id.tv_flash_1), findViewById(R.id.tv_flash_2), findViewById(R.id.tv_flash_3)};
        for (int i = 0; i < vibrateViews.length; i++) {
            int mode = i + 1;
            vibrateViews[i].setOnClickListener(v -> choose("VIBRATE_SELECT", vibrateViews, mode));
        }
        for (int i = 0; i < flashViews.length; i++) {
            int mode = i + 1;
            flashViews[i].setOnClickListener(v -> {
                choose("FLASH_SELECT", flashViews, mode);
                if (mode == 3) previewFlash();
            });
        }
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        mark(vibrateViews, preferences.getInt("VIBRATE_SELECT", 1));
        mark(flashViews, preferences.getInt("FLASH_SELECT", 1));
    }

    private void choose(String key, TextView[] views, int mode) {
        preferences.edit().putInt(key, mode).apply();
        mark(views, mode);
    }

    // The chosen mode (1-based) gets the selected look, the others the plain one.
    private void mark(TextView[] views, int mode) {
        for (int i = 0; i < views.length; i++) {
            boolean chosen = i + 1 == mode;
            views[i].setTextColor(getColor(chosen ? R.color.white : R.color.black));
            views[i].setBackgroundResource(chosen ? R.drawable.bg_button_lose_select : R.drawable.bg_button_lose);
        }
    }

    // At most three passes of the pattern; a preview still running is left to finish.
    private void previewFlash() {
        if (!AppPermissions.isFlashAvailable(this) || (flashPreview != null && flashPreview.isAlive())) return;
        flashCount = 0;
        interrupted = false;
        flashPreview = new PreloadThread(this, 2);
        flashPreview.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The preview thread sees the flag, turns the torch off and ends.
        interrupted = true;
    }
}

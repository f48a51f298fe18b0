/*
 * Main screen that turns clap detection on and off and opens the sound, settings and map screens.
 * The activate button (MainButtonClickListener kind 0) leads to handleActiveClick. Each missing
 * permission there opens a custom dialog whose two buttons map to PermissionDialogClickListener
 * actions. Both the overlay settings result and the runtime permission result go through
 * OverlayPermissionCallback. isRecord copies the service's static flag on each resume and sets the
 * button text and the sound icon's alpha.
 */
package com.ralriren.findmyphone.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.compat.MainButtonClickListener;
import app.compat.OverlayPermissionCallback;
import app.compat.PermissionDialogClickListener;
import app.compat.ServiceApiHelper;

import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.locationTracking.MapTrackingActivity;

import databinding.ActivityMainBinding;
import util.AppPermissions;

/**
 * Main screen: switches clap detection (ListenerClapService) on and off after the microphone and
 * overlay permissions, and leads to the sound, settings and map screens.
 */
public class MainActivity extends AppCompatActivity {
    public static final String INTER = "INTER";
    public static final int NO_FLAGS = 0;
    public ActivityMainBinding binding;
    public boolean isRecord;
    public AlertDialog dialog;
    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires.
     */
    public final ActivityResultLauncher<Intent> overlayPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OverlayPermissionCallback(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        Bundle params = new Bundle();
        binding.btnActive.setOnClickListener(new MainButtonClickListener(this, params, 0));
        binding.imgSoundSelect.setOnClickListener(new MainButtonClickListener(this, params, 1));
        binding.btnSettings.setOnClickListener(new MainButtonClickListener(this, params, 2));
        binding.btnMap.setOnClickListener(view -> startActivity(new Intent(this, MapTrackingActivity.class)));
        // Arriving from the first-run flow shows the interstitial loaded on the way.
        if (getIntent().getBooleanExtra(INTER, false)) {
            new AdManager(this).showInterstitial(this);
        }
        // Requests an interstitial on every create, whether or not one was just shown.
        AdManager.requestInterstitial(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume because the service can stop while this screen is away.
        isRecord = ListenerClapService.isRunning;
        updateActiveViews();
    }

    // On: stop the service. Off: ask for the microphone, then the overlay, then start the service.
    public void handleActiveClick() {
        Intent service = new Intent(this, ListenerClapService.class);
        if (isRecord) {
            stopService(service);
            isRecord = false;
        } else if (!AppPermissions.hasRequiredPermissions(this)) {
            // Returns without changing isRecord or the views; the dialog buttons, actions 2 and 3,
            // take over from here, while the overlay dialog uses 0 and 1.
            showPermissionDialog(R.string.permission_audio_message, 2);
            return;
        } else if (!Settings.canDrawOverlays(this)) {
            showOverlayPermissionAlert();
            return;
        } else {
            // From API 26 the service is started through the foreground-service helper.
            if (Build.VERSION.SDK_INT >= 26) {
                ServiceApiHelper.startForegroundServiceCompat(this, service);
            } else {
                startService(service);
            }
            // Set as soon as the start is requested, before the service's onCreate has run.
            isRecord = true;
        }
        updateActiveViews();
    }

    public void showOverlayPermissionAlert() {
        showPermissionDialog(R.string.permission_overlay_message, 0);
    }

    // cancelAction and cancelAction + 1 are the PermissionDialogClickListener actions of the buttons.
    private void showPermissionDialog(int messageId, int cancelAction) {
        View view = getLayoutInflater().inflate(R.layout.dialog_permission, binding.rootLayout, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.permission_title);
        ((TextView) view.findViewById(R.id.tv_message)).setText(messageId);
        // Only the most recent dialog is kept in the field; showing another replaces the
        // reference.
        dialog = new AlertDialog.Builder(this).setView(view).create();
        Bundle params = new Bundle();
        ((Button) view.findViewById(R.id.btn_cancel)).setOnClickListener(new PermissionDialogClickListener(this, params, dialog, cancelAction));
        ((Button) view.findViewById(R.id.btn_ok)).setOnClickListener(new PermissionDialogClickListener(this, params, dialog, cancelAction + 1));
        dialog.show();
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled; other codes get no re-check.
        if (requestCode == 1) {
            // The same re-check as after the overlay settings screen.
            new OverlayPermissionCallback(this).onActivityResult(null);
        }
    }

    private void updateActiveViews() {
        binding.btnActive.setText(isRecord ? R.string.deactivate : R.string.activate);
        // The sound icon is dimmed to half while detection is off.
        binding.imgSoundSelect.setAlpha(isRecord ? 1f : 0.5f);
    }
}

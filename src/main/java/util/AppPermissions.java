package util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Log;
import android.view.WindowManager;

/** The app's permission, screen, torch, network and click helpers. */
public class AppPermissions {

    // Clap detection needs the microphone; notifications are optional.
    public static boolean hasRequiredPermissions(Context context) {
        return context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    // The alarm screen stays on at full brightness.
    public static void applyScreenSettings(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        activity.getWindow().setAttributes(params);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static boolean isNetworkConnected(Context context) {
        android.net.NetworkInfo info = ((android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isFlashAvailable(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    // The first camera with a flash unit, or "" when there is none.
    public static String getCameraId(CameraManager cameraManager) {
        try {
            for (String id : cameraManager.getCameraIdList()) {
                if (Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    return id;
                }
            }
        } catch (Exception e) {
            Log.e("FindPhone", "getCameraId", e);
        }
        return "";
    }

    public static void setTorch(boolean on, CameraManager cameraManager, String cameraId) {
        if (cameraManager == null || cameraId == null || cameraId.isEmpty()) {
            return;
        }
        try {
            cameraManager.setTorchMode(cameraId, on);
        } catch (Exception e) {
            Log.e("FindPhone", "setTorch", e);
        }
    }

    // One flash: torch on for the given milliseconds, then off (also when the sleep is interrupted).
    public static void flash(CameraManager cameraManager, String cameraId, int millis) throws InterruptedException {
        setTorch(true, cameraManager, cameraId);
        try {
            Thread.sleep(millis);
        } finally {
            setTorch(false, cameraManager, cameraId);
        }
    }

    public static boolean hasLocationPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    // Location is switched on in the system settings.
    public static boolean isLocationEnabled(Context context) {
        android.location.LocationManager manager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isLocationEnabled();
    }

    public static void hideKeyboard(Activity activity) {
        android.view.View focus = activity.getCurrentFocus();
        android.view.inputmethod.InputMethodManager manager = (android.view.inputmethod.InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && manager != null) manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    // Map screens draw under a transparent status bar.
    public static void setUpActivity(Activity activity) {
        activity.getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    // A tapped button is off for 500 ms, so a double tap runs its action once.
    public static void recordClick(android.view.View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 500);
    }

    public static boolean hasBackgroundLocationPermission(Context context) {
        return android.os.Build.VERSION.SDK_INT < 29
                || context.checkSelfPermission("android.permission.ACCESS_BACKGROUND_LOCATION") == PackageManager.PERMISSION_GRANTED;
    }

    // Asks for the notification permission (API 33+) when it is missing; answers whether it is held.
    public static boolean hasNotificationPermission(Activity activity) {
        if (android.os.Build.VERSION.SDK_INT < 33
                || activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 3);
        return false;
    }
}

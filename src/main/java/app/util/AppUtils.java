/*
 * Holds static helpers: a clamped percentage, an mm:ss duration formatter and a system UI
 * visibility setter that branches on the API level read once into sdkVersion when the class loads.
 */
package app.util;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public abstract class AppUtils {

    public static final int sdkVersion;

    static {
        sdkVersion = Build.VERSION.SDK_INT;
    }

    public static int percent(long current, long max) {
        // Example: current 3 and max 8 give 37.5, which truncates to 37. A max of 0 or less gives
        // 0, and the clamps keep results between 0 and 100.
        int progress = (max > 0) ? (int) ((current * 1.0 / max) * 100) : 0;
        progress = Math.max(0, progress);
        return Math.min(progress, 100);
    }

    public static String formatDuration(long duration) {
        StringBuilder sb = new StringBuilder();
        // Minutes are total minutes and do not wrap at an hour. Example: 3,725,000 ms gives 62
        // minutes and 5 seconds, shown as 62:05, while 0 gives 00:00.
        long minutes = duration / (1000 * 60);
        long seconds = ((duration % (1000 * 60 * 60))) % (1000 * 60) / 1000;

        if (minutes >= 10) {
            sb.append(minutes);
        } else if (minutes > 0) {
            sb.append("0").append(minutes);
        } else {
            sb.append("00");
        }

        sb.append(":");

        if (seconds >= 10) {
            sb.append(seconds);
        } else if (seconds > 0){
            sb.append("0").append(seconds);
        } else {
            sb.append("00");
        }

        return sb.toString();
    }

    @SuppressWarnings("deprecation")
    public static void setFullscreen(final ViewGroup decorView, final boolean showSystemUi) {
        if (decorView == null) {
            return;
        }
        if (showSystemUi) {
            // Clearing every flag brings the system bars back.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            // API 19 and up use immersive flags along with layout flags that keep content laid out
            // behind the bars. API 16 to 18 use low profile plus fullscreen, and older versions
            // only dim the bars.
            if (sdkVersion >= 19) {
                int uiFlags = 0;
                uiFlags = uiFlags | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                decorView.setSystemUiVisibility(uiFlags);
            } else if (sdkVersion >= 16) {
                int uiFlags = 0;
                uiFlags = uiFlags | View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN;
                decorView.setSystemUiVisibility(uiFlags);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }
        }
    }

}

// Stand-in for the TikTok SDK's event helpers: the app info and the base JSON of its events.
package eventutil;

import android.app.Application;
import android.content.pm.PackageInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventUtils {
    public static JSONObject readAppInfo(Application application) {
        JSONObject info = new JSONObject();
        try {
            info.put("app_namespace", application.getPackageName());
            PackageInfo pkg = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            info.put("app_version", pkg.versionName);
        } catch (Exception e) {
            // left without a version
        }
        return info;
    }

    public static JSONObject createBaseJson(Long timestamp) throws JSONException {
        return new JSONObject().put("ts", timestamp != null ? timestamp : System.currentTimeMillis());
    }
}

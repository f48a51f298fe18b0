// Stand-in for Facebook's InstrumentData: an analysis report with a header (device) and content, saved under fileName.
package instrumentation;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class InstrumentReport {
    public final String fileName = "analysis_log_" + System.currentTimeMillis() + ".json";
    public final String header = "Android " + Build.VERSION.RELEASE;
    public final String content;

    public InstrumentReport(String content) {
        this.content = content == null || content.isEmpty() ? null : content;
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("device_os_version", header).put("feature_names", content).toString();
        } catch (JSONException e) {
            return "";
        }
    }
}

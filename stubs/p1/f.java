// Stand-in for Facebook's RemoteServiceWrapper (obfuscated): b finds the Facebook app's service not installed here.
package p1;

import android.util.Log;

import java.util.List;

public class f {
    public static final String SERVICE_NOT_AVAILABLE = "SERVICE_NOT_AVAILABLE";

    public static String b(c_2 type, String applicationId, List<?> events) {
        Log.d("RemoteServiceWrapper", type + " for " + applicationId + " (" + events.size() + " events): " + SERVICE_NOT_AVAILABLE);
        return SERVICE_NOT_AVAILABLE;
    }
}

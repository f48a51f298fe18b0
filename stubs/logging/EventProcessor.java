// Stand-in for Facebook's suggested-events processor: logs a predicted event as an app event.
package logging;

import android.os.Bundle;

public class EventProcessor {
    public static void processPredictedEvent(String eventName, String buttonText, float[] denseFeatures) {
        Bundle parameters = new Bundle();
        parameters.putString("_button_text", buttonText);
        parameters.putString("_is_suggested_event", "1");
        new com.facebook.appevents.k_2(com.facebook.w_2.a(), null).a(parameters, eventName);
    }
}

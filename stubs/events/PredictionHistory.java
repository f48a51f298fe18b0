// Stand-in for Facebook's suggested-events PredictionHistory: remembers the predicted event per view path.
package events;

import java.util.HashMap;
import java.util.Map;

public class PredictionHistory {
    private static final Map<String, String> predictions = new HashMap<>();

    public static synchronized void addPrediction(String pathId, String predictedEvent) {
        predictions.put(pathId, predictedEvent);
    }

    public static synchronized String queryEvent(String pathId) {
        return predictions.get(pathId);
    }
}

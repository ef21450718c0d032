// Stand-in for the Facebook SDK's PredictionHistoryManager: the last prediction per view path.
package prediction;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PredictionHistory {
    public static final Map<String, String> predictions = new ConcurrentHashMap<>();

    public static void addPrediction(String pathId, String prediction) {
        predictions.put(pathId, prediction);
    }
}

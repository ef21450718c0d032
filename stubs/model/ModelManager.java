// Stand-in for the Facebook SDK's on-device ModelManager: no model is downloaded here, so it predicts only the labels put in model (text to label), "other" for other texts, and nothing while model is empty.
package model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ModelManager {
    public static final Map<String, String> model = new ConcurrentHashMap<>();

    public static String[] predict(int task, float[][] dense, String[] texts) {
        if (model.isEmpty()) {
            return null;
        }
        String[] predictions = new String[texts.length];
        for (int i = 0; i < texts.length; i++) {
            predictions[i] = model.getOrDefault(texts[i], "other");
        }
        return predictions;
    }
}

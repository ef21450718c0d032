// Stand-in for Facebook's on-device ModelManager: predicts only from the models it was given
// (task -> text -> label); with no model for a task there is no prediction.
package ml;

import java.util.HashMap;
import java.util.Map;

public final class Classifier {
    public static final Map<String, Map<String, String>> models = new HashMap<>();

    public static String classify(String task, String text, float[] denseFeatures) {
        Map<String, String> model = models.get(task);
        return model == null ? null : model.get(text);
    }
}

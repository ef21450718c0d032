// Stand-in for Facebook's on-device ModelManager under another name: predicts through model.ModelManager.
package ml;

import model.ModelManager;

public final class Classifier {

    public static String classify(String task, String text, float[] denseFeatures) {
        String[] predictions = ModelManager.predict(0, new float[][]{denseFeatures}, new String[]{text});
        return predictions == null ? null : predictions[0];
    }
}

// Stand-in for the Facebook SDK's suggested-events FeatureExtractor: a few counts of the view tree, and the text the model reads.
package prediction;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FeatureExtractor {
    /** Child views, text length and app name length; null without a view tree. */
    public static float[] denseFeatures(String appName, JSONObject viewTree) {
        if (viewTree == null) {
            return null;
        }
        JSONArray children = viewTree.optJSONArray("childviews");
        return new float[]{children == null ? 0 : children.length(), viewTree.optString("text").length(), appName.length()};
    }

    public static String textFeature(String buttonText, String screenName, String appName) {
        return (buttonText + " | " + screenName + ", " + appName).toLowerCase();
    }
}

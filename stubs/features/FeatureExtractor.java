// Stand-in for Facebook's suggested-events FeatureExtractor: dense features of a clicked view and its text feature.
package features;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Locale;

public class FeatureExtractor {
    /** Child count, depth, text length and clickability of the view tree, or null without a view. */
    public static float[] getDenseFeatures(String appName, JSONObject viewTree) {
        if (viewTree == null || viewTree.length() == 0) return null;
        float[] features = new float[4];
        count(viewTree, 1, features);
        return features;
    }

    private static void count(JSONObject view, int depth, float[] features) {
        JSONArray children = view.optJSONArray("childviews");
        features[1] = Math.max(features[1], depth);
        features[2] += view.optString("text").length();
        if ((view.optInt("classtypebitmask") & 32) != 0) features[3]++;
        if (children == null) return;
        features[0] += children.length();
        for (int k = 0; k < children.length(); k++) {
            JSONObject child = children.optJSONObject(k);
            if (child != null) count(child, depth + 1, features);
        }
    }

    public static String getTextFeature(String buttonText, String activityName, String appName) {
        return (appName + " | " + activityName + ", " + buttonText).toLowerCase(Locale.ROOT);
    }
}

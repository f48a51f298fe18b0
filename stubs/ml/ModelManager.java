// Stand-in for Facebook's on-device ModelManager: with no model downloaded, a keyword rule labels the text feature.
package ml;

public class ModelManager {
    private static final String[][] RULES = {
            {"add to cart", "fb_mobile_add_to_cart"}, {"checkout", "fb_mobile_initiated_checkout"},
            {"buy", "fb_mobile_purchase"}, {"sign up", "fb_mobile_complete_registration"},
            {"search", "fb_mobile_search"}};

    /** One label per row, "other" when no rule matches; null for a task it cannot run. */
    public static String[] predict(ModelTask task, float[][] dense, String[] texts) {
        if (task != ModelTask.MTML_APP_EVENT_PREDICTION || dense.length != texts.length) return null;
        String[] labels = new String[texts.length];
        for (int k = 0; k < texts.length; k++) {
            labels[k] = "other";
            for (String[] rule : RULES) {
                if (texts[k].contains(rule[0])) { labels[k] = rule[1]; break; }
            }
        }
        return labels;
    }
}

// Stand-in for Facebook SDK ViewIndexer's screen capture (kind 0): the indexed activity's view tree as JSON.
package app.dispatch;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EncoderTypeConfig implements Callable<String> {
    public final ViewIndexer indexer;

    public EncoderTypeConfig(ViewIndexer indexer, int kind) {
        this.indexer = indexer;
    }

    @Override
    public String call() throws JSONException {
        Activity activity = (Activity) indexer.activityRef.get();
        return activity == null ? null : tree(activity.getWindow().getDecorView()).toString();
    }

    static JSONObject tree(View view) throws JSONException {
        // Only class name, text and children are recorded; the Facebook SDK's ViewHierarchy also
        // records ids, bounds, hints and more.
        JSONObject node = new JSONObject().put("classname", view.getClass().getSimpleName());
        if (view instanceof TextView) node.put("text", ((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            JSONArray children = new JSONArray();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) children.put(tree(((ViewGroup) view).getChildAt(i)));
            node.put("childviews", children);
        }
        return node;
    }
}

// Stand-in for an SDK web bridge: runs a script in the web view.
package web;

import android.webkit.WebView;

public class WebBridge {
    public static void evaluate(WebView view, String script) {
        view.evaluateJavascript(script, null);
    }
}
